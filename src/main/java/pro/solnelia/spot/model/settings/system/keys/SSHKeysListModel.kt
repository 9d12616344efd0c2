/*
 * Holds a list of SSHKeyModel entries, which Gson and kotlinx serialization both map to the JSON
 * field "keys".
 */
package pro.solnelia.spot.model.settings.system.keys

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHKeysListModel(
    @SerializedName("keys")
    var keys: List<SSHKeyModel>
)
