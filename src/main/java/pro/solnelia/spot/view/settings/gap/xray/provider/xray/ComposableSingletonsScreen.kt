package pro.solnelia.spot.view.settings.gap.xray.provider.xray

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import pro.solnelia.spot.component.HawaiiHero

/**
 * Holds composable lambdas of the X-ray provider screen that capture nothing,
 * so each one is created once and reused across recompositions.
 */
object ComposableSingletonsScreen {
  /**
   * Title block of the screen, shown through [HawaiiHero].
   */
  internal val titleLambda: @Composable () -> Unit = {
    HawaiiHero(
      "X-ray",
      "Gap service providers",
      false,
    )
  }

  /**
   * "Add" icon.
   */
  internal val addIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Add, contentDescription = "Add")
  }
}
