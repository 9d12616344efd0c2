/*
 * Holds total and free memory byte counts, read by Gson from total_bytes and free_bytes.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemMemoryModel (

  @SerializedName("total_bytes")
  var totalBytes : Long,

  @SerializedName("free_bytes")
  var freeBytes : Long

)
