/*
 * A fieldless singleton used as configSet's return type, so no reply fields are kept.
 */
package pro.solnelia.spot.model.settings.system

import kotlinx.serialization.Serializable

@Serializable
object SSHConfigSetResponse
