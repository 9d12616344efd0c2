/*
 * Serializable argument-free navigation key whose single instance makes all references to it
 * equal.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsTorRoute : NavKey
