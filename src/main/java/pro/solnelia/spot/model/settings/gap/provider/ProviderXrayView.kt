/*
 * Has the same label, data and filter strings as ProviderXrayModel, with identical JSON keys under
 * Gson and kotlinx.serialization.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderXrayView(
    @SerializedName("label")
    var label: String,

    @SerializedName("data")
    var data: String,

    @SerializedName("filter")
    var filter: String
)
