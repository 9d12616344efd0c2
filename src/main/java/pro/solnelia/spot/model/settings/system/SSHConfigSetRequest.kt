/*
 * Carries the SSH status flag that configSet sends, written under the JSON key status.
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHConfigSetRequest(
    @SerializedName("status")
    var status: Boolean
)
