/*
 * Request body that bypassCreate posts to add a bypass channel with a label and provider.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BypassCreateRequest(
    @SerializedName("label") var label: String,
    @SerializedName("provider_xray")
    var providerXray: String
)
