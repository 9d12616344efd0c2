/*
 * For each of four deep web cards, checks that the Status switch shows the stub router's saved
 * flag, and that toggling it and tapping Save flips that flag in the router's state. After each
 * save the loop waits for the Deep Web hub to return, so every pass begins from the hub.
 */
package pro.solnelia.spot

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/** TunToSocks, Tor, I2P and Yggdrasil: the status loads and saves, against the stand-in router. */
@RunWith(AndroidJUnit4::class)
class DeepWebTest : AppTestBase() {
    /**
     * Reads the flag while holding the state object's lock, because the router's threads change
     * the same JSON.
     */
    private fun flag(name: String) = router.stub.state().let { synchronized(it) { it.getAsJsonObject("settings")[name].asBoolean } }

    @Test
    fun statusLoadsAndSaves() {
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithContentDescription("Settings").performClick()
        for ((card, name) in listOf("TunToSocks" to "tun_to_socks", "Tor" to "tor", "I2P" to "i2p", "Yggdrasil" to "yggdrasil")) {
            compose.waitFor { shown("Deep Web") }
            compose.onNodeWithText(card).performScrollTo().performClick()
            compose.waitFor { shown("Status") }
            val was = flag(name)
            // Asserts that the switch matches the router's value before the tap flips it.
            compose.onNode(isToggleable()).apply { if (was) assertIsOn() else assertIsOff() }.performClick()
            compose.onNodeWithText("Save").performClick()
            // Waits for both the hub and the flipped value. If Save did not return to the hub, the
            // next card's tap would fail.
            compose.waitFor { shown("Deep Web") && flag(name) == !was }
        }
    }
}
