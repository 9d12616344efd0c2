/*
 * A single status flag under the JSON key status, the same shape as the tunnel config request and
 * response.
 */
package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TunToSocksSettings(
    @SerializedName("status")
    var status: Boolean
)
