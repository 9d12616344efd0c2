/*
 * Carries two boolean flags, events and system, decoded from the indicator response.
 */
package pro.solnelia.spot.model.indicator

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class IndicatorResponse(
    @SerializedName("events") var events: Boolean,
    @SerializedName("system") var system: Boolean
)
