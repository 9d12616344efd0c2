/*
 * Loads the SSH status from the backend into a StateFlow that starts at Loading and becomes
 * Success or Error. onStatusChange edits the loaded status locally and needs Success to be
 * current. write sends it back, and a failed save replaces the state with Error.
 */
package pro.solnelia.spot.viewmodel.settings.system.ssh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.system.SSHConfigGetRequest
import pro.solnelia.spot.model.settings.system.SSHConfigSetRequest
import pro.solnelia.spot.model.settings.system.SSHSettingsModel

class SettingsSSHViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState



    init {
        read()
    }

    /**
     * The cast below throws outside any try if nothing has loaded yet. The new state wraps a copy
     * so that StateFlow sees a changed value.
     */
    fun onStatusChange(value:Boolean) {

        // Access current success state
        val currentState =
            uiState.value as UiState.Success

        // Update status in a copy of the config
        val config = currentState.config.copy()
        config.status = value

        //Set emit new state
        _uiState.value = UiState.Success(config)


    }


    fun read() {
        viewModelScope.launch {
            try {
                val response =
                    RetrofitClient.settingsSSH.configGet(SSHConfigGetRequest)
                _uiState.value = UiState.Success(
                    SSHSettingsModel(status = response.status)
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job so callers can wait for the save to finish.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                // A non-Success state makes this cast throw, and the catch turns that into Error.
                val currentState = uiState.value as UiState.Success
                val request = SSHConfigSetRequest(
                    currentState.config.status)

                // Send request to Backend Service
                RetrofitClient.settingsSSH.configSet(request)

            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
