/*
 * Request body for restart, which has no fields because the call takes no parameters.
 */
package pro.solnelia.spot.model.settings.lan

import kotlinx.serialization.Serializable

@Serializable
object WiFiRestartRequest {}
