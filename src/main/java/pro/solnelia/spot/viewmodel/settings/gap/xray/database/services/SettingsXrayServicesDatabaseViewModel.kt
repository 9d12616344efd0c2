/*
 * Holds the services database status as a state flow that starts at Loading and is set to Success
 * or Error after each status request. Construction runs one read. After update's request ends,
 * whether it succeeded or failed, the status is read again once a second until the view model's
 * scope is cancelled.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.database.services

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient

class SettingsXrayServicesDatabaseViewModel : ViewModel() {

    /**
     * Only this class writes the flow, and the UI sees the read-only uiState. A failed read
     * replaces an earlier Success with Error.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun read() {
        viewModelScope.launch {
            try {
                val model = RetrofitClient.settingsXrayDatabase.servicesStatus()
                _uiState.value = UiState.Success(model)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun update() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayDatabase.servicesUpdate()
            } catch (e: Exception) {
                /* Failures are ignored; status polling starts regardless */
            }
        }.invokeOnCompletion {
            /* Once the update request finishes, poll the status every second */
            viewModelScope.launch {
                // Each update call starts a separate loop. read does not wait for its request, so
                // a new request goes out every second even while an earlier one is pending.
                while (true) {
                    read()
                    delay(1000)
                }
            }
        }
    }
}
