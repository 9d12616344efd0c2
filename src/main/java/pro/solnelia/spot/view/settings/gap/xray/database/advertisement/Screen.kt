/*
 * Renders the advertisement-tracker database screen from the view model's UI state. It shows
 * nothing while loading, a stub on error, and on success a card with last update, version and the
 * updates flag. Below that it shows either an Update action or a progress indicator, and the
 * action calls the model's update method.
 */
package pro.solnelia.spot.view.settings.gap.xray.database.advertisement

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
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.advertisement.SettingsXrayAdvertisementDatabaseViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.advertisement.UiState

@Composable
fun SettingsXrayAdvertisementDatabaseScreen(
    onBack: () -> Unit,
    model: SettingsXrayAdvertisementDatabaseViewModel = hiltViewModel()
) {
    // Collecting the flow as Compose state makes every new emission recompose the screen; the when
    // below copies it into a local val because a delegated property cannot be smart-cast to the
    // UiState subtypes.
    val state by model.uiState.collectAsState()
    HawaiiScreen("Database", onBack) {
        when (val state = state) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero(
                            "Advertisement Trackers",
                            "Known domains used for advertisement"
                        )
                        MetricsCard("Last update", formatTime(state.config.lastUpdate))
                        MetricsCard("Version", state.config.version)
                        // Without braces this condition guards only the next MetricsCard, so the
                        // Updates row disappears while an update is running.
                        if (state.config.update.running.not())
                        MetricsCard("Updates", if (state.config.updates) "yes" else "no")
                        // The button needs both conditions: with running false and updates false,
                        // the Updates row reads "no" and no button is drawn.
                        if (state.config.update.running.not() && state.config.updates) {
                            MetricsDivider()
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                MetricsAction("Update", 0.dp) {
                                    model.update()
                                }
                            }
                        }
                        // While running, the step indicator replaces both the Updates row and the
                        // button, so only one of the two blocks above or this one ever shows.
                        if (state.config.update.running) {
                            HawaiiLineBig()
                            HawaiiProgress(state.config.update.step)
                        }
                    }
                }
            }
            is UiState.Error -> HawaiiStub()
        }
    }
}
