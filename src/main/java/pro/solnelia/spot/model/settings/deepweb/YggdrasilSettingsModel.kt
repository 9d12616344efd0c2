/*
 * Holds one mutable boolean status, named "status" in JSON for both Gson and kotlinx
 * serialization.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class YggdrasilSettingsModel(
    @SerializedName("status")
    var status: Boolean
)
