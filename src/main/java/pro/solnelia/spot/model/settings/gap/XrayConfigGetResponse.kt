package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The JSON key is "status" under both Gson and kotlinx, since the property name matches.
 */
@Serializable
data class XrayConfigGetResponse(
    @SerializedName("status")
    var status: Boolean
)
