/*
 * Serializable singleton navigation key carrying no data, so any two references compare equal.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsNTPRoute : NavKey
