/*
 * Read and write byte counts from read_bytes and write_bytes, kept as Long so values past Int's
 * range still fit.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemDiskIOModel(
	@SerializedName("read_bytes")
	var readBytes: Long,

	@SerializedName("write_bytes")
	var writeBytes: Long,
)
