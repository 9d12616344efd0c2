/*
 * Serializable navigation key without arguments; every occurrence of it is the same object.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsSSHKeyRoute : NavKey
