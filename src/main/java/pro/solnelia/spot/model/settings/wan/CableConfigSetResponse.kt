/*
 * Empty singleton returned by configSet, so a successful call carries no data.
 */
package pro.solnelia.spot.model.settings.wan

import kotlinx.serialization.Serializable

@Serializable
object CableConfigSetResponse
