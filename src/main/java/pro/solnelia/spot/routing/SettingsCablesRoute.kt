/*
 * Argument-free singleton navigation key for the cables settings list.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsCablesRoute : NavKey
