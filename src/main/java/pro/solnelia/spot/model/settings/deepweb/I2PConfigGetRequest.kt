/*
 * Empty singleton sent as the body of the I2P config-get POST.
 */
package pro.solnelia.spot.model.settings.deepweb

import kotlinx.serialization.Serializable

@Serializable
object I2PConfigGetRequest
