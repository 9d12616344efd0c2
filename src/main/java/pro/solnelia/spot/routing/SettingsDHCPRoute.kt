/*
 * Argument-free singleton navigation key for the DHCP settings destination.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsDHCPRoute : NavKey
