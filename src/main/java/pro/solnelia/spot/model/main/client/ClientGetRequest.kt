/*
 * Wraps one client id in a serializable object whose only JSON key is id.
 */
package pro.solnelia.spot.model.main.client

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClientGetRequest(
    @SerializedName("id")
    var id: String
)
