package pro.solnelia.spot.viewmodel.settings.system.firewall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.system.FirewallDirectCreateRequest
import pro.solnelia.spot.model.settings.system.FirewallDirectDeleteRequest

class SettingsFirewallViewModel : ViewModel() {

    // Backing property to avoid state updates from other classes
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    // The UI collects from this StateFlow to get its state updates
    val uiState: StateFlow<UiState> = _uiState

    init {
        list()
    }

    /**
     * The state is not reset to Loading, so the previous list or error stays until the reply
     * arrives.
     */
    fun list() {
        viewModelScope.launch {
            try {
                _uiState.value = UiState.Success(RetrofitClient.settingsFirewall.directList())
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Failures are not reported. The reload below refreshes the list whether the request succeeded
     * or not.
     */
    fun create(ip: String) {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsFirewall.directCreate(FirewallDirectCreateRequest(ip))
            } catch (e: Exception) {
                // Failures are ignored; the list is reloaded on completion
            }
        }.invokeOnCompletion {
            // This runs after the request job completes, even if it failed or was cancelled.
            list()
        }
    }

    /**
     * A failed delete shows no error. The following reload shows whatever the server still holds.
     */
    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsFirewall.directDelete(FirewallDirectDeleteRequest(index))
            } catch (e: Exception) {
                // Failures are ignored; the list is reloaded on completion
            }
        }.invokeOnCompletion {
            list()
        }
    }
}
