/*
 * Holds a client's editable settings (id, label, device, router and four Boolean flags) as one
 * mutable record that can be turned into JSON and back.
 */
package pro.solnelia.spot.model.main.client

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClientEditModel(
    @SerializedName("id")
    var id: String,

    @SerializedName("label")
    var label: String,

    @SerializedName("device")
    var device: String,

    @SerializedName("direct")
    var direct: Boolean,

    @SerializedName("router")
    var router: String,

    @SerializedName("tor")
    var tor: Boolean,

    @SerializedName("i2p")
    var i2p: Boolean,

    @SerializedName("yggdrasil")
    var yggdrasil: Boolean
)
