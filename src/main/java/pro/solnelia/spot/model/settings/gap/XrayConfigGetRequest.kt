/*
 * A serializable singleton with no fields, sent as the body of the gap config read.
 */
package pro.solnelia.spot.model.settings.gap

import kotlinx.serialization.Serializable

@Serializable
object XrayConfigGetRequest
