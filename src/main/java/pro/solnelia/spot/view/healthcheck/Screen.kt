/*
 * Shows the health-check screen as a full-size Material 3 Scaffold whose content body is empty.
 */
package pro.solnelia.spot.view.healthcheck

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.viewmodel.healthcheck.HealthCheckViewModel

/**
 * The viewModel default is supplied through Hilt's hiltViewModel(), so callers can pass their own
 * instance instead.
 */
@Composable
fun HealthCheckScreen(
    onBack: () -> Unit,
    viewModel: HealthCheckViewModel = hiltViewModel(),
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { _ ->
    }
}
