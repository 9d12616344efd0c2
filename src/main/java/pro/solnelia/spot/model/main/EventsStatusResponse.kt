/*
 * Response body of EventsAPI.status, carrying EventModel entries read from the JSON key "events".
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class EventsStatusResponse(
    @SerializedName("events")
    var events: List<EventModel>
)
