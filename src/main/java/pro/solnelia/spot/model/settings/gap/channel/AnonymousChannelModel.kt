/*
 * Describes one channel: a label plus xray and tor provider strings, all non-null and required.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores SerializedName, so it uses providerXray and providerTor as keys
 * where Gson uses the snake_case names.
 */
@Serializable
data class AnonymousChannelModel(
    @SerializedName("label")
    var label: String,
    @SerializedName("provider_xray")
    var providerXray: String,
    @SerializedName("provider_tor")
    var providerTor: String,
)
