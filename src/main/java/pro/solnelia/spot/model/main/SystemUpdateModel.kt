/*
 * Holds a running flag and a step string under the same JSON keys for both Gson and
 * kotlinx.serialization.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemUpdateModel(
    @SerializedName("running")
    var running: Boolean,
    @SerializedName("step")
    var step: String
)
