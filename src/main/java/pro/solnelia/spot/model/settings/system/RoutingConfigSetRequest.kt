/*
 * Same two fields as the fetch response, sent as the body of the routing config set call.
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RoutingConfigSetRequest(
    @SerializedName("priority")
    var priority: String,
    @SerializedName("modem_balance")
    var modemBalance: Boolean,
)
