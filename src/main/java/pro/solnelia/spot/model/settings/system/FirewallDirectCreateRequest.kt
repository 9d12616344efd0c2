/*
 * Request body for directCreate, which sends the address as the JSON field "ip".
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FirewallDirectCreateRequest(
    @SerializedName("ip")
    var ip: String,
)
