/*
 * Runs the app's whole UI as one Compose navigation graph, driven by a single observable list of
 * route objects. The list starts out holding LoadingRoute. Small remembered lambdas push, pop or
 * replace its contents, and NavDisplay re-renders whenever it changes, asking the entry provider
 * to turn each route into a screen. Screens receive only those lambdas, so every navigation step
 * they trigger flows back into this one list. View models obtained inside an entry live in that
 * entry's own store, while the health check view model is built once outside NavDisplay and is
 * shared by the loading entry and the fallback entry for unmatched routes.
 */
package pro.solnelia.spot

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import pro.solnelia.spot.routing.AccountRoute
import pro.solnelia.spot.routing.ClientRoute
import pro.solnelia.spot.routing.ClientsRoute
import pro.solnelia.spot.routing.DashboardRoute
import pro.solnelia.spot.routing.EventsRoute
import pro.solnelia.spot.routing.LoadingRoute
import pro.solnelia.spot.routing.LoginRoute
import pro.solnelia.spot.routing.SettingsCableRoute
import pro.solnelia.spot.routing.SettingsCablesRoute
import pro.solnelia.spot.routing.SettingsDHCPRoute
import pro.solnelia.spot.routing.SettingsDNSRoute
import pro.solnelia.spot.routing.SettingsFirewallRoute
import pro.solnelia.spot.routing.SettingsI2PRoute
import pro.solnelia.spot.routing.SettingsMainRoute
import pro.solnelia.spot.routing.SettingsNTPRoute
import pro.solnelia.spot.routing.SettingsRoutingRoute
import pro.solnelia.spot.routing.SettingsSSHKeyRoute
import pro.solnelia.spot.routing.SettingsSSHRoute
import pro.solnelia.spot.routing.SettingsTorRoute
import pro.solnelia.spot.routing.SettingsTunToSocksRoute
import pro.solnelia.spot.routing.SettingsUSBModemRoute
import pro.solnelia.spot.routing.SettingsUSBModemsRoute
import pro.solnelia.spot.routing.SettingsWiFiRoute
import pro.solnelia.spot.routing.SettingsXrayChannelsAnonymousRoute
import pro.solnelia.spot.routing.SettingsXrayChannelsBypassRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseAdvertisementTrackersRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseGeoIPRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseKnownServicesRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseTelemetryTrackersRoute
import pro.solnelia.spot.routing.SettingsXrayListAnonymousRoute
import pro.solnelia.spot.routing.SettingsXrayListBypassRoute
import pro.solnelia.spot.routing.SettingsXrayListDirectRoute
import pro.solnelia.spot.routing.SettingsXrayProvidersTorRoute
import pro.solnelia.spot.routing.SettingsXrayProvidersXrayRoute
import pro.solnelia.spot.routing.SettingsXrayRoute
import pro.solnelia.spot.routing.SettingsYggdrasilRoute
import pro.solnelia.spot.routing.SystemRoute
import pro.solnelia.spot.ui.theme.colorScreen
import pro.solnelia.spot.ui.theme.DreamTheme
import pro.solnelia.spot.view.account.AccountScreen
import pro.solnelia.spot.view.healthcheck.HealthCheckScreen
import pro.solnelia.spot.view.login.LoginScreen
import pro.solnelia.spot.view.main.MainScreen
import pro.solnelia.spot.view.main.MainScreenClients
import pro.solnelia.spot.view.main.client.ClientScreen
import pro.solnelia.spot.view.settings.SettingsMainScreen
import pro.solnelia.spot.view.settings.deepweb.i2p.SettingsI2PScreen
import pro.solnelia.spot.view.settings.deepweb.tor.SettingsTorScreen
import pro.solnelia.spot.view.settings.deepweb.yggdrasil.SettingsYggdrasilScreen
import pro.solnelia.spot.view.settings.gap.tuntosocks.SettingsTunToSocksScreen
import pro.solnelia.spot.view.settings.gap.xray.SettingsXrayScreen
import pro.solnelia.spot.view.settings.gap.xray.channel.anonymous.SettingsXrayAnonymousChannelScreen
import pro.solnelia.spot.view.settings.gap.xray.channel.bypass.SettingsXrayBypassChannelScreen
import pro.solnelia.spot.view.settings.gap.xray.database.advertisement.SettingsXrayAdvertisementDatabaseScreen
import pro.solnelia.spot.view.settings.gap.xray.database.geoip.SettingsXrayGeoIPDatabaseScreen
import pro.solnelia.spot.view.settings.gap.xray.database.service.SettingsXrayServiceDatabaseScreen
import pro.solnelia.spot.view.settings.gap.xray.database.telemetry.SettingsXrayTelemetryDatabaseScreen
import pro.solnelia.spot.view.settings.gap.xray.list.anonymous.SettingsXrayAnonymousListScreen
import pro.solnelia.spot.view.settings.gap.xray.list.bypass.SettingsXrayBypassListScreen
import pro.solnelia.spot.view.settings.gap.xray.list.direct.SettingsXrayDirectListScreen
import pro.solnelia.spot.view.settings.gap.xray.provider.tor.SettingsXrayTorProviderScreen
import pro.solnelia.spot.view.settings.gap.xray.provider.xray.SettingsXrayProvidersScreen
import pro.solnelia.spot.view.settings.lan.wifi.SettingsWiFiScreen
import pro.solnelia.spot.view.settings.services.dhcp.SettingsDHCPScreen
import pro.solnelia.spot.view.settings.services.dns.SettingsDNSScreen
import pro.solnelia.spot.view.settings.services.ntp.SettingsNTPScreen
import pro.solnelia.spot.view.settings.system.firewall.SettingsFirewallScreen
import pro.solnelia.spot.view.settings.system.routing.SettingsRoutingScreen
import pro.solnelia.spot.view.settings.system.ssh.SettingsSSHScreen
import pro.solnelia.spot.view.settings.system.ssh.key.SettingsSSHKeyScreen
import pro.solnelia.spot.view.settings.wan.cables.SettingsCablesScreen
import pro.solnelia.spot.view.settings.wan.cables.cable.SettingsCableScreen
import pro.solnelia.spot.view.settings.wan.usbmodems.SettingsUSBModemsScreen
import pro.solnelia.spot.view.settings.wan.usbmodems.usbmodem.SettingsUSBModemScreen
import pro.solnelia.spot.viewmodel.healthcheck.HealthCheckViewModel
import pro.solnelia.spot.viewmodel.main.clients.ClientsViewModel
import pro.solnelia.spot.viewmodel.settings.SettingsStatusViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.SettingsXrayViewModel
import pro.solnelia.spot.viewmodel.settings.wan.cables.cable.CableViewModel
import pro.solnelia.spot.viewmodel.settings.wan.usbmodems.usbmodem.USBModemViewModel

