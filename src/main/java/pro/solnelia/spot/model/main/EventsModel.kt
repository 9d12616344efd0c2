/*
 * Wraps EventModel entries under the JSON key "events", the same shape as EventsStatusResponse.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class EventsModel(
    @SerializedName("events")
    var events: List<EventModel>
)
