/*
 * Loads the clients status into a state flow, first at construction and then again on each reload
 * call. Each read runs in its own coroutine, and whichever finishes last sets the state.
 */
package pro.solnelia.spot.viewmodel.main.clients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.main.ClientsStatus

class ClientsViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    /**
     * Does not reset the state to Loading, so the previous result stays visible until the new one
     * arrives.
     */
    fun reload() {
        read()
    }

    private fun read() {
        viewModelScope.launch {
            try {
                val state = RetrofitClient.mainClients.status()
                // Copies only the online and offline fields of the response into ClientsStatus.
                _uiState.value = UiState.Success(ClientsStatus(state.online, state.offline))
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
