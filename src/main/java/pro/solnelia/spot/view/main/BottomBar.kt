/*
 * Draws the main screen's four-tab bottom navigation bar and marks the Events and System tabs with
 * badge dots. The selected tab is not stored here. The caller passes `index` and must feed back
 * the number it receives through `onChangeIndex`, or the highlight never moves. Badge visibility
 * comes from `MainViewModel.uiState`. Dots appear only when that state is `Success` and the
 * matching flag is true, so `Loading` and `Error` show no dots.
 */
package pro.solnelia.spot.view.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.viewmodel.main.MainViewModel
import pro.solnelia.spot.viewmodel.main.UiState

/**
 * Expects `index` in 0..3. Any other value leaves every item unselected, and clicks still report
 * their own fixed numbers.
 */
@Composable
fun HomeBottomBar(
    index: Int,
    onChangeIndex: (Int) -> Unit,
    viewModel: MainViewModel = hiltViewModel()
) {
    // Collecting the flow as Compose state recomposes the bar on each emission, so badges update
    // without the caller passing any badge data.
    val state by viewModel.uiState.collectAsState()

    NavigationBar(
        containerColor = colorScreen,
        contentColor = colorScreen,
        windowInsets = NavigationBarDefaults.windowInsets
    ) {
        // Each item's position is hard-coded twice: once in the `selected` comparison and once in
        // the click callback. Reordering items means changing both numbers together, or the
        // highlight and the reported tab will disagree.
        NavigationBarItem(
            selected = index == 0,
            onClick = { onChangeIndex(0) },
            icon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = "Calendar") },
            label = { Text(text = "Calendar") },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.LightGray)
        )
        NavigationBarItem(
            selected = index == 1,
            onClick = { onChangeIndex(1) },
            icon = { Icon(imageVector = Icons.Default.Menu, contentDescription = "List") },
            label = { Text(text = "List") },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.LightGray)
        )
        // The badge slot inspects the current UI state. Only a `Success` value can produce a dot;
        // loading and error branches deliberately render nothing.
        NavigationBarItem(
            selected = index == 2,
            onClick = { onChangeIndex(2) },
            icon = {
                BadgedBox(
                    badge = {
                        when (val uiState = state) {
                            is UiState.Loading ->  Unit
                            is UiState.Success -> {
                                // For example, `Success` with `events` = true and `system` = false
                                // puts a dot only on Events, while System stays plain.
                                if (uiState.state.events) {
                                    // Empty badge content renders a small dot with no count text.
                                    Badge(
                                        containerColor = colorText1,
                                        contentColor = Color.White,
                                        content = {}
                                    )
                                }
                            }
                            is UiState.Error -> Unit
                        }
                    }
                ) { Icon(imageVector = Icons.Default.Notifications, contentDescription = "Notifications") }
            },
            label = { Text(text = "Events") },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.LightGray)
        )
        // Mirrors the Events item but reads the `system` flag, so the two badges toggle
        // independently.
        NavigationBarItem(
            selected = index == 3,
            onClick = { onChangeIndex(3) },
            icon = {
                BadgedBox(
                    badge = {
                        when (val uiState = state) {
                            is UiState.Loading -> Unit
                            is UiState.Success -> {
                                if (uiState.state.system) {
                                    Badge(
                                        containerColor = colorText1,
                                        contentColor = Color.White,
                                        content = {}
                                    )
                                }
                            }
                            is UiState.Error -> Unit
                        }
                    }
                ) { Icon(imageVector = Icons.Default.Info, contentDescription = "System messages") }
            },
            label = { Text(text = "System") },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.LightGray)
        )

    }

}
