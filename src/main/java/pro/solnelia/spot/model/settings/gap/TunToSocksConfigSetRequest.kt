/*
 * Carries the tunnel status flag to write, sent under the JSON key status.
 */
package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TunToSocksConfigSetRequest(
    @SerializedName("status")
    var status: Boolean
)
