/*
 * Loads the routing settings from the backend into a StateFlow that starts at Loading and becomes
 * Success or Error. The change handlers edit the loaded config locally and need Success to be
 * current. write then sends those values back, and a later read replaces any unsaved edits.
 */
package pro.solnelia.spot.viewmodel.settings.system.routing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.system.RoutingConfigSetRequest
import pro.solnelia.spot.model.settings.system.RoutingSettingsModel

class RoutingViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState


    init {
        read()
    }


    /**
     * Needs a Success state: this cast is outside any try and throws otherwise.
     */
    fun onPriorityChange(priority: String) {
        // Access current success state
        val currentState =
            uiState.value as UiState.Success

        // Update priority in a copy of the config
        val config = currentState.config.copy()
        config.priority = priority

        //Set emit new state
        _uiState.value = UiState.Success(config)

    }

    fun onModemBalanceChange(modemBalance: Boolean) {
        // Access current success state
        val currentState =
            uiState.value as UiState.Success

        // Update modem balance in a copy of the config
        val config = currentState.config.copy()
        config.modemBalance = modemBalance

        //Set emit new state
        _uiState.value = UiState.Success(config)

    }


    fun read() {
        viewModelScope.launch {
            // A null response fails the !! check and ends in Error, like any other exception.
            try {
                val response =
                    RetrofitClient.settingsRouting.configGet()!!

                _uiState.value = UiState.Success(
                    RoutingSettingsModel(
                        priority = response.priority,
                        modemBalance = response.modemBalance,
                    )
                )

            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job so a caller can join it and wait for the save.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                val currentState = uiState.value as UiState.Success
                val config = currentState.config

                // On success the state stays unchanged, as it already holds the values being sent.
                val request = RoutingConfigSetRequest(
                    priority = config.priority,
                    modemBalance = config.modemBalance
                )

                // Send updated config to backend
                RetrofitClient.settingsRouting.configSet(request)

            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

}
