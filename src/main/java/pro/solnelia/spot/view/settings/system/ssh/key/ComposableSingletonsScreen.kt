package pro.solnelia.spot.view.settings.system.ssh.key

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import pro.solnelia.spot.component.HawaiiHero

/**
 * Shared composable lambdas of the SSH key screen: the add button icon and the header.
 */
internal object ComposableSingletonsScreen {
    /**
     * Held as an object property, so every use shares one lambda instance rather than allocating a
     * new one.
     */
    internal val addIconLambda: @Composable () -> Unit = @Composable {
        // Accessibility services announce the icon as "Add".
        Icon(
          imageVector = Icons.Default.Add,
          contentDescription = "Add"
        )
    }
    internal val titleLambda: @Composable () -> Unit = @Composable {
        HawaiiHero(
          "SSH Keys",
          "Public keys for inspection",
          false
        )
    }
}
