/*
 * The reply to the NTP config read, holding one flag under the JSON key "status".
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NTPConfigGetResponse(
    @SerializedName("status")
    var status: Boolean,
)
