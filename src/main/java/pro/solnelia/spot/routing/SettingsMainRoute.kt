/*
 * Argument-free navigation key, serializable so it can be written out with the rest of a back
 * stack.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsMainRoute : NavKey
