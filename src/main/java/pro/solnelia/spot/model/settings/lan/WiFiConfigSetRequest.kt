/*
 * Request body for configSet, with the same fields as WiFiConfigGetResponse, so a fetched config
 * can be edited and resent.
 */
package pro.solnelia.spot.model.settings.lan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WiFiConfigSetRequest(
  @SerializedName("ssid")
  var ssid: String,
  @SerializedName("password")
  var password: String,
  @SerializedName("hidden")
  var hidden: Boolean
)
