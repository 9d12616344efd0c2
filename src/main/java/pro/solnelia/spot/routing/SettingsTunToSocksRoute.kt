/*
 * Parameterless serializable navigation key; as a data object, only one instance of it ever
 * exists.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsTunToSocksRoute : NavKey
