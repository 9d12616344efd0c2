/*
 * Renders an editable list of domains for anonymous access, driven by the view model's UI state:
 * nothing while loading, a stub on error, and a hero plus the domain list on success. Deleting
 * goes straight to the view model by list index. Adding goes through a dialog whose open flag and
 * typed text are local Compose state, and its first callback hands the text to create.
 */
package pro.solnelia.spot.view.settings.gap.xray.list.anonymous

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
import pro.solnelia.spot.viewmodel.settings.gap.xray.list.anonymous.SettingsXrayAnonymousListViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.list.anonymous.UiState

@Composable
fun SettingsXrayAnonymousListScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayAnonymousListViewModel = hiltViewModel()
) {
    // Collected as Compose state so the screen recomposes whenever the view model emits a new
    // UiState.
    val uiState by viewModel.uiState.collectAsState()
    // Held with remember, so it lasts across recompositions but is lost when the screen leaves
    // composition.
    var showDialog by remember { mutableStateOf(false) }
    var domain by remember { mutableStateOf("") }

    HawaiiScreen(
        "Access List",
        onBack,
        {
            // The text is cleared before opening so earlier input does not show up in the new
            // dialog.
            IconButton(onClick = {
                domain = ""
                showDialog = true
            }) {
                Icon(Icons.Default.Add, "Add")
            }
        }
    ) {
        when (uiState) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                // An explicit cast is needed because uiState is a delegated property, which Kotlin
                // cannot smart cast.
                val config = (uiState as UiState.Success).config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero("Anonymous Access List", "Domains to access anonymously", false)
                    }
                    // With an empty list only the hero island is shown, with no spacer or empty
                    // island.
                    if (config.domains.isNotEmpty()) {
                        HawaiiSpacer()
                        HawaiiIsland {
                            // Entries are deleted by position, so tapping the third entry calls
                            // delete(2).
                            config.domains.forEachIndexed { index, item ->
                                HawaiiListItem(item, { viewModel.delete(index) })
                                // Divider between entries, not after the last one
                                if (index != config.domains.lastIndex) {
                                    MetricsDivider()
                                }
                            }
                        }
                    }
                }
                // The dialog sits inside the Success branch, so it is not shown in other states
                // even while showDialog is true.
                if (showDialog) {
                    HawaiiDialog(
                        {
                            // The text is passed as typed, with no trimming or empty check here.
                            viewModel.create(domain)
                            showDialog = false
                        },
                        { showDialog = false }
                    ) {
                        HawaiiTextField("Domain", domain, { value -> domain = value })
                    }
                }
            }
            is UiState.Error -> HawaiiStub()
        }
    }
}
