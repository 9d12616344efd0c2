/*
 * Shows the GeoIP database settings page, driven by the view model's UI state flow. Collecting
 * that flow as Compose state redraws the page on each new state. Loading leaves the screen frame
 * empty, Error shows a stub, and Success shows the database details. While an update is running,
 * the updates flag and the update button are hidden and a progress bar takes their place. The
 * button starts an update through model.update().
 */
package pro.solnelia.spot.view.settings.gap.xray.database.geoip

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
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.geoip.SettingsXrayGeoIPDatabaseViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.database.geoip.UiState

/**
 * The model defaults to one supplied by Hilt, so callers normally pass only onBack.
 */
@Composable
fun SettingsXrayGeoIPDatabaseScreen(
    onBack: () -> Unit,
    model: SettingsXrayGeoIPDatabaseViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsState()

    HawaiiScreen("Database", onBack) {
        // Binding the state to s lets the Success branch smart-cast it, which the delegated state
        // property cannot do.
        when (val s = state) {
            is UiState.Loading -> { /* nothing */ }
            is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                val config = s.config

                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero("GeoIP", "Geographical information about IP addresses")

                        MetricsCard("Last update", formatTime(config.lastUpdate))
                        MetricsCard("Version", config.version)
                        // This card and the button below both hide while an update runs, so a
                        // second update can't be started from here.
                        if (!config.update.running) MetricsCard("Updates", if (config.updates) "yes" else "no")

                        // With updates=false and no update running, the card reads "no" and the
                        // button is not drawn.
                        if (!config.update.running && config.updates) {
                            MetricsDivider()

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                MetricsAction("Update", 0.dp) { model.update() }
                            }
                        }

                        // Draws nothing here when no update is running.
                        if (config.update.running) {
                            HawaiiLineBig()
                            HawaiiProgress(config.update.step)
                        }
                    }
                }
            }
        }
    }
}
