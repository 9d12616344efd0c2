/*
 * Has the same single boolean "status" shape as the get response, so either library can read or
 * write it.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class YggdrasilConfigSetRequest(
    @SerializedName("status")
    var status: Boolean
)
