/*
 * Declares a serializable singleton with no properties, so it carries no data.
 */
package pro.solnelia.spot.model.settings.gap

import kotlinx.serialization.Serializable

/**
 * kotlinx encodes this object as an empty JSON object.
 */
@Serializable
object XrayConfigSetResponse
