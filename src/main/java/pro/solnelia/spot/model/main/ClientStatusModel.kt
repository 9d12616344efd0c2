/*
 * Carries one client's status: id, label, device, router, feature list, a numeric last-seen value
 * and boolean flags for direct, tor, i2p and yggdrasil.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson maps last_seen through SerializedName, but kotlinx serialization ignores that annotation
 * and uses the key lastSeen.
 */
@Serializable
data class ClientStatusModel(
    @SerializedName("id") var id: String,
    @SerializedName("label") var label: String,
    @SerializedName("device") var device: String,
    @SerializedName("direct") var direct: Boolean,
    @SerializedName("features") var features: List<String>,
    @SerializedName("last_seen") var lastSeen: Int,
    @SerializedName("router") var router: String,
    @SerializedName("tor") var tor: Boolean,
    @SerializedName("i2p") var i2p: Boolean,
    @SerializedName("yggdrasil") var yggdrasil: Boolean,
)
