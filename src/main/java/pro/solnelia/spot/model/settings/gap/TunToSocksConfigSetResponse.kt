/*
 * A serializable singleton with no fields, declared as the tunnel config write reply type.
 */
package pro.solnelia.spot.model.settings.gap

import kotlinx.serialization.Serializable

@Serializable
object TunToSocksConfigSetResponse
