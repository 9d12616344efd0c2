/*
 * Status flag sent as the body of the I2P config-set POST.
 */
package pro.solnelia.spot.model.settings.deepweb

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class I2PConfigSetRequest(
    @SerializedName("status")
    var status: Boolean,
)
