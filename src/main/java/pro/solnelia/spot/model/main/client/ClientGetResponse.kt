/*
 * Holds a client's label, device, router and direct, Tor, I2P and Yggdrasil flags for JSON
 * decoding.
 */
package pro.solnelia.spot.model.main.client

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClientGetResponse(
    @SerializedName("label") var label: String,
    @SerializedName("device") var device: String,
    @SerializedName("direct") var direct: Boolean,
    @SerializedName("router") var router: String,
    @SerializedName("tor") var tor: Boolean,
    @SerializedName("i2p") var i2p: Boolean,
    @SerializedName("yggdrasil") var yggdrasil: Boolean,
)
