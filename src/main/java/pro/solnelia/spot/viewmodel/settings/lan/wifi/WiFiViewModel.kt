/*
 * Holds the Wi-Fi settings screen's state in a StateFlow and moves it between Loading, Success and
 * Error. Construction starts read(), which fetches the config through RetrofitClient and publishes
 * Success. Edits then replace that Success with one holding the updated config. write() sends the
 * current Success config back, and restart() requests a Wi-Fi restart. An exception in any of
 * these network calls replaces the state with Error, which stays until read() succeeds again.
 */
package pro.solnelia.spot.viewmodel.settings.lan.wifi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.lan.WiFiConfigGetRequest
import pro.solnelia.spot.model.settings.lan.WiFiConfigSetRequest
import pro.solnelia.spot.model.settings.lan.WiFiRestartRequest
import pro.solnelia.spot.model.settings.lan.WiFiSettingsModel

class WiFiViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    fun onSSIDChange(value: String) {
        // This can only be called while the state is Success; in Loading or Error the cast throws.
        val config = (uiState.value as UiState.Success).config.copy()
        config.ssid = value
        _uiState.value = UiState.Success(config)
    }

    fun onSSIDValidate(value: String): Boolean {
        // An SSID holds one to 32 characters.
        return value.length in 1..32
    }

    fun onPasswordChange(value: String) {
        val config = (uiState.value as UiState.Success).config.copy()
        config.password = value
        _uiState.value = UiState.Success(config)
    }

    fun onPasswordValidate(value: String): Boolean {
        // Any length of eight or more passes, with no upper limit; for example "abc" gives false.
        return value.length >= 8
    }

    fun onHiddenChange(value: Boolean) {
        val config = (uiState.value as UiState.Success).config.copy()
        config.hidden = value
        _uiState.value = UiState.Success(config)
    }

    fun read() {
        viewModelScope.launch {
            try {
                val config = RetrofitClient.settingsWiFi.configGet(WiFiConfigGetRequest)
                _uiState.value = UiState.Success(config = WiFiSettingsModel(config.ssid, config.password, config.hidden))
            } catch (exception: Exception) {
                _uiState.value = UiState.Error(exception)
            }
        }
    }

    /**
     * Returning the Job lets a caller wait for the save to finish, for example before calling
     * restart().
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                // The cast sits inside the try, so calling write() outside Success ends in the
                // Error state rather than a crash.
                val config = (uiState.value as UiState.Success).config
                RetrofitClient.settingsWiFi.configSet(
                    WiFiConfigSetRequest(
                        config.ssid,
                        config.password,
                        config.hidden
                    )
                )
            } catch (exception: Exception) {
                _uiState.value = UiState.Error(exception)
            }
        }
    }

    fun restart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsWiFi.restart(WiFiRestartRequest)
            } catch (exception: Exception) {
                _uiState.value = UiState.Error(exception)
            }
        }
    }
}
