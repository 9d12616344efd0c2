/*
 * Empty singleton sent as the body of the Tor config-get POST.
 */
package pro.solnelia.spot.model.settings.deepweb

import kotlinx.serialization.Serializable

@Serializable
object TorConfigGetRequest
