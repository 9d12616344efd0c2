/*
 * Fieldless serializable singleton for an empty Tor config set reply.
 */
package pro.solnelia.spot.model.settings.deepweb

import kotlinx.serialization.Serializable

@Serializable
object TorConfigSetResponse
