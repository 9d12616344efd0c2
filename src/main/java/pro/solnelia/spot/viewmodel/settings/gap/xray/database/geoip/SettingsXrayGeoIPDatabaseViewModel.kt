/*
 * Loads the GeoIP database status from the server into a StateFlow that starts as Loading, with
 * one read at construction. update asks the server to update the database and, whether or not that
 * call fails, then starts a loop that reads the status every second until viewModelScope is
 * cancelled.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.database.geoip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient

class SettingsXrayGeoIPDatabaseViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settingsXrayDatabase.geoIPStatus()
                _uiState.value = UiState.Success(response)
            } catch (exception: Exception) {
                _uiState.value = UiState.Error(exception)
            }
        }
    }

    fun update() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayDatabase.geoIPUpdate()
            } catch (e: Exception) {
                // The outcome shows up through the status polling below
            }
        }.invokeOnCompletion {
            // Keep refreshing the status every second while the view model is alive
            viewModelScope.launch {
                while (true) {
                    // read launches its own coroutine, so the one-second delay does not wait for
                    // the request to finish.
                    read()
                    delay(1000)
                }
            }
        }
    }

}
