/*
 * Loads the anonymous Xray domain list over the network and exposes it as a UiState flow. Reading
 * starts at construction. Create and delete each send one request and then read again, so the list
 * shown always comes from a fresh fetch.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.list.anonymous

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.list.XrayListCreateRequest
import pro.solnelia.spot.model.settings.gap.list.XrayListDeleteRequest

class SettingsXrayAnonymousListViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Never goes back to Loading, so the previous Success or Error stays visible until the new
     * result replaces it.
     */
    fun read() {
        viewModelScope.launch {
            try {
                val model = RetrofitClient.settingsXrayList.anonymousList()

                _uiState.value = UiState.Success(model)

            } catch (exception: Exception) {
                _uiState.value = UiState.Error(exception)
            }
        }
    }

    fun create(domain: String) {
        viewModelScope.launch {
            try {
                val request = XrayListCreateRequest(domain = domain)

                RetrofitClient.settingsXrayList.anonymousCreate(request)

            } catch (_: Exception) {
                // Failure is ignored; the list is reloaded either way.
            }
        }.invokeOnCompletion {
            // The completion handler runs whether the request succeeded or threw, so every create
            // ends with a read.
            read()
        }
    }

    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                val request = XrayListDeleteRequest(index = index)

                RetrofitClient.settingsXrayList.anonymousDelete(request)

            } catch (_: Exception) {
                // Failure is ignored; the list is reloaded either way.
            }
        }.invokeOnCompletion {
            // As with create, the list is read again after every delete attempt.
            read()
        }
    }

    /**
     * This sits after _uiState is initialised, so the first read writes into an existing flow.
     */
    init {
        read()
    }
}
