/*
 * Keeps the Tor on/off setting for a screen in one UiState flow. Construction starts a read that
 * moves Loading to Success or Error, onStatusChange edits the loaded copy only in memory, and
 * write sends the current status back.
 */
package pro.solnelia.spot.viewmodel.settings.deepweb.tor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.deepweb.TorConfigGetRequest
import pro.solnelia.spot.model.settings.deepweb.TorConfigSetRequest
import pro.solnelia.spot.model.settings.deepweb.TorSettingsModel

/**
 * Tor ViewModel
 */
class TorViewModel : ViewModel() {
    /**
     * Starts as Loading until the first read ends; only this class changes it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    //update status
    fun onStatusChange(value: Boolean) {
        // Needs a Success state, since this cast sits outside any try and throws otherwise.
        val config = (uiState.value as UiState.Success).config
            .copy(status = value)
        _uiState.value = UiState.Success(config = config)
    }

    //read tor configuration via API
    fun read() {
        viewModelScope.launch {
            try {
                // Any exception from this request goes to the catch and replaces the state with
                // Error.
                val response = RetrofitClient.settingsTor.configGet(TorConfigGetRequest)
                _uiState.value = UiState.Success(config = TorSettingsModel(response.status))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(exception = e)
            }
        }
    }

    //write tor configuration via API
    fun write(): Job {
        // Returns the Job so a caller can join it; on success the state stays as it was.
        return viewModelScope.launch {
            try {
                // The cast is inside try, so calling write while Loading or Error sets Error
                // instead of crashing.
                val config = (uiState.value as UiState.Success).config
                RetrofitClient.settingsTor.configSet(
                    TorConfigSetRequest(status = config.status)
                )
            } catch(e: Exception) {
                _uiState.value = UiState.Error(exception = e)
            }
        }
    }
}
