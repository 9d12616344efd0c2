/*
 * Polls a remote status endpoint through RetrofitClient.mainMetrics once a second and exposes the
 * latest result as a UiState stream that starts at Loading. Each poll copies the response's
 * sections into the System*Model types and publishes Success, or Error if anything throws. The
 * recover, power-off, reboot and update commands each send a single request and discard failures,
 * so their effect appears only through later polls.
 */
package pro.solnelia.spot.viewmodel.main.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.main.SystemCPUsModel
import pro.solnelia.spot.model.main.SystemDiskIOModel
import pro.solnelia.spot.model.main.SystemDiskUsageModel
import pro.solnelia.spot.model.main.SystemMemoryModel
import pro.solnelia.spot.model.main.SystemModel
import pro.solnelia.spot.model.main.SystemNetworkModel
import pro.solnelia.spot.model.main.SystemSummaryModel
import pro.solnelia.spot.model.main.SystemVersionModel

class SystemViewModel : ViewModel() {

    /**
     * Only this class writes the state. A failed poll replaces the last Success until a later poll
     * succeeds.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
        // Refresh the system status once a second.
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled when the ViewModel is cleared. Because read
            // launches its own coroutine, the delay does not wait for the request, so slow
            // responses can overlap.
            while (true) {
                read()
                delay(1000)
            }
        }
    }

    private fun read() {
        viewModelScope.launch {
            try {
                val value = RetrofitClient.mainMetrics.status()

                val summary = with(value.summary) {
                    SystemSummaryModel(
                        battery, temperature
                    )
                }

                val cpus = with(value.cpus) {
                    SystemCPUsModel(
                        second,
                        first,
                        third,
                        fourth
                    )
                }

                val memory = with(value.memory) {
                    SystemMemoryModel(totalBytes, freeBytes)
                }

                val diskIO = with(value.diskIO) {
                    SystemDiskIOModel(readBytes, writeBytes)
                }

                val diskUsage = with(value.diskUsage) {
                    SystemDiskUsageModel(totalBytes, freeBytes)
                }

                val network = with(value.network) {
                    SystemNetworkModel(rxBytes, txBytes)
                }

                val version = with(value.version) {
                    SystemVersionModel(
                        kernelVersion, firmwareVersion, spotVersion, updates, update
                    )
                }

                val state = SystemModel(
                    summary, cpus, memory, diskIO, diskUsage, network, version
                )

                // StateFlow notifies collectors only when the new SystemModel is not equal to the
                // current one.
                _uiState.value = UiState.Success(state)
            } catch (error: Exception) {
                // Network and mapping exceptions both end here, and the polling loop keeps
                // running.
                _uiState.value = UiState.Error(error)
            }
        }
    }

    fun recover() {
        // The command's outcome is not reported; any exception is swallowed.
        viewModelScope.launch {
            try {
                RetrofitClient.mainMetrics.recover()
            } catch (e: Exception) {
            }
        }
    }

    fun systemPowerOff() {
        viewModelScope.launch {
            try {
                RetrofitClient.mainMetrics.powerOff()
            } catch (e: Exception) {
            }
        }
    }

    fun systemReboot() {
        viewModelScope.launch {
            try {
                RetrofitClient.mainMetrics.reboot()
            } catch (e: Exception) {
            }
        }
    }

    fun systemUpdate() {
        viewModelScope.launch {
            try {
                RetrofitClient.mainMetrics.update()
            } catch (e: Exception) {
            }
        }
    }
}
