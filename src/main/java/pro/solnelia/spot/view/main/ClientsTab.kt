/*
 * Shows the clients tab. It collects the view model's UI state and asks for a reload on every
 * resume. While loading or after an error it shows a stub. Otherwise it shows two islands, online
 * first and offline second, each made of client cards with dividers between them. Tapping a card
 * passes that client's id up through onClient.
 */
package pro.solnelia.spot.view.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.custom.ClientCard
import pro.solnelia.spot.component.custom.ClientDivider
import pro.solnelia.spot.component.custom.ClientHeader
import pro.solnelia.spot.helper.formatClient
import pro.solnelia.spot.model.main.ClientStatusModel
import pro.solnelia.spot.viewmodel.main.clients.ClientsViewModel
import pro.solnelia.spot.viewmodel.main.clients.UiState

/** The online and the offline clients, each in its island; a tap on one opens it by its id. */
@Composable
fun ClientsTab(clientsViewModel: ClientsViewModel, onClient: (String) -> Unit) {
    // collectAsState recomposes the tab whenever the view model emits a new UiState.
    val state by clientsViewModel.uiState.collectAsState()

    // Read again each time the tab shows, so a client saved or deleted meanwhile is up to date.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { clientsViewModel.reload() }

    // Zero side padding, so the islands reach both edges of the column.
    HawaiiScrollable(0.dp) {
        when (val uiState = state) {
            is UiState.Loading, is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                // The Boolean tells each card whether it belongs to the online list.
                ClientIsland("Online", uiState.state.online, true, onClient)
                HawaiiSpacer()
                ClientIsland("Offline", uiState.state.offline, false, onClient)
            }
        }
    }
}

@Composable
private fun ClientIsland(
    title: String,
    clients: List<ClientStatusModel>,
    online: Boolean,
    onClient: (String) -> Unit
) {
    HawaiiIsland {
        ClientHeader(title)
        clients.forEachIndexed { index, client ->
            if (index > 0) ClientDivider()
            ClientCard(formatClient(client), client.direct, client.features, online) {
                onClient(client.id)
            }
        }
    }
}
