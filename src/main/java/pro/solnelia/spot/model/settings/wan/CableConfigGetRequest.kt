/*
 * Request body naming the interface id whose cable configuration configGet fetches.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CableConfigGetRequest
  (
  @SerializedName("id")
  var id: Int,
)
