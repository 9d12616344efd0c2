/*
 * Carries the boolean SSH status, named "status" for both Gson and kotlinx serialization.
 */
package pro.solnelia.spot.model.settings.system

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SSHSettingsModel(
    @SerializedName("status")
    var status: Boolean
)
