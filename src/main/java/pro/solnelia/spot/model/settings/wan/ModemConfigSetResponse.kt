/*
 * A serializable singleton with no fields, so decoding gives this one object and carries no data.
 */
package pro.solnelia.spot.model.settings.wan

import kotlinx.serialization.Serializable

@Serializable
object ModemConfigSetResponse
