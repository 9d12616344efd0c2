package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Sent as the configSet body, with "status" as its only key.
 */
@Serializable
data class DHCPConfigSetRequest(
    @SerializedName("status")
    var status: Boolean,
)
