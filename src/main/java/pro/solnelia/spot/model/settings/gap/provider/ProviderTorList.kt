/*
 * Tor list response; Gson fills providers from the JSON key of the same name.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderTorList(
    @SerializedName("providers")
    var providers: List<ProviderTorModel>
)
