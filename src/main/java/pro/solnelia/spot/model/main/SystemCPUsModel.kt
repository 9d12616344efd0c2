/*
 * Holds four Int values read by Gson from JSON keys first to fourth; since second is declared
 * before first, the data class's component1() and positional copy arguments begin with second.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemCPUsModel(
	@SerializedName("second")
	var second: Int,

	@SerializedName("first")
	var first: Int,

	@SerializedName("third")
	var third: Int,

	@SerializedName("fourth")
	var fourth: Int,
)
