/*
 * Holds three on/off DHCP switches, with Gson keys in snake_case and kotlinx.serialization
 * marking.
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DHCPSettingsModel(

    @SerializedName("status")
    var status : Boolean,

    @SerializedName("arp_spoofing_protection")
    var arpSpoofingProtection: Boolean,
    @SerializedName("honeypot_randomization")
    var honeypotRandomization: Boolean,

)
