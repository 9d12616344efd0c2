/*
 * Fieldless serializable singleton sent as the body of a Yggdrasil config get.
 */
package pro.solnelia.spot.model.settings.deepweb

import kotlinx.serialization.Serializable

@Serializable
object YggdrasilConfigGetRequest
