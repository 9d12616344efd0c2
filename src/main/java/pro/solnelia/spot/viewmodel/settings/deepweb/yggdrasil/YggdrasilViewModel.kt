/*
 * Holds the Yggdrasil on/off setting in a StateFlow of UiState for a settings screen. The
 * constructor starts a read, so the state goes from Loading to Success or Error. Toggling edits
 * only the local Success copy, and write later sends its status to the API.
 */
package pro.solnelia.spot.viewmodel.settings.deepweb.yggdrasil

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.deepweb.YggdrasilConfigGetRequest
import pro.solnelia.spot.model.settings.deepweb.YggdrasilConfigSetRequest
import pro.solnelia.spot.model.settings.deepweb.YggdrasilSettingsModel

/**
 * Yggdrasil ViewModel
 */
class YggdrasilViewModel : ViewModel() {
    /**
     * Only this class sets the value; observers get the read-only uiState below.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        // The fetch starts as soon as the ViewModel exists, so the UI first sees Loading.
        read()
    }

    //update status
    fun onStatusChange(value: Boolean) {
        // Throws a ClassCastException unless the state is Success, so toggles must wait for a
        // loaded config.
        val config = (uiState.value as UiState.Success).config
            .copy(status = value)
        _uiState.value = UiState.Success(config = config)
    }

    //read yggdrasil configuration via API
    fun read() {
        viewModelScope.launch {
            try {
                // A failed call ends in the catch below and turns the state into Error.
                val response = RetrofitClient.settingsYggdrasil.configGet(YggdrasilConfigGetRequest)
                _uiState.value = UiState.Success(config = YggdrasilSettingsModel(response.status))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(exception = e)
            }
        }
    }

    //write yggdrasil configuration via API
    fun write(): Job {
        // The Job lets a caller wait for the send before, for example, leaving the screen.
        return viewModelScope.launch {
            try {
                // Because this cast is inside try, a write during Loading or Error ends as Error.
                val config = (uiState.value as UiState.Success).config
                RetrofitClient.settingsYggdrasil.configSet(
                    YggdrasilConfigSetRequest(status = config.status)
                )
            } catch(e: Exception) {
                _uiState.value = UiState.Error(exception = e)
            }
        }
    }
}
