/*
 * Routing config as fetched: a priority string and a balance flag, which Gson maps from the key
 * modem_balance.
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RoutingConfigGetResponse(
    @SerializedName("priority")
    var priority: String,
    @SerializedName("modem_balance")
    var modemBalance: Boolean,
)
