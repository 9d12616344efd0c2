/*
 * Serializable navigation key naming the Xray bypass channels settings screen.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingsXrayChannelsBypassRoute : NavKey
