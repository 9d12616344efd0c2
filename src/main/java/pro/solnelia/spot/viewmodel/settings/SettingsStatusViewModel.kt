/*
 * Shows the device's service status and sends start, stop and restart commands for its services
 * through a shared Retrofit client. The screen observes uiState, which read() fills from one
 * status request. Each command method launches its request in viewModelScope, ignores any
 * exception, and then calls read() again when its job ends. The screen therefore sees a command's
 * effect only through the status that comes back afterwards.
 */
package pro.solnelia.spot.viewmodel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.SettingsModel
import pro.solnelia.spot.model.settings.lan.WiFiRestartRequest

class SettingsStatusViewModel : ViewModel() {
    /**
     * Starts as Loading, but only until the first read finishes, because read() sets only Success
     * or Error.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        // Starts the first status fetch as soon as the ViewModel is created, so nothing has to
        // call reload() first.
        read()
    }

    /**
     * The previous Success or Error stays visible while the new request runs. If reads overlap,
     * whichever finishes last sets the state.
     */
    fun reload() {
        read()
    }

    private fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settings.status()
                // The nine response fields are passed by position, so their order must match the
                // SettingsModel constructor.
                _uiState.value = UiState.Success(SettingsModel(
                    response.wifi,
                    response.dhcp,
                    response.dns,
                    response.ntp,
                    response.xray,
                    response.tun_to_socks,
                    response.tor,
                    response.i2p,
                    response.yggdrasil)
                )
            } catch (e: Exception) {
                // Any failure of the status call becomes Error carrying the exception, and the
                // next successful read replaces it.
                _uiState.value = UiState.Error(e)
            }
        }
    }

    // WiFi
    fun wifiRestart() {
        // invokeOnCompletion runs once this job ends, whether the request returned, threw an
        // exception that was swallowed, or was cancelled. A failed restart therefore still
        // triggers a fresh read().
        viewModelScope.launch {
            try {
                RetrofitClient.settingsWiFi.restart(WiFiRestartRequest)
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // DHCP
    fun dhcpStart() {
        // Uses the same command-then-read pattern as wifiRestart, so a start that fails shows up
        // only as an unchanged DHCP status after the re-read.
        viewModelScope.launch {
            try {
                RetrofitClient.settingsDHCP.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun dhcpStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsDHCP.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // DNS
    fun dnsStart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsDNS.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun dnsStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsDNS.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // NTP
    fun ntpStart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsNTP.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun ntpStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsNTP.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // XRAY
    fun xrayStart() {
        // Each start or stop below launches its own coroutine, so two quick taps send two requests
        // and trigger two reads.
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXray.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun xrayStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXray.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // TUN2SOCKS
    fun tunToSocksStart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsTunToSocks.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun tunToSocksStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsTunToSocks.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // TOR
    fun torStart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsTor.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun torStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsTor.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // I2P
    fun i2pStart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsI2P.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    fun i2pStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsI2P.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    // Yggdrasil
    fun yggdrasilStart() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsYggdrasil.start()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }

    /**
     * Has the same structure as the other stop commands, and the re-read after it refreshes every
     * service's status, not just Yggdrasil's.
     */
    fun yggdrasilStop() {
        viewModelScope.launch {
            try {
                RetrofitClient.settingsYggdrasil.stop()
            } catch (_: Exception) {}
        }.invokeOnCompletion { read() }
    }
}
