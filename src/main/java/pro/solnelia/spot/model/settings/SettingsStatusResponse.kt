/*
 * Holds nine boolean flags; Gson maps them through @SerializedName and kotlinx.serialization by
 * property name, and both sets of names are identical.
 */
package pro.solnelia.spot.model.settings

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx decoding needs all nine keys present.
 */
@Serializable
data class SettingsStatusResponse(
    @SerializedName("wifi") var wifi: Boolean,
    @SerializedName("dhcp") var dhcp: Boolean,
    @SerializedName("dns") var dns: Boolean,
    @SerializedName("ntp") var ntp: Boolean,
    @SerializedName("xray") var xray: Boolean,
    @SerializedName("tun_to_socks") var tun_to_socks: Boolean,
    @SerializedName("tor") var tor: Boolean,
    @SerializedName("i2p") var i2p: Boolean,
    @SerializedName("yggdrasil") var yggdrasil: Boolean,
)
