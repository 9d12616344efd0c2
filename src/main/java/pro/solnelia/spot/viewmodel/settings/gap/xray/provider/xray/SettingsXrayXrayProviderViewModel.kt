/*
 * Keeps a settings screen's Xray provider list in a StateFlow, loading it through RetrofitClient
 * on construction and again after each create or delete. All requests run in viewModelScope.
 * Create and delete drop their own errors and then call list, so the screen learns the outcome
 * only from the refreshed list.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.provider.xray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.provider.ProviderXrayCreateRequest
import pro.solnelia.spot.model.settings.gap.provider.ProviderXrayDeleteRequest

class SettingsXrayXrayProviderViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init { list() }

    /**
     * Never sets Loading again, so during a reload the previous Success or Error stays visible
     * until the new result replaces it.
     */
    fun list() {
        viewModelScope.launch {
            try {
                val config = RetrofitClient.settingsXrayProvider.providerXrayList()
                _uiState.value = UiState.Success(config)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun create(label: String, data: String, filter: String) {
        // The refresh attached with invokeOnCompletion runs once this coroutine ends, whether the
        // request succeeded or its exception was caught.
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayProvider.providerXrayCreate(
                    ProviderXrayCreateRequest(
                        label = label,
                        data = data,
                        filter = filter,
                    )
                )
            } catch (e: Exception) {
                // continue regardless of error
            }
        }.invokeOnCompletion { list() }
    }

    /**
     * The index goes to the server unchecked; an out-of-range value only fails inside the
     * swallowed catch.
     */
    fun delete(index: Int) {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayProvider.providerXrayDelete(
                    ProviderXrayDeleteRequest(
                        index = index
                    )
                )
            } catch (e: Exception) {
                // continue regardless of error
            }
        }.invokeOnCompletion { list() }
    }

}
