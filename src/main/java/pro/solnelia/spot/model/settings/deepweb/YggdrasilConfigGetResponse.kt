/*
 * Wraps one boolean status, keyed "status" under both Gson and kotlinx serialization.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class YggdrasilConfigGetResponse(
    @SerializedName("status")
    var status: Boolean
)
