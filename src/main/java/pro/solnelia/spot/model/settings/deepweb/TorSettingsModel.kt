/*
 * Holds a single boolean status for Tor settings, serialized under key status.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TorSettingsModel(
    @SerializedName("status")
    var status: Boolean
)
