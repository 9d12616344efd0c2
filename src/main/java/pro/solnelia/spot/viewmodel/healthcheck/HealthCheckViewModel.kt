/*
 * Calls the backend health check once a second and switches the shared back stack between the
 * dashboard route and the loading route depending on the outcome. A private flag records whether
 * the last check failed, so a success rebuilds the stack only after a failure. The back stack is
 * passed in and changed in place.
 */
package pro.solnelia.spot.viewmodel.healthcheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.routing.DashboardRoute
import pro.solnelia.spot.routing.LoadingRoute

class HealthCheckViewModel(private val _backStack:MutableList<Any>) : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Starts true so that the first successful check navigates to the dashboard.
     */
    private var _error = true
    val uiState: StateFlow<UiState> = _uiState


    init {
        healthCheck()

        /** Polls the backend once a second for as long as the ViewModel exists;
        viewModelScope is canceled when the ViewModel is cleared */
        viewModelScope.launch() {
            while (true) {

                healthCheck()
                delay(1000)
            }
        }
    }

    private fun healthCheck() {
        viewModelScope.launch {
            try {
                RetrofitClient.healthCheck.healthCheck()

                // Runs only when moving from failure to success, so the user's navigation is kept
                // while checks keep passing.
                if (_error) {
                    _backStack.clear()
                    _backStack.add(DashboardRoute)
                }
                _error = false
            } catch (e: Exception) {
                // On any exception, the stack is reset to the loading route on every failed check.
                _backStack.clear()
                _backStack.add(LoadingRoute)
                _error = true
            }
        }
    }
}
