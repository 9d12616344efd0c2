/*
 * Loads the anonymous channel list and its options into a StateFlow of UiState, starting as soon
 * as the view model is built. create and delete each send one request and swallow any exception.
 * Each then calls list again once its coroutine ends, so the shown state follows the server
 * whether or not the request succeeded.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.channel.anonymous

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.channel.AnonymousCreateRequest
import pro.solnelia.spot.model.settings.gap.channel.AnonymousDeleteRequest

class SettingsXrayAnonymousChannelViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        list()
    }

    fun list() {
        viewModelScope.launch {
            // Both calls run one after the other, and a failure in either turns the whole state
            // into Error. A reload never sets Loading again, so the previous state stays visible
            // until the new result arrives.
            _uiState.value = try {
                UiState.Success(
                    config = RetrofitClient.settingsXrayChannel.anonymousList(),
                    options = RetrofitClient.settingsXrayChannel.anonymousOptions(),
                )
            } catch (exception: Exception) {
                UiState.Error(exception)
            }
        }
    }

    fun create(label: String, providerXray: String, providerTor: String) {
        viewModelScope.launch {
            try {
                val request = AnonymousCreateRequest(
                    label = label,
                    providerXray = providerXray,
                    providerTor = providerTor,
                )
                RetrofitClient.settingsXrayChannel.anonymousCreate(request)
            } catch (exception: Exception) {
                // Failures are ignored; the list is reloaded on completion
            }
        }.invokeOnCompletion {
            // Runs after a success, a swallowed failure or a cancellation alike.
            list()
        }
    }

    /**
     * Removes the entry at the given index, then reloads the list the same way create does.
     */
    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayChannel.anonymousDelete(
                    request = AnonymousDeleteRequest(
                        index = index,
                    )
                )
            } catch (exception: Exception) {
                // Failures are ignored; the list is reloaded on completion
            }
        }.invokeOnCompletion {
            list()
        }
    }
}
