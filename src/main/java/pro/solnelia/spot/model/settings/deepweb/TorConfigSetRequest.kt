/*
 * Body carrying the boolean status to send when setting Tor configuration.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TorConfigSetRequest(
    @SerializedName("status")
    var status: Boolean
)
