/*
 * Body sent by configGet, carrying only an integer id.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ModemConfigGetRequest(
	@SerializedName("id") var id : Int
)
