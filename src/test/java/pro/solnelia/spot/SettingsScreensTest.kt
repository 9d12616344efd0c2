/*
 * Reaches the settings hub from the top bar and exercises its screens against the stub router.
 * Each test loads a screen, checks that the UI matches the router's JSON, edits fields and
 * switches, saves, and then compares the router's state with the exact JSON expected. Validation
 * messages are triggered with bad input before valid input is saved. Lists are checked by adding
 * at the end and deleting the first row. The last test removes router data so that replies fail,
 * and checks that the forms stay hidden.
 */
package pro.solnelia.spot

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The WAN, system, LAN and services settings screens, reached from the settings hub. */
@RunWith(AndroidJUnit4::class)
class SettingsScreensTest : AppTestBase() {
    /** A copy of the stand-in's state at [keys] (names, or indices into arrays). */
    private fun at(vararg keys: Any): JsonElement = synchronized(router.stub.state()) {
        // An Int key indexes an array and a String key looks up an object field. For example,
        // at("configs", "modem", 1, "mac") returns configs.modem[1].mac.
        keys.fold(router.stub.state() as JsonElement) { e, k ->
            if (k is Int) e.asJsonArray[k] else e.asJsonObject[k as String]
        }.deepCopy()
    }

    /**
     * Parses expected JSON, so it can be compared by value with the router's state.
     */
    private fun json(text: String) = JsonParser.parseString(text)

    /** Opens the settings hub from the top bar, then taps each of [cards] in turn. */
    private fun open(vararg cards: String) {
        // "Yggdrasil" is used as a sign that the hub's cards have loaded.
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitFor { shown("Yggdrasil") }
        for (card in cards) {
            // Each tapped card opens the next screen, so the test waits for the next card's text
            // before tapping it.
            compose.waitFor { shown(card) }
            compose.onNodeWithText(card).performScrollTo().performClick()
        }
    }

    /**
     * Finds an editable field by a text it carries, such as its label, so it works whatever value
     * the field holds.
     */
    private fun field(title: String) = compose.onNode(hasSetTextAction() and hasText(title))

    private fun save() = compose.onNodeWithText("Save").performScrollTo().performClick()

    /** Loads label and MAC, shows the MAC field's error for a MAC that is not one, saves both. */
    private fun wanConfig(key: String, id: Int, vararg cards: String) {
        // The cards lead through a list to the entry at index id of configs[key].
        open(*cards)
        val label = at("configs", key, id, "label").asString
        val mac = at("configs", key, id, "mac").asString
        compose.waitFor { shown(label) && shown(mac) }
        // Invalid input must show the MAC error, and valid input must clear it.
        field("MAC").performTextReplacement("not a mac")
        compose.waitFor { shown("Should be valid MAC address") }
        field("MAC").performTextReplacement("02:1a:2b:3c:4d:5e")
        // The label field is found by its current value, as loaded from the router.
        compose.onNodeWithText(label).performTextReplacement("Spare uplink")
        compose.waitFor { !shown("Should be valid MAC address") }
        save()
        // The whole object is compared, so the saved entry must have exactly these two keys.
        compose.waitFor { at("configs", key, id) == json("""{"label":"Spare uplink","mac":"02:1a:2b:3c:4d:5e"}""") }
    }

    /**
     * Modem at index 1, reached through the "USB Modem" list and its "Modem 1" entry.
     */
    @Test
    fun usbModemLoadsValidatesAndSaves() = wanConfig("modem", 1, "USB Modem", "Modem 1")

    /**
     * Cable at index 0, reached through the "Ethernet" list and its "Cable 0" entry.
     */
    @Test
    fun cableLoadsValidatesAndSaves() = wanConfig("cable", 0, "Ethernet", "Cable 0")

