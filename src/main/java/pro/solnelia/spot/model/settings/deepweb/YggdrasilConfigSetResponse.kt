/*
 * A serializable singleton with no properties, which kotlinx serialization encodes as an empty
 * JSON object.
 */
package pro.solnelia.spot.model.settings.deepweb

import kotlinx.serialization.Serializable

@Serializable
object YggdrasilConfigSetResponse
