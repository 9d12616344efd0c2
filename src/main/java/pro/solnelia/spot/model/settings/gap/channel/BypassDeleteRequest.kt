/*
 * Request body that bypassDelete posts, naming the bypass channel to remove by index.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BypassDeleteRequest(
    @SerializedName("index") var index: Int
)
