/*
 * Fetches the Tor provider list from RetrofitClient.settingsXrayProvider and exposes it as a
 * read-only StateFlow of UiState, starting a fetch as soon as the view model is built. create and
 * delete each send one request, ignore any failure, then call list again so the state shows the
 * server's list after the change or an Error if that fetch fails.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.provider.tor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.provider.ProviderTorCreateRequest
import pro.solnelia.spot.model.settings.gap.provider.ProviderTorDeleteRequest

class SettingsXrayTorProviderViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        list()
    }

    /**
     * The state is not reset to Loading here, so on a reload the screen keeps the previous Success
     * or Error until the new result replaces it.
     */
    fun list() {
        viewModelScope.launch {
            try {
                val data = RetrofitClient.settingsXrayProvider.providerTorList()
                _uiState.value = UiState.Success(data)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun create(label: String, fingerprint: String) {
        viewModelScope.launch {
            try {
                val data = ProviderTorCreateRequest(label = label, fingerprint = fingerprint)
                RetrofitClient.settingsXrayProvider.providerTorCreate(data)
            } catch (e: Exception) {
                // Failures are ignored; the list is reloaded on completion either way.
            }
        }.invokeOnCompletion {
            // Runs once the launched job finishes, whether it succeeded, threw or was cancelled.
            list()
        }
    }

    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                val data = ProviderTorDeleteRequest(index = index)
                RetrofitClient.settingsXrayProvider.providerTorDelete(data)
            } catch (e: Exception) {
                // Failures are ignored; the list is reloaded on completion either way.
            }
        }.invokeOnCompletion {
            list()
        }
    }
}
