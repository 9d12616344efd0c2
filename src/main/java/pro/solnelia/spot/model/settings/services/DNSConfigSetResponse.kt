/*
 * Reply type of DNSAPI.configSet; it has no fields, so it returns no values.
 */
package pro.solnelia.spot.model.settings.services

import kotlinx.serialization.Serializable

@Serializable
object DNSConfigSetResponse
