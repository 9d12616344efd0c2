/*
 * Wraps one integer that Gson and kotlinx serialization both map to the JSON field "index".
 */
package pro.solnelia.spot.model.settings.system.keys

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHKeysDeleteRequest(
    @SerializedName("index")
    var index: Int
)
