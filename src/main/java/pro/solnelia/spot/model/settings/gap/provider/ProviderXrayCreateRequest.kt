/*
 * Request body with a label, data and filter; Gson and kotlinx serialization both map these to the
 * same JSON keys.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderXrayCreateRequest(
    @SerializedName("label")
    var label: String,
    @SerializedName("data")
    var data: String,
    @SerializedName("filter")
    var filter: String
)
