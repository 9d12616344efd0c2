/*
 * Carries one integer index, serialized by Gson under the JSON key index.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousDeleteRequest(
    @SerializedName("index") var index: Int
)
