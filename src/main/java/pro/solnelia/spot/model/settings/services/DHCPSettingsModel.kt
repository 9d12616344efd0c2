package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DHCPSettingsModel(

    @SerializedName("status")
    var status : Boolean,

)
