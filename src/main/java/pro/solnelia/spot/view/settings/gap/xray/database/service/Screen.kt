/*
 * Renders the known-services database screen by collecting the view model's UI state. It draws
 * nothing while loading, a stub on error, and, on success, cards for last update time, version and
 * update availability. While no update runs and updates is true, an Update action calls the view
 * model's update. During an update, the availability card and action give way to a progress
 * indicator for the current step.
 */
package pro.solnelia.spot.view.settings.gap.xray.database.service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiLineBig
import pro.solnelia.spot.component.HawaiiProgress
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.custom.MetricsAction
import pro.solnelia.spot.component.custom.MetricsCard
import pro.solnelia.spot.component.custom.MetricsDivider
import pro.solnelia.spot.helper.formatTime
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.services.SettingsXrayServicesDatabaseViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.services.UiState

@Composable
fun SettingsXrayServiceDatabaseScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayServicesDatabaseViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each new flow value, so the running flag and step shown below
    // follow the view model.
    val state by viewModel.uiState.collectAsState()

    HawaiiScreen(
        title = "Database",
        onBack = onBack
    ) {
        // Copying state into a local val lets the when smart-cast it, which a delegated property
        // does not allow.
        when (val uiState = state) {
            is UiState.Loading -> {
            }

            is UiState.Success -> {
                val config = uiState.config

                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero("Known Services", "Known web-services and its properties")

                        MetricsCard("Last update", formatTime(config.lastUpdate))

                        MetricsCard("Version", config.version)

                        if (!config.update.running) {
                            MetricsCard("Updates", if (config.updates) "yes" else "no")
                        }

                        // Both checks must pass, so the button appears only when updates is true
                        // and nothing is running, and a second update cannot be started from here
                        // mid-run.
                        if (!config.update.running) {
                            if (config.updates) {
                                MetricsDivider()

                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    MetricsAction("Update", 0.dp) { viewModel.update() }
                                }
                            }
                        }

                        if (config.update.running) {
                            HawaiiLineBig()

                            HawaiiProgress(config.update.step)
                        }
                    }
                }
            }

            is UiState.Error -> {
                // Every error state renders the same stub and shows none of the error's contents.
                HawaiiStub()
            }
        }
    }
}
