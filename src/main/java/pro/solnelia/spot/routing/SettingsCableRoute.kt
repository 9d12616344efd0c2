/*
 * Navigation key that carries one cable's Int id to its settings destination.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SettingsCableRoute(val id: Int) : NavKey
