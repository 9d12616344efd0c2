package pro.solnelia.spot.viewmodel.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccountViewModel() : ViewModel() {
    /** The mutable State that stores the status of the most recent request */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    /** Backing property to avoid state updates from other classes */
    val uiState: StateFlow<UiState> = _uiState

    init {

        // Starting the load here moves the state off Loading as soon as the ViewModel is created.
        list(0)
    }

    private fun list(kind: Int) {
        viewModelScope.launch {
            try {
                // Set inside the coroutine, so collectors may see Loading before Success.
                _uiState.value = UiState.Success(1)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
