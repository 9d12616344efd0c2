/*
 * An empty singleton body that configGet sends to ask for the SSH status.
 */
package pro.solnelia.spot.model.settings.system

import kotlinx.serialization.Serializable

@Serializable
object SSHConfigGetRequest
