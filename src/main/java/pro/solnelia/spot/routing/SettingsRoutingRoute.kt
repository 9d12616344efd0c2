/*
 * Navigation key with no parameters; the data object gives it one instance and a readable
 * toString.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsRoutingRoute : NavKey
