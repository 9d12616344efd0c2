/*
 * Groups kernel, firmware and spot version strings with an updates flag and a nested update
 * object.
 */
package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SystemVersionModel(
    @SerializedName("kernel_version")
    var kernelVersion: String,
    @SerializedName("firmware_version")
    var firmwareVersion: String,
    @SerializedName("spot_version")
    var spotVersion: String,
    @SerializedName("updates")
    var updates: Boolean,
    @SerializedName("update")
    var update: SystemUpdateModel
)
