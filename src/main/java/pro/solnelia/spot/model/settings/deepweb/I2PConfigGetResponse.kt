/*
 * Status flag returned by the I2P config-get call, read from the JSON key status.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class I2PConfigGetResponse(
    @SerializedName("status")
    var status: Boolean,
)
