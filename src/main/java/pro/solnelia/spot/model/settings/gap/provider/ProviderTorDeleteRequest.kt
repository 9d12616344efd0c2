/*
 * Body for deleting a Tor provider, chosen by an integer index.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderTorDeleteRequest(
    @SerializedName("index")
    var index: Int
)
