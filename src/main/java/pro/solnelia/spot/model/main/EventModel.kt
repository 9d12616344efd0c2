/*
 * Holds one event entry; its Gson keys and kotlinx.serialization property names are identical, so
 * either library reads the same JSON fields.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class EventModel(
    @SerializedName("severity")
    var severity: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("tags")
    var tags: List<String>,
    @SerializedName("timestamp")
    var timestamp: Long
)
