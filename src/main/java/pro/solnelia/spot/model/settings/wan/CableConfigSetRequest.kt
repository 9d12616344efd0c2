package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Label and MAC are both required, even when only one of them changes.
 */
@Serializable
data class CableConfigSetRequest
  (
  // Interface ID
  @SerializedName("id")
  var id: Int,

  // User-friendly name for the Ethernet WAN interface
  @SerializedName("label")
  var label: String,

  // Ethernet MAC address
  @SerializedName("mac")
  var mac: String,

  )
