/*
 * Holds the single status flag returned by a tunnel config read, under the JSON key status.
 */
package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TunToSocksConfigGetResponse(
    @SerializedName("status")
    var status: Boolean
)
