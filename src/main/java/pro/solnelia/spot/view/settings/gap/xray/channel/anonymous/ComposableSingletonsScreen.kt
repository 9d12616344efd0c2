/*
 * Holds two composable lambdas as object properties, so each is created once and reused: an add
 * icon and a hero header for anonymous channels.
 */
package pro.solnelia.spot.view.settings.gap.xray.channel.anonymous

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import pro.solnelia.spot.component.HawaiiHero

internal object ComposableSingletonsScreen {
  /**
   * "Add" is the icon's content description, which accessibility services read aloud.
   */
  internal var addIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Add, "Add")
  }

  internal var anonymousHero: @Composable () -> Unit = {
    HawaiiHero("Anonymous", "Channels with anonymization", false)
  }
}
