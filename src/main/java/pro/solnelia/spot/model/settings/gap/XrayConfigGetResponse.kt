package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are "status" and "statistics" under both Gson and kotlinx, since the property
 * names match.
 */
@Serializable
data class XrayConfigGetResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statistics")
    var statistics: Boolean
)
