/*
 * Serializable navigation key carrying an Int id; two keys are equal exactly when their ids match.
 */
package pro.solnelia.spot.routing

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SettingsUSBModemRoute(val id: Int) : NavKey
