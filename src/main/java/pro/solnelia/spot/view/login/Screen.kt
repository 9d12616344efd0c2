/*
 * Shows the login screen as a full-size Material 3 Scaffold whose content ignores its padding and
 * draws nothing.
 */
package pro.solnelia.spot.view.login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoginScreen(
    onBack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { _ ->
    }
}
