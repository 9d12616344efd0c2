/*
 * Keeps two composable lambdas, an add icon and a header titled "Tor", as object fields so each is
 * built once and shared.
 */
package pro.solnelia.spot.view.settings.gap.xray.provider.tor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import pro.solnelia.spot.component.HawaiiHero

object ComposableSingletonsScreen {
    /**
     * Created on first access to the object, so every caller reuses this same lambda instance.
     */
    internal val addIconLambda: @Composable () -> Unit = 
         @Composable {
            Icon( Icons.Default.Add, contentDescription = "Add")
        }
    /**
     * Hands HawaiiHero a fixed title and description plus a positional false argument.
     */
    internal val titleLambda: @Composable () -> Unit = 
         @Composable {
            HawaiiHero( title = "Tor", description = "ExitNode service providers", false)
        }
}
