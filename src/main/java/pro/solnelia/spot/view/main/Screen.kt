/*
 * Builds the main screen as a Material 3 scaffold. Its top bar offers account and settings
 * actions, and its bottom bar picks one of four tabs by integer index. The caller owns the index
 * and gets changes through onIndexChange, so the screen holds no selection state itself.
 */
package pro.solnelia.spot.view.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.viewmodel.main.clients.ClientsViewModel

@Composable
fun MainScreen(
    index: Int,
    clientsViewModel: ClientsViewModel,
    onIndexChange: (Int) -> Unit,
    onAccount: () -> Unit,
    onSettings: () -> Unit,
    onClient: (String) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { HomeTopBar(onAccount = onAccount, onSettings = onSettings) },
        bottomBar = { HomeBottomBar(index = index, onChangeIndex = onIndexChange) },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .background(colorScreen)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only indices 0 to 3 render a tab; any other value leaves the content box empty while
            // both bars still show.
            when (index) {
                0 -> DashboardTab()
                // Only the clients tab receives the view model and the onClient callback, which
                // takes a String.
                1 -> ClientsTab(clientsViewModel = clientsViewModel, onClient = onClient)
                2 -> EventsTab()
                3 -> MetricsTab()
            }
        }
    }
}

/**
 * Passes every argument unchanged to MainScreen, so it renders the same screen with the same index
 * handling.
 */
@Composable
fun MainScreenClients(
    index: Int,
    clientsViewModel: ClientsViewModel,
    onIndexChange: (Int) -> Unit,
    onAccount: () -> Unit,
    onSettings: () -> Unit,
    onClient: (String) -> Unit,
): Unit = MainScreen(
    index = index,
    clientsViewModel = clientsViewModel,
    onIndexChange = onIndexChange,
    onAccount = onAccount,
    onSettings = onSettings,
    onClient = onClient,
)
