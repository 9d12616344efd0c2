/*
 * Pairs an SSH key string with its label, serialized as the JSON fields label and key.
 */
package pro.solnelia.spot.model.settings.system.keys

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHKeyModel(
    @SerializedName("label")
    var label: String,
    @SerializedName("key")
    var key: String
)
