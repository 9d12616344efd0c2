/*
 * Works like the tun-to-socks settings model but for Xray, with two flags, status and statistics:
 * read() at construction fills Success or Error, the two change handlers edit a local copy, and
 * write() sends both flags together.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.XrayConfigGetRequest
import pro.solnelia.spot.model.settings.gap.XrayConfigSetRequest
import pro.solnelia.spot.model.settings.gap.XraySettings

/**
 * Starts in Loading and fetches the config at once; changes stay local until write() sends
 * them.
 */
class SettingsXrayViewModel: ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun onStatusChange(value: Boolean) {
        // Only valid in Success; otherwise the cast throws outside any try.
        val state = _uiState.value as UiState.Success
        // Copying leaves the previous state object unchanged.
        val config = state.config.copy()
        config.status = value
        _uiState.value = UiState.Success(config)
    }

    /**
     * Like onStatusChange, for DNS requests logging.
     */
    fun onStatisticsChange(value: Boolean) {
        // Same cast precondition as above; the status flag is carried over by the copy.
        val config = (_uiState.value as UiState.Success).config.copy()
        config.statistics = value
        _uiState.value = UiState.Success(config)
    }

    fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settingsXray.configGet(XrayConfigGetRequest)
                _uiState.value = UiState.Success(XraySettings(response.status, response.statistics))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Sends both flags in one request even if only one changed; the returned Job lets callers
     * wait, and a failure or non-Success state becomes Error.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                val state = _uiState.value as UiState.Success
                val config = state.config
                RetrofitClient.settingsXray.configSet(XrayConfigSetRequest(config.status, config.statistics))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
