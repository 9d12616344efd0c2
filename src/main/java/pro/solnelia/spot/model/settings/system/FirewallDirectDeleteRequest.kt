/*
 * Request body for directDelete, which names the entry by the integer field "index".
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FirewallDirectDeleteRequest(
    @SerializedName("index")
    var index: Int,
)
