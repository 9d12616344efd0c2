/*
 * Renders the firewall settings screen, a list of IP addresses marked as ignoring all routing,
 * from the view model's UI state. The view model owns the list: rows call its delete by position
 * and the dialog calls its create with the typed text. The dialog's visibility and the typed text
 * live only in this composable. Loading shows nothing and Error shows a stub.
 */
package pro.solnelia.spot.view.settings.system.firewall

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiDialog
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiListItem
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.component.custom.MetricsDivider
import pro.solnelia.spot.viewmodel.settings.system.firewall.SettingsFirewallViewModel
import pro.solnelia.spot.viewmodel.settings.system.firewall.UiState

@Composable fun SettingsFirewallScreen(onBack: () -> Unit, viewModel: SettingsFirewallViewModel = hiltViewModel()) {
  val uiState by viewModel.uiState.collectAsState()
  var showDialog by remember { mutableStateOf(false) }
  // Text typed in the dialog; the Add action clears it before opening, so each new entry starts
  // empty.
  var ipInput by remember { mutableStateOf("") }
  HawaiiScreen(
      title = "Firewall",
      onBack = onBack,
      actions = {
        IconButton(onClick = { ipInput = ""; showDialog = true }) { Icon(Icons.Default.Add, "Add") }
      },
      content = {
        when (uiState) {
          is UiState.Loading -> {}
          is UiState.Error -> HawaiiStub()
          is UiState.Success -> {
            // The smart cast fails on the delegated property, so the state is cast again here.
            val config = (uiState as UiState.Success).config
            HawaiiScrollable {
              HawaiiIsland { HawaiiHero("Direct Access IPs", description = "Ignoring all routing", false) }
              if (config.ips.isNotEmpty()) {
                HawaiiSpacer()
                HawaiiIsland {
                  config.ips.forEachIndexed { i, ip ->
                    HawaiiListItem(text = ip, onDelete = { viewModel.delete(i) })
                    // Dividers go only between rows: with three IPs, lastIndex is 2, so dividers
                    // follow rows 0 and 1.
                    if (i < config.ips.lastIndex) MetricsDivider()
                  }
                }
              }
            }
            // The dialog is drawn only in Success, so an Add pressed during Loading or Error shows
            // it once Success arrives.
            if (showDialog) {
              HawaiiDialog(
                  onDismiss = { showDialog = false },
                  onAction = { viewModel.create(ipInput); showDialog = false }) {
                    HawaiiTextField("IP", ipInput, { ipInput = it })
                  }
            }
          }
        }
      })
}
