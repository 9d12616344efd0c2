/*
 * Total and free disk bytes as Long; used space is not stored, so for 500 total and 200 free,
 * derive 300 as totalBytes minus freeBytes.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemDiskUsageModel(
	@SerializedName("total_bytes")
	var totalBytes: Long,

	@SerializedName("free_bytes")
	var freeBytes: Long,
)
