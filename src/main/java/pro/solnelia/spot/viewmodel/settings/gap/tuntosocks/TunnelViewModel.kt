/*
 * Keeps the tun-to-socks status as observable UI state and syncs it with the server: construction
 * calls read(), which moves Loading to Success or Error, onStatusChange edits the local Success
 * value, and write() sends it.
 */
package pro.solnelia.spot.viewmodel.settings.gap.tuntosocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.TunToSocksConfigGetRequest
import pro.solnelia.spot.model.settings.gap.TunToSocksConfigSetRequest
import pro.solnelia.spot.model.settings.gap.TunToSocksSettings

class TunnelViewModel: ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun onStatusChange(value: Boolean) {
        // Only valid in Success; otherwise this cast throws, uncaught.
        val state = _uiState.value as UiState.Success
        // Changing a copy leaves the previous state object untouched.
        val config = state.config.copy()
        config.status = value
        _uiState.value = UiState.Success(config)
    }

    fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settingsTunToSocks.configGet(TunToSocksConfigGetRequest)
                _uiState.value = UiState.Success(TunToSocksSettings(response.status))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job so callers can wait for the send; a failed send, or a non-Success state,
     * becomes Error.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                val state = _uiState.value as UiState.Success
                val config = state.config
                RetrofitClient.settingsTunToSocks.configSet(TunToSocksConfigSetRequest(config.status))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
