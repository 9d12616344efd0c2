package pro.solnelia.spot.model.settings.services

import kotlinx.serialization.Serializable

/**
 *  empty payload
 */

@Serializable
object DHCPConfigSetResponse
