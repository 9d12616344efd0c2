/*
 * Reply of configGet, carrying the ssid, password and hidden flag under JSON keys equal to the
 * property names.
 */
package pro.solnelia.spot.model.settings.lan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WiFiConfigGetResponse(
  @SerializedName("ssid")
  var ssid: String,
  @SerializedName("password")
  var password: String,
  @SerializedName("hidden")
  var hidden: Boolean,
)
