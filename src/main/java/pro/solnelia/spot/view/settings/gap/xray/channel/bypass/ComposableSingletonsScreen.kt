/*
 * Keeps two composable lambdas as shared values: one draws an add icon, the other draws a hero
 * header for channels without anonymization.
 */
package pro.solnelia.spot.view.settings.gap.xray.channel.bypass

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import pro.solnelia.spot.component.HawaiiHero

/**
 * Each lambda is created once along with the object, so every caller reads the same instance.
 */
internal object ComposableSingletonsScreen {
    val addIconLambda: @Composable () -> Unit =
        {
            Icon(imageVector = Icons.Default.Add, contentDescription = "Add")
        }
    val bypassHeroLambda: @Composable () -> Unit =
        {
            HawaiiHero("Bypass", "Channels without anonymization", false)
        }
}
