/*
 * Opens the settings hub from the top bar, flips each service's Power icon, restarts Wi-Fi and
 * opens every card's screen. Each step is checked against the router stub's state and request log,
 * not against the screen alone.
 */
package pro.solnelia.spot

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/** The settings hub, reached from the top bar as a user reaches it. */
@RunWith(AndroidJUnit4::class)
class SettingsTest : AppTestBase() {
    /**
     * Reads under the lock on the live state, because the stub's handlers change that state while
     * holding the same lock.
     */
    private fun flag(name: String) = synchronized(router.stub.state()) {
        router.stub.state().getAsJsonObject("settings").get(name).asBoolean
    }

    private fun openHub() {
        // Modem 0 appears once the first screen has loaded the router's data, so the Settings icon
        // is ready to take the tap.
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitFor { shown("Yggdrasil") }
    }

    @Test
    fun hubShowsStatusTogglesServicesRestartsWiFiAndOpensEachScreen() {
        openHub()
        // The Power icons in the order of their cards: DHCP, DNS, NTP, X-ray, TunToSocks, Tor, I2P, Yggdrasil.
        val flags = listOf("dhcp", "dns", "ntp", "xray", "tun_to_socks", "tor", "i2p", "yggdrasil")
        val was = flags.map { flag(it) }
        // Counts the hub's status reads so far, since each toggle should be followed by one.
        val reads = { router.requests().count { it == "GET /settings/status" } }
        val before = reads()
        flags.forEachIndexed { i, name ->
            compose.onAllNodesWithContentDescription("Power")[i].performScrollTo().performClick()
            compose.waitFor { flag(name) != was[i] }
        }
        // The hub read the new status: the DHCP icon now does the opposite of its first tap.
        compose.waitFor { reads() >= before + flags.size }
        compose.onAllNodesWithContentDescription("Power")[0].performScrollTo().performClick()
        compose.waitFor { flag("dhcp") == was[0] }

        compose.onNodeWithContentDescription("Restart").performScrollTo().performClick()
        compose.waitFor { "POST /settings/wifi/restart" in router.requests() }

        val screens = mapOf(
            "Wi-Fi" to "Wi-Fi", "USB Modem" to "USB Modems", "Ethernet" to "Cables", "Routing" to "Routing",
            "Firewall" to "Firewall", "SSH" to "SSH", "DHCP" to "DHCP", "DNS" to "DNS", "NTP" to "NTP",
            "X-ray" to "X-ray", "TunToSocks" to "Tun To Socks", "Tor" to "Tor", "I2P" to "I2P", "Yggdrasil" to "Yggdrasil",
        )
        for ((card, title) in screens) {
            compose.onNodeWithText(card).performScrollTo().performClick()
            // Several cards share their title with their screen, such as DHCP, so the hub's
            // heading must be gone before the title counts.
            compose.waitFor { !shown("Hotspot configuration") && shown(title) }
            compose.onNodeWithContentDescription("Back Button").performClick()
            compose.waitFor { shown("Hotspot configuration") && shown(card) }
        }
    }
}
