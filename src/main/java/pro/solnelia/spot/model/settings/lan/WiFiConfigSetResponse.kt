/*
 * Reply type of configSet, which has no fields, so the call returns no data to read.
 */
package pro.solnelia.spot.model.settings.lan

import kotlinx.serialization.Serializable

@Serializable
object WiFiConfigSetResponse {}