    @Test
    fun routingLoadsAndSavesPriorityAndModemBalance() {
        open("Routing")
        val was = at("configs", "routing")
        val balance = was.asJsonObject["modem_balance"].asBoolean
        compose.waitFor { shown(was.asJsonObject["priority"].asString) }
        // The only switch on the screen shows modem_balance.
        compose.onNode(isToggleable()).assert(if (balance) isOn() else isOff())
        compose.onNodeWithText("Priority").performClick()
        // Picks the other priority: "wired" becomes "wireless", and any other value becomes
        // "wired".
        val priority = if (was.asJsonObject["priority"].asString == "wired") "wireless" else "wired"
        // The option's label is the value with a capital first letter, for example "Wireless".
        compose.onNodeWithText(priority.replaceFirstChar { it.uppercase() }).performClick()
        compose.onNode(isToggleable()).performClick()
        save()
        // Both priority and modem_balance must be saved, the balance flipped.
        compose.waitFor { at("configs", "routing") == json("""{"priority":"$priority","modem_balance":${!balance}}""") }
    }

    @Test
    fun firewallListsAddsAndDeletesDirectIps() {
        open("Firewall")
        // A lambda, so each call reads the router's current list.
        val ips = { at("lists", "settings/iptables/direct", "ips").asJsonArray.map { it.asString } }
        val first = ips()
        compose.waitFor { first.all { shown(it) } }
        compose.onNodeWithContentDescription("Add").performClick()
        compose.onNodeWithText("IP").performTextReplacement("203.0.113.7")
        compose.onNodeWithText("Add").performClick()
        // A new IP is appended at the end of the router's list.
        compose.waitFor { ips() == first + "203.0.113.7" && shown("203.0.113.7") }
        // The first Delete icon belongs to the first IP, so the list loses its head and keeps the
        // added IP last.
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.waitFor { ips() == first.drop(1) + "203.0.113.7" && !shown(first[0]) }
    }

    @Test
    fun sshSavesEnabledAndKeysAreListedAddedAndDeleted() {
        open("SSH")
        val was = at("configs", "ssh", "status").asBoolean
        compose.waitFor { shown("SSH Keys") }
        // The switch shows the loaded status before the tap flips it.
        compose.onNode(isToggleable()).assert(if (was) isOn() else isOff()).performClick()
        save()
        // Saving returns to the hub, whose "Yggdrasil" card marks the return.
        compose.waitFor { at("configs", "ssh", "status").asBoolean != was && shown("Yggdrasil") }

        // Reopening SSH proves the flipped status is loaded from the router, not kept from the
        // form.
        compose.onNodeWithText("SSH").performScrollTo().performClick()
        compose.waitFor { shown("SSH Keys") }
        compose.onNode(isToggleable()).assert(if (was) isOff() else isOn())
        compose.onNodeWithText("SSH Keys").performClick()
        val keys = { at("lists", "settings/ssh/keys", "keys").asJsonArray.toList() }
        val first = keys()
        compose.waitFor { first.all { shown(it.asJsonObject["label"].asString) } }
        // The top bar's add button: the one button there that has no description.
        compose.onNode(
            hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
                SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        ).performClick()
        // Both fields must be filled before Add. The saved object must hold exactly this label and
        // this key.
        field("Label").performTextReplacement("ops@desk")
        field("Key").performTextReplacement("ssh-ed25519 AAAAC3Nza ops@desk")
        compose.onNodeWithText("Add").performClick()
        val added = json("""{"label":"ops@desk","key":"ssh-ed25519 AAAAC3Nza ops@desk"}""")
        compose.waitFor { keys() == first + added && shown("ops@desk") }
        // Delete removes the first key and keeps the added one last.
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.waitFor { keys() == first.drop(1) + added && !shown(first[0].asJsonObject["label"].asString) }
    }

