/*
 * Empty singleton returned by the I2P config-set call; it carries no fields.
 */
package pro.solnelia.spot.model.settings.deepweb

import kotlinx.serialization.Serializable

@Serializable
object I2PConfigSetResponse
