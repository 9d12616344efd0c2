/*
 * Serializable argument-free navigation key; as a data object, every instance is the same value.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsDNSRoute : NavKey
