/*
 * Request body for the create calls, carrying one domain under key "domain".
 */
package pro.solnelia.spot.model.settings.gap.list

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class XrayListCreateRequest(
    @SerializedName("domain")
    var domain: String
)
