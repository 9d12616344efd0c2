/*
 * Keeps the I2P settings screen state in a StateFlow, fetching the status over RetrofitClient when
 * created and sending the edited status back on write. onStatusChange and write both need a
 * Success state, because each casts to it. In write, a failed cast is caught like a request
 * failure. Any caught failure replaces the state with Error.
 */
package pro.solnelia.spot.viewmodel.settings.deepweb.i2p

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.deepweb.I2PConfigGetRequest
import pro.solnelia.spot.model.settings.deepweb.I2PConfigSetRequest
import pro.solnelia.spot.model.settings.deepweb.I2PSettingsModel

class I2PViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun onStatusChange(value: Boolean) {
        _uiState.value = (uiState.value as UiState.Success).run {
            // The config is copied and only the copy is changed, so the previous Success keeps its
            // old value.
            config.copy().apply { status = value }
        }.run(UiState::Success)
    }

    fun read() {
        viewModelScope.launch {
            // Loading is not set again here, so calling read again keeps showing the previous
            // state until the request finishes.
            _uiState.value = try {
                RetrofitClient.settingsI2P.configGet(I2PConfigGetRequest).run {
                    I2PSettingsModel(status = status)
                }.run(UiState::Success)
            } catch (e: Exception) {
                UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for the request to finish.
     */
    fun write(): Job {
        return viewModelScope.launch {
            // On success the current state is left unchanged
            try {
                (uiState.value as UiState.Success).config.run {
                    RetrofitClient.settingsI2P.configSet(
                        I2PConfigSetRequest(
                            status = status
                        )
                    )
                }
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
