package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx both read the same "status" key here.
 */
@Serializable
data class DHCPConfigGetResponse(
    @SerializedName("status")
    var status: Boolean
)
