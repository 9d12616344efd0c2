/*
 * Request body that identifies one entry only by its integer index.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderXrayDeleteRequest(
    @SerializedName("index")
    var index: Int,
)