/**
 * This is the Hilt form that names ComponentActivity as the real base in the annotation and
 * extends Hilt_MainActivity instead. That superclass is what lets the hiltViewModel() calls in the
 * entries below get their view models from Hilt for this activity. Changing the base class means
 * changing the annotation argument and the superclass together.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * The back stack is a snapshot state list, so NavDisplay and any composable reading it
     * recompose when it changes, and its last element is the screen shown. It is typed Any, so the
     * entry provider's else branch can receive keys of any type, while navigateToRoute only
     * accepts NavKey. Because it is an ordinary field, each new activity instance builds a fresh
     * list holding just LoadingRoute. Nothing in this class saves or restores it across
     * recreation.
     */
    private val backStack = mutableStateListOf<Any>(LoadingRoute)

    /**
     * Only forwards to the superclass; nothing in this class does its own work when the activity
     * starts.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Only forwards to the superclass; nothing in this class stops or releases anything of its own
     * here.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * Sets up the window and installs the composition. All navigation state lives in the backStack
     * field, so savedInstanceState is not read anywhere in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must come first. The activity's saved state, view model store and the Hilt
        // setup the base class provides are prepared during the superclass call, and the viewModel
        // and hiltViewModel lookups in the content below depend on them.
        super.onCreate(savedInstanceState)

        // Lets content draw behind the status and navigation bars. The setSystemBarsColor call
        // inside the content then paints both bars with colorScreen instead of leaving the default
        // bar colour.
        enableEdgeToEdge()

        // Everything inside runs as composition. Values created with remember live as long as this
        // composition, and reads of backStack inside it subscribe to its changes.
        setContent {
            // Remembered for this composition, so each recomposition reuses the same controller
            // when it reapplies the bar colour instead of building a new one.
            val systemUiController = rememberSystemUiController()

            // This call sits in the composition body, so it runs again each time this content
            // recomposes. It colours both the status bar and the navigation bar with colorScreen.
            systemUiController.setSystemBarsColor(
                color = colorScreen
            )

            // Switches tabs by replacing the whole stack with the chosen tab's root rather than
            // pushing it, so tab roots never pile on top of each other and back cannot return to a
            // previous tab. Keying remember on the activity keeps a single lambda instance for
            // this composition, which in turn stops the entryProvider remember below from being
            // rebuilt. Example: with [DashboardRoute, SettingsMainRoute, SettingsXrayRoute],
            // calling it with 1 leaves [ClientsRoute]; calling it with 7 or -1 matches no branch
            // and leaves the stack as it was.
            val navigateToTab = remember(this) {
                { index: Int ->
                    when (index) {
                        // The index numbers here are the same ones the tab entries below pass as
                        // index, so a tab screen built with index n and this mapping agree on
                        // which route is tab n. Index 0 is DashboardRoute.
                        0 -> {
                            // Clearing before adding leaves exactly one entry; doing the two calls
                            // in the other order would empty the list and leave NavDisplay with
                            // nothing to show. Clearing also drops every entry above the old tab
                            // root, so those entries leave the stack together with their
                            // entry-scoped view model stores.
                            backStack.clear()
                            // The new root is the only entry, so navigateToBack will refuse to pop
                            // it.
                            backStack.add(DashboardRoute)
                        }
                        // Index 1 is the one tab whose entry renders MainScreenClients instead of
                        // MainScreen.
                        1 -> {
                            backStack.clear()
                            backStack.add(ClientsRoute)
                        }
                        // Index 2 and index 3 both render MainScreen, told apart only by the index
                        // passed in.
                        2 -> {
                            backStack.clear()
                            backStack.add(EventsRoute)
                        }
                        // Index 3 is the last mapped tab; there is no branch beyond it.
                        3 -> {
                            backStack.clear()
                            backStack.add(SystemRoute)
                        }
                    }
                    // Makes Unit, not the when, the lambda's result, so the lambda's type is (Int)
                    // -> Unit, the same shape as the other navigation callbacks.
                    Unit
                }
            }

            // The sole entry, for example a tab root, is never popped: NavDisplay needs at least
            // one entry to show.
            val navigateToBack = remember(this) { { if (backStack.size > 1) backStack.removeLastOrNull(); Unit } }
            // A generic push used by screens through onNavigate. It adds whatever NavKey it is
            // given on top, with no check for a route already on the stack, so calling it twice
            // with an equal route yields two entries. The trailing Unit discards the Boolean that
            // add returns, so the lambda is (NavKey) -> Unit.
            val navigateToRoute =
                remember(this) { { route: NavKey -> backStack.add(route); Unit } }
            // Account is pushed over the current tab root, so back from it returns to that tab;
            // for example, [ClientsRoute] becomes [ClientsRoute, AccountRoute].
            val navigateToAccount = remember(this) { { backStack.add(AccountRoute); Unit } }
            // Opens the settings root over the current tab. From there onNavigate pushes deeper
            // settings routes, so a path such as [DashboardRoute, SettingsMainRoute,
            // SettingsXrayRoute] unwinds one screen per back press until the dashboard remains.
            val navigateToSettings = remember(this) { { backStack.add(SettingsMainRoute); Unit } }
            // Wraps the client id in a ClientRoute, and the matching entry reads route.id back out
            // for ClientScreen, so each pushed client carries its own id. For example, id a on the
            // clients tab gives [ClientsRoute, ClientRoute(a)].
            val navigateToClient = remember(this) { { id: String -> backStack.add(ClientRoute(id)); Unit } }

            // Held by the activity, one per stack, so its poll keeps watching the router after
            // Loading is left; both health check entries show this one.
            val healthCheckViewModel = viewModel(key = "${System.identityHashCode(backStack)}") {
                // The factory runs only when the activity's store has no view model under this
                // key, so the list is captured once per key. The view model receives the very list
                // instance NavDisplay renders, not a copy. A new activity instance builds a new
                // list with a different identity hash, so it asks for a different key and gets a
                // separate view model bound to its own list.
                HealthCheckViewModel(backStack)
            }

            // Applies the app theme around NavDisplay, so every entry's screen inherits it. The
            // system bar colour above is set outside this scope, directly from the colorScreen
            // value.
            DreamTheme {
                // Renders the last route in backStack and sends back presses to navigateToBack.
                // The two decorators give each entry its own saved UI state and its own view model
                // store, so hiltViewModel and viewModel calls inside an entry are scoped to that
                // entry, while healthCheckViewModel, obtained outside, is not. The entryProvider
                // is remembered against the navigation lambdas and the activity, all of them
                // stable, so it is built once. Each route type maps to one NavEntry keyed by the
                // route itself, and each of the four tab routes gets its own ClientsViewModel.
                NavDisplay(
                    backStack = backStack,
                    onBack = navigateToBack,
                    entryDecorators = listOf(
                        rememberSaveableStateHolderNavEntryDecorator(),
                        rememberViewModelStoreNavEntryDecorator(),
                    ),
                    entryProvider = remember(
                        navigateToBack,
                        navigateToTab,
                        this,
                        navigateToAccount,
                        navigateToSettings,
                        navigateToClient,
                        navigateToRoute
                    ) {
                        { route: Any ->
                            when (route) {

                                /* Loading & Authorization */
                                is LoadingRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        HealthCheckScreen(
                                            onBack = navigateToBack,
                                            viewModel = healthCheckViewModel
                                        )
                                    }
                                )
                                is LoginRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        LoginScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Main Tabs */
                                is DashboardRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel: ClientsViewModel = hiltViewModel()

                                        MainScreen(
                                            index = 0,
                                            clientsViewModel = viewModel,
                                            onIndexChange = navigateToTab,
                                            onAccount = navigateToAccount,
                                            onSettings = navigateToSettings,
                                            onClient = navigateToClient
                                        )
                                    }
                                )
                                is ClientsRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel: ClientsViewModel = hiltViewModel()

                                        MainScreenClients(
                                            index = 1,
                                            clientsViewModel = viewModel,
                                            onIndexChange = navigateToTab,
                                            onAccount = navigateToAccount,
                                            onSettings = navigateToSettings,
                                            onClient = navigateToClient
                                        )
                                    }
                                )
                                is EventsRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel: ClientsViewModel = hiltViewModel()

                                        MainScreen(
                                            index = 2,
                                            clientsViewModel = viewModel,
                                            onIndexChange = navigateToTab,
                                            onAccount = navigateToAccount,
                                            onSettings = navigateToSettings,
                                            onClient = navigateToClient
                                        )
                                    }
                                )
                                is SystemRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel: ClientsViewModel = hiltViewModel()

                                        MainScreen(
                                            index = 3,
                                            clientsViewModel = viewModel,
                                            onIndexChange = navigateToTab,
                                            onAccount = navigateToAccount,
                                            onSettings = navigateToSettings,
                                            onClient = navigateToClient
                                        )
                                    }
                                )

                                /* Client */
                                is ClientRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        ClientScreen(
                                            id = route.id,
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Account */
                                is AccountRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        AccountScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings Main */
                                is SettingsMainRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel: SettingsStatusViewModel = hiltViewModel()

                                        SettingsMainScreen(
                                            viewModel = viewModel,
                                            onBack = navigateToBack,
                                            onNavigate = navigateToRoute
                                        )
                                    }
                                )

                                /* WAN Settings */
                                is SettingsUSBModemsRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsUSBModemsScreen(
                                            onBack = navigateToBack,
                                            onNavigate = navigateToRoute
                                        )
                                    }
                                )
                                is SettingsUSBModemRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel = viewModel {
                                            // The initializer runs only when this entry's store
                                            // lacks a USBModemViewModel, so route.id is read once,
                                            // when the entry is first shown. The lookup is keyed
                                            // by class, not by id, so two modem routes on the
                                            // stack stay apart only because they are separate
                                            // entries with separate stores, each holding its own
                                            // instance.
                                            USBModemViewModel(
                                                id = route.id
                                            )
                                        }

                                        SettingsUSBModemScreen(
                                            onBack = navigateToBack,
                                            viewModel = viewModel
                                        )
                                    }
                                )
                                is SettingsCablesRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsCablesScreen(
                                            onBack = navigateToBack,
                                            onNavigate = navigateToRoute
                                        )
                                    }
                                )
                                is SettingsCableRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel = viewModel {
                                            // Follows the same pattern as the USB modem entry. A
                                            // CableViewModel is built from route.id on first
                                            // display and kept in this entry's own store while the
                                            // entry stays on the stack, and it is not shared with
                                            // any other cable entry.
                                            CableViewModel(
                                                id = route.id
                                            )
                                        }

                                        SettingsCableScreen(
                                            onBack = navigateToBack,
                                            viewModel = viewModel
                                        )
                                    }
                                )

                                /* System Settings */
                                is SettingsRoutingRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsRoutingScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsFirewallRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsFirewallScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsSSHRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsSSHScreen(
                                            onBack = navigateToBack,
                                            onNavigate = navigateToRoute
                                        )
                                    }
                                )
                                is SettingsSSHKeyRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsSSHKeyScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Network Settings */
                                is SettingsWiFiRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsWiFiScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsDHCPRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsDHCPScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsDNSRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsDNSScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsNTPRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsNTPScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings GAP - Xray */
                                is SettingsXrayRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        val viewModel = hiltViewModel<SettingsXrayViewModel>()

                                        SettingsXrayScreen(
                                            viewModel = viewModel,
                                            onBack = navigateToBack,
                                            onNavigate = navigateToRoute
                                        )
                                    }
                                )

                                /* Settings GAP - Xray Providers & Channels */
                                is SettingsXrayProvidersXrayRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayProvidersScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayProvidersTorRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayTorProviderScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayChannelsBypassRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayBypassChannelScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayChannelsAnonymousRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayAnonymousChannelScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings GAP - Xray Ruleset */
                                is SettingsXrayListDirectRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayDirectListScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayListBypassRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayBypassListScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayListAnonymousRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayAnonymousListScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings GAP - Xray Database */
                                is SettingsXrayDatabaseGeoIPRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayGeoIPDatabaseScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayDatabaseKnownServicesRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayServiceDatabaseScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayDatabaseTelemetryTrackersRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayTelemetryDatabaseScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )
                                is SettingsXrayDatabaseAdvertisementTrackersRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsXrayAdvertisementDatabaseScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings GAP - TUN2Socks */
                                is SettingsTunToSocksRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsTunToSocksScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings Deep Web - TOR */
                                is SettingsTorRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsTorScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings Deep Web - I2P */
                                is SettingsI2PRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsI2PScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Settings Deep Web - Yggdrasil */
                                is SettingsYggdrasilRoute -> NavEntry(
                                    key = route,
                                    content = {
                                        SettingsYggdrasilScreen(
                                            onBack = navigateToBack
                                        )
                                    }
                                )

                                /* Unknown routes fall back to the health check */
                                else -> NavEntry(
                                    key = route,
                                    content = {
                                        HealthCheckScreen(
                                            onBack = navigateToBack,
                                            viewModel = healthCheckViewModel
                                        )
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
