/*
 * Bundles a label with one chosen xray provider and one chosen tor provider, serialized by Gson
 * under snake_case keys.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousCreateRequest(
    @SerializedName("label") var label: String,
    @SerializedName("provider_xray") var providerXray: String,
    @SerializedName("provider_tor") var providerTor: String
)
