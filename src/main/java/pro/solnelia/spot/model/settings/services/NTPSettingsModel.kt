/*
 * Holds the NTP on/off flag, serialized to and from JSON under the key "status".
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NTPSettingsModel(
    @SerializedName("status")
    var status: Boolean,
)
