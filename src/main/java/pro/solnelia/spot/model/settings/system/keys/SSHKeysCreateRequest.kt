/*
 * Request body for the create endpoint, sending the new key and its label as JSON.
 */
package pro.solnelia.spot.model.settings.system.keys

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHKeysCreateRequest(
    @SerializedName("label")
    var label: String,
    @SerializedName("key")
    var key: String
)
