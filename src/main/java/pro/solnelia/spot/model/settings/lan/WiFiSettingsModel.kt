/*
 * Holds a Wi-Fi network's SSID, password and hidden flag, with the same JSON keys for Gson and
 * kotlinx serialization.
 */
package pro.solnelia.spot.model.settings.lan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WiFiSettingsModel(
    @SerializedName("ssid")
    var ssid: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("hidden")
    var hidden: Boolean
)
