/*
 * Reply type of restart, which has no fields, so callers get no data back from it.
 */
package pro.solnelia.spot.model.settings.lan

import kotlinx.serialization.Serializable

@Serializable
object WiFiRestartResponse {}
