/*
 * A field-less singleton used as the request body when reading the NTP setting.
 */
package pro.solnelia.spot.model.settings.services

import kotlinx.serialization.Serializable

@Serializable
object NTPConfigGetRequest
