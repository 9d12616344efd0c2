/*
 * Holds one cable link's state as read from JSON: its up flag, provider, MAC and IP strings, and
 * carrier change, up and down counters.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardCableModel(
    @SerializedName("up")
    var up: Boolean,
    @SerializedName("provider")
    var provider: String,
    @SerializedName("mac")
    var mac: String,
    @SerializedName("ip")
    var ip: String,
    @SerializedName("carrier_changes")
    var carrierChanges: Int,
    @SerializedName("carrier_up_count")
    var carrierUpCount: Int,
    @SerializedName("carrier_down_count")
    var carrierDownCount: Int
)