    @Test
    fun wifiValidatesRestartsAndSaves() {
        open("Wi-Fi")
        val was = at("configs", "wifi").asJsonObject
        compose.waitFor { shown(was["ssid"].asString) && shown(was["password"].asString) }
        // 33 characters, one more than the SSID limit of 32.
        compose.onNodeWithText(was["ssid"].asString).performTextReplacement("x".repeat(33))
        // "tiny" is four characters, below the password minimum of eight.
        compose.onNodeWithText(was["password"].asString).performTextReplacement("tiny")
        compose.waitFor { shown("SSID should be 1 to 32 characters") && shown("Password should be at least 8 characters") }
        // The form fields are found by their current text. The error must clear once valid values
        // are in.
        compose.onNodeWithText("x".repeat(33)).performTextReplacement("Home")
        compose.onNodeWithText("tiny").performTextReplacement("copper-kettle-7")
        compose.waitFor { !shown("SSID should be 1 to 32 characters") }
        // Restart sends its own request, separate from Save.
        compose.onNodeWithContentDescription("Restart").performClick()
        compose.waitFor { "POST /settings/wifi/restart" in router.requests() }
        compose.onNode(isToggleable()).assert(if (was["hidden"].asBoolean) isOn() else isOff()).performClick()
        save()
        // Ssid, password and the flipped hidden flag must be the only keys saved.
        val saved = """{"ssid":"Home","password":"copper-kettle-7","hidden":${!was["hidden"].asBoolean}}"""
        compose.waitFor { at("configs", "wifi") == json(saved) }
    }

    @Test
    fun dhcpDnsAndNtpLoadAndSaveTheirStatus() {
        // No cards, so the loop starts on the hub and returns there after each save.
        open()
        for ((card, flag) in listOf("DHCP" to "dhcp", "DNS" to "dns", "NTP" to "ntp")) {
            val was = at("settings", flag).asBoolean
            compose.onNodeWithText(card).performScrollTo().performClick()
            compose.waitFor { shown("Save") }
            // Switch 0 is the service status, which lives in settings, not in service_configs.
            compose.onAllNodes(isToggleable())[0].assert(if (was) isOn() else isOff()).performClick()
            save()
            compose.waitFor { at("settings", flag).asBoolean != was && shown("Yggdrasil") }
        }
    }

    @Test
    fun dhcpProtectionSwitchesSaveTheirOwnOptions() {
        open("DHCP")
        val status = at("settings", "dhcp")
        val was = at("service_configs", "dhcp").asJsonObject
        compose.waitFor { shown("Save") }
        listOf("arp_spoofing_protection", "honeypot_randomization").forEachIndexed { i, key ->
            compose.onAllNodes(isToggleable())[i + 1].assert(if (was[key].asBoolean) isOn() else isOff()).performClick()
        }
        save()
        // Every key in service_configs.dhcp must be flipped, so this list covers all of them.
        compose.waitFor { shown("Yggdrasil") && at("service_configs", "dhcp").asJsonObject.entrySet().all { it.value.asBoolean != was[it.key].asBoolean } }
        // The status switch was not touched, so settings.dhcp must stay unchanged.
        assertEquals(status, at("settings", "dhcp"))
    }

    /** Lets the app take in the router's last replies. */
    private fun settle() = repeat(20) { compose.waitForIdle(); Thread.sleep(25) }

    @Test
    fun routerErrorRepliesShowTheErrorStateInsteadOfTheForm() {
        open("USB Modem")
        synchronized(router.stub.state()) {
            // Removing index 1 makes the request for Modem 1 fail. Removing the whole settings
            // object makes the status request fail.
            router.stub.state().getAsJsonObject("configs").getAsJsonArray("modem").remove(1) // Modem 1: 404
            router.stub.state().remove("settings") // settings/status: 400
        }
        compose.onNodeWithText("Modem 1").performClick()
        // The test waits for the request to be made, and for the title to still show, before
        // checking for the form.
        compose.waitFor { "POST /settings/modem/config/get" in router.requests() && shown("USB Modem") }
        // settle allows about half a second of replies before the absence of Save is checked.
        settle()
        assertFalse(shown("Save"))
        val reads = router.requests().count { it == "GET /settings/status" }
        // Two Backs lead from the modem screen to the list and then to the hub, which reads the
        // status again.
        repeat(2) { compose.onNodeWithContentDescription("Back Button").performClick(); compose.waitForIdle() }
        compose.waitFor { router.requests().count { it == "GET /settings/status" } > reads }
        settle()
        // With a failing status request, the hub shows neither the hotspot section nor any Power
        // icon.
        assertFalse(shown("Hotspot configuration"))
        assertTrue(compose.onAllNodesWithContentDescription("Power").fetchSemanticsNodes().isEmpty())
    }
}
