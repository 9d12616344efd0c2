package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Sent as the configSet body, with "status" and the two protection options.
 */
@Serializable
data class DHCPConfigSetRequest(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("arp_spoofing_protection")
    var arpSpoofingProtection: Boolean,
    @SerializedName("honeypot_randomization")
    var honeypotRandomization: Boolean,
)
