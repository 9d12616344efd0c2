/*
 * Requests the indicator data once, when the view model is created, and publishes the result
 * through a read-only state flow. The flow starts as Loading and then becomes Success or Error.
 */
package pro.solnelia.spot.viewmodel.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient

class MainViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        // Construction starts the only request this class makes.
        read()
    }

    private fun read() {
        viewModelScope.launch {
            try {
                val state = RetrofitClient.indicator.indicator()
                _uiState.value = UiState.Success(state)
            } catch (e: Exception) {
                // Any thrown exception ends in Error, and this class has no way to retry.
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
