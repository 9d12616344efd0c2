/*
 * Drives MainActivity as a user would, against the stub router. It checks the health-check poll,
 * the dashboard, the clients tab and a client's edit and delete, the events and system tabs, the
 * bottom-bar dots and the account screen. Each assertion compares the UI or the recorded requests
 * with the router's JSON state. State is read under the state object's lock and deep-copied, so
 * later router writes cannot change a value the test holds.
 */
package pro.solnelia.spot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import pro.solnelia.spot.stub.router.RouterStub
import pro.solnelia.spot.ui.theme.colorText1
import java.time.Duration

/** The start, the four tabs, a client and the account, each reached as a user reaches it. */
@RunWith(AndroidJUnit4::class)
class MainTest : AppTestBase() {
    /**
     * Walks path through nested objects. For example, state("dashboard", "modems") returns
     * root.dashboard.modems.
     */
    private fun state(vararg path: String): JsonElement = router.stub.state().let { root ->
        synchronized(root) { path.fold(root as JsonElement) { e, key -> e.asJsonObject[key] }.deepCopy() }
    }

    /**
     * Client number index in the router's "online" or "offline" array.
     */
    private fun client(list: String, index: Int) = state("clients", list).asJsonArray[index].asJsonObject

    private fun JsonObject.text(key: String): String = this[key].asString

    /**
     * Waits for the dashboard first, so the bottom-bar label exists before it is tapped.
     */
    private fun tab(label: String) {
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithText(label).performClick()
    }

