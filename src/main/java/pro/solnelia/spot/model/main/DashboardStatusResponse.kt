/*
 * Holds one dashboard status snapshot: modem and cable details, the Wi-Fi flag with its settings,
 * and Boolean flags for services such as DHCP, DNS, NTP, Tor and I2P.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import pro.solnelia.spot.model.settings.lan.WiFiSettingsModel

@Serializable
data class DashboardStatusResponse(
    @SerializedName("modems") var modems: DashboardModemsModel,
    @SerializedName("cables") var cables: DashboardCablesModel,
    @SerializedName("wifi") var wifi: Boolean,
    @SerializedName("wifi_config") var wifiConfig: WiFiSettingsModel,
    @SerializedName("dhcp") var dhcp: Boolean,
    @SerializedName("dns") var dns: Boolean,
    @SerializedName("ntp") var ntp: Boolean,
    @SerializedName("xray") var xray: Boolean,
    @SerializedName("tun_to_socks") var tun_to_socks: Boolean,
    @SerializedName("tor") var tor: Boolean,
    @SerializedName("i2p") var i2p: Boolean,
    @SerializedName("yggdrasil") var yggdrasil: Boolean
)
