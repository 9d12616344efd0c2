/*
 * Single status flag under the JSON key status, the same shape as I2PConfigGetResponse.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class I2PSettingsModel(
    @SerializedName("status")
    var status: Boolean,
)
