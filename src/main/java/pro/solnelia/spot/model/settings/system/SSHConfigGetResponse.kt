/*
 * Carries the SSH status flag that configGet returns, read from the JSON key status.
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHConfigGetResponse(
    @SerializedName("status")
    var status: Boolean
)
