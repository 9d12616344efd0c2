/*
 * Carries received and transmitted byte counts as Long values, which Gson reads from the JSON keys
 * rx_bytes and tx_bytes.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemNetworkModel(
    @SerializedName("rx_bytes")
    var rxBytes: Long,
    @SerializedName("tx_bytes")
    var txBytes: Long
)
