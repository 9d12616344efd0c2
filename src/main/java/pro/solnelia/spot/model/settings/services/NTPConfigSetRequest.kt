/*
 * The body of the NTP config write, sending the wanted flag as the JSON key "status".
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NTPConfigSetRequest(
    @SerializedName("status")
    var status: Boolean,
)
