/*
 * Has the same id, label and MAC fields as ModemConfigSetRequest; Gson reads @SerializedName and
 * kotlinx.serialization uses property names.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ModemSettingsModel(
    @SerializedName("id") var id: Int,
    @SerializedName("label") var label: String,
    @SerializedName("mac") var mac: String,
)
