/*
 * Wraps a list of ProviderXrayModel items under the single JSON key providers.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderXrayList(
    @SerializedName("providers")
    var providers: List<ProviderXrayModel>

)
