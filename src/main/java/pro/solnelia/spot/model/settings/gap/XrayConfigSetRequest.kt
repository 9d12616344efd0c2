package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * With no default, kotlinx decoding fails when "status" or "statistics" is absent.
 */
@Serializable
data class XrayConfigSetRequest(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statistics")
    var statistics: Boolean
)
