/*
 * Bundles the status of four modems in fixed named slots rather than a list.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The JSON keys first, second, third and fourth each hold a full DashboardModemModel object.
 */
@Serializable
data class DashboardModemsModel(
    @SerializedName("first")
    var first: DashboardModemModel,
    @SerializedName("second")
    var second: DashboardModemModel,
    @SerializedName("third")
    var third: DashboardModemModel,
    @SerializedName("fourth")
    var fourth: DashboardModemModel,
)
