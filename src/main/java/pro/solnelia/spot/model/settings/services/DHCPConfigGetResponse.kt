package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx both read the same keys here.
 */
@Serializable
data class DHCPConfigGetResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("arp_spoofing_protection")
    var arpSpoofingProtection: Boolean,
    @SerializedName("honeypot_randomization")
    var honeypotRandomization: Boolean
)
