/*
 * Fetches the NTP status from the server when the view model is created and exposes it as a
 * StateFlow that is Loading, Success or Error. The UI changes the status locally through
 * onStatusChange, then sends it to the server with write. Both network calls run in
 * viewModelScope, and any exception replaces the state with Error. onStatusChange and write cast
 * the current state to Success, so they need a successful read first.
 */
package pro.solnelia.spot.viewmodel.settings.services.ntp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.services.NTPConfigGetRequest
import pro.solnelia.spot.model.settings.services.NTPConfigSetRequest
import pro.solnelia.spot.model.settings.services.NTPSettingsModel

class NTPViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun onStatusChange(value: Boolean) {
        // Copying before setting status leaves the old config untouched, so the new Success is not
        // equal to the old one and the StateFlow emits it.
        val config = (uiState.value as UiState.Success).config.copy()
        config.status = value
        _uiState.value = UiState.Success(config)
    }

    fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settingsNTP.configGet(NTPConfigGetRequest)
                _uiState.value = UiState.Success(NTPSettingsModel(response.status))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * The Job is returned so callers can wait for the upload to finish.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                val config = (uiState.value as UiState.Success).config
                RetrofitClient.settingsNTP.configSet(NTPConfigSetRequest(config.status))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
