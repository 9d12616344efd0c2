/*
 * Stateless navigation key, serializable, and a single shared instance since it is a data object.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsSSHRoute : NavKey
