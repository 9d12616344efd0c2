/*
 * Navigation key that carries one client's String id to its destination.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ClientRoute(val id: String) : NavKey
