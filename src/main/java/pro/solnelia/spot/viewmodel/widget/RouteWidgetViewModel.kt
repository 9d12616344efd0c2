/*
 * Polls a widget status endpoint every five seconds and exposes the latest result as a UiState
 * flow, which starts at Loading. Each read launches its own coroutine in viewModelScope, copies
 * the response fields into a RouteWidgetModel and publishes Success, or publishes Error with the
 * caught exception. Each toggle sends one request, drops any failure, and then triggers a fresh
 * read, so the displayed state follows the server rather than the request's outcome.
 */
package pro.solnelia.spot.viewmodel.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.widget.RouteWidgetModel
import pro.solnelia.spot.model.widget.RouteWidgetResponse

class RouteWidgetViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        // This read plus the loop's first pass start two status requests right at construction.
        read()
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled, because delay throws on
            // cancellation.
            while (true) {
                read()
                delay(5 * 1000L)
            }
        }
    }

    private fun read() {
        // Reads are not ordered against each other, so whichever request finishes last sets the
        // state.
        viewModelScope.launch {
            try {
                val response: RouteWidgetResponse = RetrofitClient.widgetRoute.status()
                val model = RouteWidgetModel(
                    router = response.router,
                    tor = response.tor,
                    i2p = response.i2p,
                    yggdrasil = response.yggdrasil,
                    channel = response.channel
                )

                _uiState.value = UiState.Success(model)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun toggleRouter() {
        // The read() in invokeOnCompletion runs after this coroutine ends, whether the call
        // succeeded or threw.
        viewModelScope.launch {
            try {
                RetrofitClient.widgetRoute.toggleRouter()
            } catch (_: Exception) {
                // ignored; the state is re-read on completion
            }
        }.invokeOnCompletion { read() }
    }

    fun toggleTor() {
        viewModelScope.launch {
            try {
                RetrofitClient.widgetRoute.toggleTor()
            } catch (_: Exception) {
                // ignored; the state is re-read on completion
            }
        }.invokeOnCompletion { read() }
    }

    fun toggleI2P() {
        viewModelScope.launch {
            try {
                RetrofitClient.widgetRoute.toggleI2P()
            } catch (_: Exception) {
                // ignored; the state is re-read on completion
            }
        }.invokeOnCompletion { read() }
    }

    fun toggleYggdrasil() {
        viewModelScope.launch {
            try {
                RetrofitClient.widgetRoute.toggleYggdrasil()
            } catch (_: Exception) {
                // ignored; the state is re-read on completion
            }
        }.invokeOnCompletion { read() }
    }

    /**
     * Calls the channel endpoint, whose result shows up in the model's channel field.
     */
    fun toggleProvider() {
        viewModelScope.launch {
            try {
                RetrofitClient.widgetRoute.toggleChannel()
            } catch (_: Exception) {
                // ignored; the state is re-read on completion
            }
        }.invokeOnCompletion { read() }
    }

    fun toggleRoute() {
        viewModelScope.launch {
            try {
                RetrofitClient.widgetRoute.toggleRoute()
            } catch (_: Exception) {
                // ignored; the state is re-read on completion
            }
        }.invokeOnCompletion { read() }
    }
}
