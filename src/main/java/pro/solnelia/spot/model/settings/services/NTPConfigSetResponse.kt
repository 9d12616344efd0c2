/*
 * A field-less singleton that gives a type to the reply of the NTP config write.
 */
package pro.solnelia.spot.model.settings.services

import kotlinx.serialization.Serializable

@Serializable
object NTPConfigSetResponse
