/*
 * Carries separate lists of provider names for xray and for tor; Gson maps them to snake_case
 * keys.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousChannelOptionsModel(
    @SerializedName("providers_xray") var providersXray: List<String>,
    @SerializedName("providers_tor") var providersTor: List<String>
)
