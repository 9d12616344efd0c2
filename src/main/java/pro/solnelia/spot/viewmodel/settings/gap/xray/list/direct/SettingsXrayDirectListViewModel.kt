/*
 * Loads the direct list from the settings endpoint into a state flow the UI observes, fetching
 * once at construction. Create and delete each send one request, ignore any failure, and call read
 * when their coroutine completes, so the list is refreshed from the server rather than edited
 * locally.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.list.direct

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.list.XrayListCreateRequest
import pro.solnelia.spot.model.settings.gap.list.XrayListDeleteRequest
import pro.solnelia.spot.model.settings.gap.list.XrayListModel

class SettingsXrayDirectListViewModel : ViewModel() {
    /**
     * Starts as Loading, but read never sets Loading again, so a reload keeps showing the previous
     * Success or Error until the new result arrives.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun read() {
        viewModelScope.launch {
            try {
                val model: XrayListModel = RetrofitClient.settingsXrayList
                    .directList()
                _uiState.value = UiState.Success(
                    config = model
                )
            } catch (exception: Exception) {
                // A failed fetch replaces any earlier Success, so the list is hidden until a later
                // read succeeds.
                _uiState.value = UiState.Error(exception)
            }
        }
    }

    fun create(domain: String) {
        viewModelScope.launch {
            try {
                val request = XrayListCreateRequest(domain)
                RetrofitClient.settingsXrayList.directCreate(request)
            } catch (exception: Exception) {
            }
        }.invokeOnCompletion {
            // Reload the list whether or not the request succeeded.
            read()
        }
    }

    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                val request = XrayListDeleteRequest(index)
                RetrofitClient.settingsXrayList.directDelete(request)
            } catch (exception: Exception) {
            }
        }.invokeOnCompletion {
            // Reload the list whether or not the request succeeded.
            read()
        }
    }
}
