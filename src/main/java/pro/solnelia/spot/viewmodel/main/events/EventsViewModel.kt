/*
 * Fetches the event list once at creation through RetrofitClient.mainEvents.status() and publishes
 * it as UiState. The state starts at Loading and ends at Success with an EventsModel or at Error
 * with what was thrown.
 */
package pro.solnelia.spot.viewmodel.main.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.main.EventsModel

class EventsViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    private fun read() {
        viewModelScope.launch {
            try {
                val data = RetrofitClient.mainEvents.status()

                _uiState.value = UiState.Success(
                    EventsModel(
                        events = data.events
                    )
                )
            } catch (e: Exception) {
                // Nothing retries after a failure, so the state stays Error for the life of this
                // instance.
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
