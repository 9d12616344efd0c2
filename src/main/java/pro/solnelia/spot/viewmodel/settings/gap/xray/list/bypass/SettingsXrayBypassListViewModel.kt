/*
 * Holds the bypass domain list for a settings screen and exposes it to observers as a UiState
 * flow. Construction starts the first fetch. Create and delete each send one request through
 * RetrofitClient.settingsXrayList and then refetch the whole list, so any change appears only
 * after that reload.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.list.bypass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.list.XrayListCreateRequest
import pro.solnelia.spot.model.settings.gap.list.XrayListDeleteRequest

class SettingsXrayBypassListViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun read() {
        viewModelScope.launch {
            try {
                // Each fetch overwrites the state with Success or Error. Loading is never set
                // again, so the previous list stays visible until the reload ends.
                _uiState.value = UiState.Success(RetrofitClient.settingsXrayList.bypassList())
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun create(domain: String) {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayList.bypassCreate(XrayListCreateRequest(domain))
            } catch (_: Exception) {
                // Failures are ignored; the list is reloaded on completion
            }
        }.invokeOnCompletion {
            // This runs after both success and failure, so a failed create still refreshes the
            // list.
            read()
        }
    }

    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayList.bypassDelete(XrayListDeleteRequest(index))
            } catch (_: Exception) {
                // Failures are ignored; the list is reloaded on completion
            }
        }.invokeOnCompletion {
            read()
        }
    }
}
