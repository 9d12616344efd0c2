/*
 * Wraps the single cable entry found under the JSON key "first".
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardCablesModel(
    @SerializedName("first")
    var first: DashboardCableModel
)
