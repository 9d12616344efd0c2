/*
 * Loads the bypass channel list and its options from the settings API and publishes them as one
 * UiState, starting from Loading. The create and delete methods each send one request and then
 * reload the list once that request finishes or fails.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.channel.bypass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.channel.BypassCreateRequest
import pro.solnelia.spot.model.settings.gap.channel.BypassDeleteRequest

class SettingsXrayBypassChannelViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        // The fetch starts when the view model is created, so collectors first see Loading and
        // then Success or Error.
        list()
    }

    fun list() {
        viewModelScope.launch {
            try {
                // The two calls run one after the other; if either throws, the state becomes Error
                // and no partial Success is published.
                val config = RetrofitClient.settingsXrayChannel.bypassList()
                val options = RetrofitClient.settingsXrayChannel.bypassOptions()

                // The state is never set back to Loading, so after a create or delete the old
                // Success stays visible until the reload replaces it.
                _uiState.value = UiState.Success(
                    config = config,
                    options = options
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun create(label: String, providerXray: String) {
        // The reload is attached to this job's completion, so it starts only after the create
        // request has returned or thrown.
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayChannel.bypassCreate(
                    request = BypassCreateRequest(label, providerXray)
                )
            } catch (e: Exception) {
                // Failure is ignored; the list is reloaded on completion either way
            }
        }.invokeOnCompletion { list() }
    }

    fun delete(index: Int) {
        // As with create, the reload starts after the delete request has completed, whether it
        // succeeded or not.
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayChannel.bypassDelete(
                    request = BypassDeleteRequest(index)
                )
            } catch (e: Exception) {
                // Failure is ignored; the list is reloaded on completion either way
            }
        }.invokeOnCompletion { list() }
    }
}
