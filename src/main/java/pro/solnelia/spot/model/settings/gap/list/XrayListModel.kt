/*
 * Response of the list calls, holding the domain strings under key "domains".
 */
package pro.solnelia.spot.model.settings.gap.list

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class XrayListModel(
    @SerializedName("domains")
    var domains: List<String>
)
