/*
 * Holds the boolean status returned by a Tor config read, for Gson or kotlinx.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TorConfigGetResponse(
    @SerializedName("status")
    var status: Boolean
)
