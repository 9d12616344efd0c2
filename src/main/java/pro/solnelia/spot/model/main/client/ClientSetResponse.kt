/*
 * Field-less response, encoded by kotlinx.serialization as an empty JSON object.
 */
package pro.solnelia.spot.model.main.client

import kotlinx.serialization.Serializable

@Serializable
object ClientSetResponse
