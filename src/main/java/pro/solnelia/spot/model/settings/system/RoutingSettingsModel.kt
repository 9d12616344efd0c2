/*
 * Routing settings, written by Gson under the keys priority and modem_balance; kotlinx
 * serialization ignores those key names.
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RoutingSettingsModel(
    @SerializedName("priority")
    var priority: String,
    @SerializedName("modem_balance")
    var modemBalance: Boolean,
)
