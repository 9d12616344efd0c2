/*
 * Request body for DNSAPI.configGet; it has no fields, so nothing is sent.
 */
package pro.solnelia.spot.model.settings.services

import kotlinx.serialization.Serializable

@Serializable
object DNSConfigGetRequest
