/*
 * Request body for the delete calls, naming the entry by integer index.
 */
package pro.solnelia.spot.model.settings.gap.list

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class XrayListDeleteRequest(
    @SerializedName("index")
    var index: Int
)
