/*
 * Holds nine mutable boolean flags, each mapped by Gson to the JSON key in its SerializedName
 * annotation.
 */
package pro.solnelia.spot.model.settings

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores SerializedName and uses property names, which here equal the Gson
 * keys, so both libraries read and write the same JSON.
 */
@Serializable
data class SettingsModel(
    @SerializedName("wifi")
    var wifi: Boolean,
    @SerializedName("dhcp")
    var dhcp: Boolean,
    @SerializedName("dns")
    var dns: Boolean,
    @SerializedName("ntp")
    var ntp: Boolean,
    @SerializedName("xray")
    var xray: Boolean,
    @SerializedName("tun_to_socks")
    var tun_to_socks: Boolean,
    @SerializedName("tor")
    var tor: Boolean,
    @SerializedName("i2p")
    var i2p: Boolean,
    @SerializedName("yggdrasil")
    var yggdrasil: Boolean
)
