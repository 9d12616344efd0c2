/*
 * Holds a modem's id, label and MAC address, which both Gson and kotlinx.serialization can encode.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ModemConfigSetRequest(
    @SerializedName("id") var id: Int,
    @SerializedName("label") var label: String,
    @SerializedName("mac") var mac: String,
)
