/*
 * Argument-free singleton navigation key for the loading destination.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object LoadingRoute : NavKey
