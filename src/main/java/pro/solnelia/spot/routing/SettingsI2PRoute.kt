/*
 * Stateless serializable navigation key; being a data object, a single instance exists for it.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsI2PRoute : NavKey
