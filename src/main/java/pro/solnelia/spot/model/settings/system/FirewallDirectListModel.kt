/*
 * Holds one list of strings, read and written under the JSON key "ips".
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FirewallDirectListModel(
    @SerializedName("ips")
    var ips: List<String>,
)