    /**
     * Scrolls first, because the node may sit below the visible part of a scrolling column.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun healthCheckBringsUpTheDashboardThenLoadingWhenTheRouterStopsWithOnePoll() {
        compose.waitFor { shown("Modem 0") }
        // With the router gone, the dashboard must give way to the loading view, and the bottom
        // bar's Events item must not show either.
        router.stub.stop()
        compose.waitFor { !shown("Modem 0") }
        assertFalse(shown("Events"))
        // A new stub on the same port, because the app keeps the address it was given at startup.
        router.stub = RouterStub.start(RouterRule.PORT)
        compose.waitFor { shown("Modem 0") }
        val before = router.requests().size
        // Advances the main looper's clock by five seconds. At one health check a second, one poll
        // sends about five, and the bound of six allows one extra. Two polls would send about ten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Real time for replies that arrive on other threads.
        Thread.sleep(500)
        compose.waitForIdle()
        // One health check a second, from one poll.
        assertTrue(router.requests().subList(before, router.requests().size).count { it == "POST /healthcheck" } <= 6)
    }

    @Test
    fun dashboardShowsTheRouterState() {
        // The expected values come from the router state that the dashboard is meant to show.
        val modems = state("dashboard", "modems").asJsonObject
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithText(modems["first"].asJsonObject.text("provider")).assertIsDisplayed()
        compose.onNodeWithText(modems["second"].asJsonObject.text("provider")).assertIsDisplayed()
        compose.onNodeWithText(state("dashboard", "cables", "first", "provider").asString).assertIsDisplayed()
        compose.onNodeWithText(state("configs", "wifi", "ssid").asString).assertIsDisplayed()
        // The first modem's IP is checked only after its card has been opened.
        click("Modem 0")
        compose.onNodeWithText(modems["first"].asJsonObject.text("ip")).assertIsDisplayed()
    }

    @Test
    fun clientsTabListsOnlineAndOfflineClientsAndOpensOne() {
        tab("List")
        val online = client("online", 0)
        val offline = client("offline", 0)
        // Cards show "label | device". The offline card is on the same screen once the online one
        // appears.
        compose.waitFor { shown("${online.text("label")} | ${online.text("device")}") }
        assertTrue(shown("${offline.text("label")} | ${offline.text("device")}"))
        click("${online.text("label")} | ${online.text("device")}")
        // The client screen's hint contains the client's id as its MAC address.
        compose.waitFor { shown("Specify label and rename device if needed. MAC address of client is ${online.text("id")}.") }
    }

    @Test
    fun clientEditsAreSavedAndTheClientDeleted() {
        tab("List")
        val first = client("online", 0)
        val id = first.text("id")
        compose.waitFor { shown("${first.text("label")} | ${first.text("device")}") }
        click("${first.text("label")} | ${first.text("device")}")
        compose.waitFor { shown(first.text("label")) }
        // "ab" is two characters, below the minimum of three, so the label error must appear.
        compose.onNodeWithText(first.text("label")).performTextReplacement("ab")
        compose.waitFor { shown("Label should be at least 3 characters") }
        compose.onNodeWithText("ab").performTextReplacement("Kitchen")
        compose.onNodeWithText(first.text("device")).performTextReplacement("speaker")
        // Tapping the current router value opens the choice. The first "Anonymize" option picks
        // it, and it is saved as "anonymize".
        compose.onNodeWithText(first.text("router")).performScrollTo().performClick()
        compose.onAllNodesWithText("Anonymize").onFirst().performClick()
        val before = first["tor"].asBoolean
        // Index 1 is the Tor switch in the order named, so the saved tor flag must be the opposite
        // of before.
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick() // Direct, Tor, I2P, Yggdrasil
        click("Save")
        // The "Online" header shows that Save went back to the list.
        compose.waitFor { client("online", 0).text("label") == "Kitchen" && shown("Online") }
        val saved = client("online", 0)
        assertEquals(listOf("Kitchen", "speaker", "anonymize"), listOf(saved.text("label"), saved.text("device"), saved.text("router")))
        assertEquals(!before, saved["tor"].asBoolean)

        click("Kitchen | speaker")
        // Waits for the Delete icon too, not only the label, before tapping it.
        compose.waitFor { shown("Kitchen") && compose.onAllNodesWithContentDescription("Delete").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Delete").performClick()
        // Deleting removes the client's id from the router's online array.
        compose.waitFor { state("clients", "online").asJsonArray.none { it.asJsonObject.text("id") == id } }
    }

    @Test
    fun aClientTheRouterRefusesShowsTheErrorState() {
        tab("List")
        val first = client("online", 0)
        compose.waitFor { shown("${first.text("label")} | ${first.text("device")}") }
        // Removes the client from the router after the list has shown it, so opening the client
        // gets an error reply.
        synchronized(router.stub.state()) { router.stub.state()["clients"].asJsonObject["online"].asJsonArray.remove(0) }
        click("${first.text("label")} | ${first.text("device")}")
        // Two "Unavailable" stubs show, and with no Save the form is not shown.
        compose.waitFor { compose.onAllNodesWithContentDescription("Unavailable").fetchSemanticsNodes().size == 2 }
        assertFalse(shown("Save"))
    }

    @Test
    fun eventsTabShowsTheEvents() {
        tab("Events")
        val events = state("events").asJsonArray.map { it.asJsonObject.text("message") }
        // Waits for the first message, then scrolls to each message to prove all of them render.
        compose.waitFor { shown(events[0]) }
        events.forEach { compose.onNodeWithText(it).performScrollTo().assertIsDisplayed() }
    }

    @Test
    fun systemTabShowsTheMetricsAndEachActionReachesTheRouter() {
        tab("System")
        val version = state("system", "version").asJsonObject
        compose.waitFor { shown(version.text("kernel_version")) }
        // The battery level is shown as a whole number followed by "%".
        assertTrue(shown("${state("system", "summary", "battery").asInt}%"))
        for (action in listOf("Reboot", "PowerOff", "Recover")) click(action)
        click("Update")
        // Waits until the second update step appears, which shows the update flow progressed past
        // its first step.
        compose.waitFor { shown(state("update", "steps").asJsonArray[1].asString) }
        val sent = router.requests()
        // Label to path: PowerOff maps to power-off, and Recover goes to /config/recover instead
        // of the system paths.
        for (path in listOf("reboot", "power-off", "update")) assertTrue(path, "POST /main/system/$path" in sent)
        assertTrue("POST /config/recover" in sent)
        assertTrue("GET /indicator" in sent)
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which dot() reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bottomBarDotsFollowTheIndicator() {
        compose.waitFor { shown("Modem 0") }
        // The Events dot follows indicator.events, and the System dot follows
        // system.version.updates.
        assertEquals(state("indicator", "events").asBoolean, dot("Events"))
        assertEquals(state("system", "version", "updates").asBoolean, dot("System"))
        // Clears the flag in the router. Tapping Events then triggers a new indicator read, which
        // should remove the dot while System's dot stays.
        synchronized(router.stub.state()) { router.stub.state()["indicator"].asJsonObject.addProperty("events", false) }
        val reads = router.requests().count { it == "GET /indicator" }
        compose.onNodeWithText("Events").performClick()
        compose.waitFor { router.requests().count { it == "GET /indicator" } > reads }
        compose.waitFor { !dot("Events") }
        assertTrue(dot("System"))
    }

    /** Whether the bottom bar item [label] carries the accent-coloured dot, drawn as the screen is. */
    private fun dot(label: String): Boolean {
        // Lets the pending composition and layout finish before the capture.
        compose.waitForIdle()
        val view = compose.activity.window.decorView
        // Draws the whole decor view into a bitmap the size of the window.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))
        // The selectable node with this text is the bottom-bar item, not any other text on the
        // screen.
        val item = compose.onNode(hasText(label) and isSelectable()).fetchSemanticsNode().boundsInWindow
        // Checks every pixel in the item's window bounds for an exact match. A single accent pixel
        // makes the result true, so any label or icon drawn in colorText1 would count as well.
        return (item.left.toInt() until item.right.toInt()).any { x ->
            (item.top.toInt() until item.bottom.toInt()).any { y -> screen.getPixel(x, y) == colorText1.toArgb() }
        }
    }

    @Test
    fun accountOpensFromTheTopBarAndSaveGoesBack() {
        // The Account button is in the top bar, and Save on the account screen leads back to the
        // dashboard.
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithContentDescription("Account").performClick()
        compose.waitFor { shown("Save") }
        click("Save")
        compose.waitFor { shown("Modem 0") }
    }
}
