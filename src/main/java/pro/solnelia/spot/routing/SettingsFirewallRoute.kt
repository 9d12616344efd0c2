/*
 * Serializable navigation key with no arguments, so all uses of it are equal and interchangeable.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsFirewallRoute : NavKey
