/*
 * Argument-free singleton navigation key for the list of clients.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object ClientsRoute : NavKey
