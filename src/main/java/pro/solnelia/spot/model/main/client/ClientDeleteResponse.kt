/*
 * Empty singleton result, since the delete call returns no fields.
 */
package pro.solnelia.spot.model.main.client

import kotlinx.serialization.Serializable

@Serializable
object ClientDeleteResponse
