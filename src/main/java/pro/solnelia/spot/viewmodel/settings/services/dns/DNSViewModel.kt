/*
 * Loads the DNS service on/off status into a StateFlow when created, lets the screen toggle it
 * locally, and sends it back on write. The state goes from Loading to Success or Error; both edits
 * and write need Success.
 */
package pro.solnelia.spot.viewmodel.settings.services.dns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.services.DNSConfigGetRequest
import pro.solnelia.spot.model.settings.services.DNSConfigSetRequest
import pro.solnelia.spot.model.settings.services.DNSSettingsModel

class DNSViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    /**
     * The cast throws ClassCastException unless the state is Success; the copy is mutated, so the
     * old state object keeps its value.
     */
    fun onStatusChange(newValue: Boolean) {
        _uiState.value =
            UiState.Success(
                with(uiState.value as UiState.Success) {
                    config.copy().apply {
                        status = newValue
                    }
                }
            )
    }

    /**
     * Launched in viewModelScope, so it ends with the ViewModel; the state keeps its value until
     * the response or an exception arrives.
     */
    fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settingsDNS.configGet(DNSConfigGetRequest)

                _uiState.value =
                    UiState.Success(
                        config = DNSSettingsModel(
                            status = response.status
                        )
                    )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job for callers that must await the send. Success leaves the state unchanged,
     * while a failed send or a non-Success state sets Error.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                with(uiState.value as UiState.Success) {
                    RetrofitClient.settingsDNS.configSet(
                        DNSConfigSetRequest(
                            status = config.status
                        )
                    )
                }
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
