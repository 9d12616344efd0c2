/*
 * Request body that names, by id, the client to delete.
 */
package pro.solnelia.spot.model.main.client

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClientDeleteRequest(
    @SerializedName("id")
    var id: String
)
