/*
 * Holds battery and temperature integers under the same JSON keys for both Gson and
 * kotlinx.serialization.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemSummaryModel(
    @SerializedName("battery")
    var battery: Int,
    @SerializedName("temperature")
    var temperature: Int
)
