/*
 * Renders the edit screen for one client, driven by the uiState flow of a ClientViewModel built
 * from the given id. The state is collected once and read by two separate when blocks: one fills
 * the top bar, the other fills the scrollable body. Only the Success case shows real content: a
 * delete action in the top bar, and a form whose controls send each edit back through the model's
 * change callbacks. Loading and Error both fall back to HawaiiStub in both places. The screen is
 * left through onBack, right after a delete, or once the job returned by write has completed.
 */
package pro.solnelia.spot.view.main.client

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerBig
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiSelect
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.component.custom.SettingsInformation
import pro.solnelia.spot.component.custom.SettingsSectionHeader
import pro.solnelia.spot.component.custom.SettingsTopBar
import pro.solnelia.spot.ui.theme.colorPanel
import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.viewmodel.main.clients.client.ClientViewModel
import pro.solnelia.spot.viewmodel.main.clients.client.UiState

/**
 * id is read only when the view model is first created; onBack is the single exit shared by the
 * top bar, delete and save.
 */
@Composable
fun ClientScreen(id: String, onBack: () -> Unit) {

    // One view model per navigation entry, kept across recompositions.
    val model = viewModel { ClientViewModel(id) }

    // collectAsState with no initial value needs a StateFlow, and each emission recomposes both
    // when blocks below with the same value.
    val state by model.uiState.collectAsState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SettingsTopBar(title = "Client", onBack = onBack) {
                // Copying the delegated state into a local val lets the Success branch smart cast,
                // which a delegated property cannot do; the same pattern is repeated in the body.
                when (val uiState = state) {
                    is UiState.Loading -> {
                        HawaiiStub()
                    }
                    is UiState.Success -> {
                        val config = uiState.config
                        // onBack runs as soon as delete returns, without waiting on any result,
                        // unlike Save which waits for write's job.
                        IconButton(
                            content = { Icon(Icons.Default.Delete, contentDescription = "Delete") },
                            onClick = { model.delete(config.id); onBack() }
                        )
                    }
                    is UiState.Error -> {
                        HawaiiStub()
                    }
                }
            }
        }
    ) { innerPadding ->
        Column(
            Modifier
                .padding(innerPadding)
                .background(colorScreen)
                .fillMaxSize()
        ) {
            // Scrolling sits on this inner column while the outer one keeps the screen background
            // at full size, so the colour still fills the screen when the form is short.
            Column(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                when (val uiState = state) {
                    is UiState.Loading -> {
                        HawaiiStub()
                    }
                    is UiState.Success -> {
                        val config = uiState.config
                        Column(
                            Modifier
                                .background(color = colorPanel, shape = RoundedCornerShape(16.dp))
                                .padding(12.dp)
                        ) {
                            SettingsSectionHeader("Client")
                            // The id shown as the MAC address is the same value passed to delete.
                            SettingsInformation("Specify label and rename device if needed. " +
                                    "MAC address of client is ${config.id}.")
                            HawaiiDividerBig()
                            // validationStatus gets the current text and asks the model; the
                            // message is a fixed string not derived from onLabelValidate, so the
                            // two must be kept in step by hand.
                            HawaiiTextField(
                                title = "Label",
                                value = config.label,
                                onChange = { model.onLabelChange(it) },
                                validationStatus = { model.onLabelValidate(it) },
                                validationMessage = "Label should be at least 3 characters",
                            )
                            HawaiiDividerNormal()
                            // Same pattern as the label field; the message text must match
                            // whatever onDeviceValidate checks.
                            HawaiiTextField(
                                title = "Device",
                                value = config.device,
                                onChange = { model.onDeviceChange(it) },
                                validationStatus = { model.onDeviceValidate(it) },
                                validationMessage = "Device should be at least 3 characters",
                            )
                            HawaiiDividerNormal()
                            HawaiiSwitch(
                                title = "Direct",
                                description = "Ignore X-ray router",
                                value = config.direct,
                                onChange = { model.onDirectChange(it) }
                            )
                            // When direct is true, the router select and the three intercept
                            // switches are not rendered; this screen does not clear their values,
                            // so config keeps whatever they held before.
                            if (!config.direct) {
                                // The options are fixed literals, and config.router is handed over
                                // as the selected option unchanged, even if it matches none of
                                // them.
                                HawaiiSelect(
                                    title = "Router",
                                    options = listOf(
                                        "disabled",
                                        "bypass",
                                        "anonymize",
                                    ),
                                    option = config.router,
                                    onChange = { model.onRouterChange(it) }
                                )
                                HawaiiDividerNormal()
                                HawaiiSwitch(
                                    title = "Tor",
                                    description = "Intercept Tor via X-ray",
                                    value = config.tor,
                                    onChange = { model.onTorChange(it) }
                                )
                                HawaiiSwitch(
                                    title = "I2P",
                                    description = "Intercept I2P via X-ray",
                                    value = config.i2p,
                                    onChange = { model.onI2PChange(it) }
                                )
                                HawaiiSwitch(
                                    title = "Yggdrasil",
                                    description = "Intercept Yggdrasil via X-ray",
                                    value = config.yggdrasil,
                                    onChange = { model.onYggdrasilChange(it) }
                                )
                            }
                            HawaiiDividerNormal()
                            HawaiiButtonConfirm(
                                title = "Save"
                            ) {
                                // write returns a Job, and invokeOnCompletion fires on any
                                // completion, including failure or cancellation, so the screen
                                // closes even if the save did not succeed.
                                model.write().invokeOnCompletion { onBack() }
                            }
                        }
                    }
                    is UiState.Error -> {
                        // An error shows the same stub as loading, and this screen offers no
                        // retry.
                        HawaiiStub()
                    }
                }
            }
        }
    }
}
