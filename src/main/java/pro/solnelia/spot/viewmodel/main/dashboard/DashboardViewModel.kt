/*
 * Loads the dashboard status once, when the view model is created, and exposes the result as a
 * StateFlow of UiState. The read coroutine calls RetrofitClient.mainDashboard.status(), copies the
 * modem, cable, Wi-Fi and service fields into a DashboardModel and publishes Success. If anything
 * throws, it publishes Error instead.
 */
package pro.solnelia.spot.viewmodel.main.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.main.DashboardCablesModel
import pro.solnelia.spot.model.main.DashboardModel
import pro.solnelia.spot.model.main.DashboardModemsModel
import pro.solnelia.spot.model.settings.lan.WiFiSettingsModel

class DashboardViewModel : ViewModel() {
    /**
     * Starts at Loading so collectors have a value before the request ends. Only read() writes it,
     * moving it once to Success or Error.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Fetching from init means each instance issues exactly one request. There is no public
     * refresh, so newer data needs a new view model.
     */
    init {
        read()
    }

    private fun read() {
        viewModelScope.launch {
            try {
                val data = RetrofitClient.mainDashboard.status()

                _uiState.value = UiState.Success(
                    DashboardModel(
                        modems = DashboardModemsModel(
                            first = data.modems.first,
                            second = data.modems.second,
                            third = data.modems.third,
                            fourth = data.modems.fourth
                        ),
                        cables = DashboardCablesModel(
                            first = data.cables.first
                        ),
                        wifi = data.wifi,
                        wifiConfig = WiFiSettingsModel(
                            ssid = data.wifiConfig.ssid,
                            password = data.wifiConfig.password,
                            hidden = data.wifiConfig.hidden
                        ),
                        dhcp = data.dhcp,
                        dns = data.dns,
                        ntp = data.ntp,
                        xray = data.xray,
                        tun_to_socks = data.tun_to_socks,
                        tor = data.tor,
                        i2p = data.i2p,
                        yggdrasil = data.yggdrasil
                    )
                )
            } catch (e: Exception) {
                // Any exception from the request or the mapping ends here, and nothing retries, so
                // the state stays Error for this instance.
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
