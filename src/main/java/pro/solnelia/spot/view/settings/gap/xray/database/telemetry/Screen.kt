/*
 * Renders the telemetry tracker database settings screen from the view model's UI state. It
 * collects the state flow, shows nothing while loading and a stub on error, and on success fills a
 * scrollable island with cards built from the config. These cards show the last update time, the
 * version and the updates flag. While `config.update.running` is true, the Updates card and the
 * Update action are hidden and a progress bar shows the current step; otherwise the action calls
 * `model.update()`.
 */
package pro.solnelia.spot.view.settings.gap.xray.database.telemetry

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
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.telemetey.SettingsXrayTelemetryDatabaseViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.telemetey.UiState

@Composable
fun SettingsXrayTelemetryDatabaseScreen(
    onBack: () -> Unit,
    model: SettingsXrayTelemetryDatabaseViewModel = hiltViewModel()
) {
    // `collectAsState` recomposes the screen on each new emission, so the branches below always
    // follow the latest state value.
    val state by model.uiState.collectAsState()
    HawaiiScreen(
        title = "Database",
        onBack = onBack
    ) {
        // Binding the state to `current` gives a stable local that can be smart cast to `Success`;
        // the delegated `state` property cannot be smart cast.
        when (val current = state) {
            is UiState.Loading -> Unit
            is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                val config = current.config

                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero(
                            title = "Telemetry Trackers",
                            description = "Known domains used for telemetry collection"
                        )

                        MetricsCard(
                            title = "Last update",
                            value = formatTime(
                                config.lastUpdate
                            )
                        )

                        MetricsCard(
                            title = "Version",
                            value = config.version
                        )

                        // This card and the action block below both require `update.running` to be
                        // false, and the progress block requires it to be true, so each
                        // recomposition shows exactly one of the two groups.
                        if (!config.update.running) {
                            MetricsCard(
                                title = "Updates",
                                value = if (config.updates) {
                                    "yes"
                                } else {
                                    "no"
                                }
                            )
                        }

                        // The button needs both conditions: with running false and updates false,
                        // the card reads "no" and no Update action appears.
                        if (!config.update.running && config.updates) {
                            MetricsDivider()

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                MetricsAction(
                                    title = "Update",
                                    padding = 0.dp,
                                    onClick = {
                                        model.update()
                                    }
                                )
                            }
                        }

                        if (config.update.running) {
                            HawaiiLineBig()

                            // The step comes from the same config snapshot, so progress advances
                            // only as new states are emitted.
                            HawaiiProgress(
                                step = config.update.step
                            )
                        }
                    }
                }
            }
        }
    }
}
