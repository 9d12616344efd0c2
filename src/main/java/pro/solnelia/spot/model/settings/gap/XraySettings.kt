package pro.solnelia.spot.model.settings.gap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Status and statistics are non-null Booleans, so a JSON null fails kotlinx decoding.
 */
@Serializable
data class XraySettings(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statistics")
    var statistics: Boolean
)
