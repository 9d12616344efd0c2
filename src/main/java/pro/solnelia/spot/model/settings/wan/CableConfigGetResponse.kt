/*
 * Result of configGet: the interface's label and Ethernet MAC address, each declared as a
 * non-nullable String.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CableConfigGetResponse
  (

  // Cable label
  @SerializedName("label")
  var label: String,

  // Ethernet MAC address
  @SerializedName("mac")
  var mac: String,

  )
