/*
 * Drives the X-ray screen and the screens its cards open, then compares what the app stored with
 * the router stub's JSON state. Each test starts with openXray. state() and items() take locked
 * deep copies of that state, and label() turns a list item into the text it shows. addAndDelete
 * holds the shared add-then-delete flow used by the provider, channel and domain list tests.
 */
package pro.solnelia.spot

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.gap.provider.ProviderTorViewRequest
import pro.solnelia.spot.model.settings.gap.provider.ProviderXrayViewRequest

/** X-ray and the screens its cards open, against the stand-in router. */
@RunWith(AndroidJUnit4::class)
class XrayTest : AppTestBase() {
    /**
     * Scrolls first, so cards below the visible area can take the click.
     */
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()
    private fun back() = compose.onNodeWithContentDescription("Back Button").performClick()

    /** A copy of the router's state at [keys]. */
    private fun state(vararg keys: String): JsonElement = router.stub.state().let { s ->
        synchronized(s) { keys.fold(s as JsonElement) { e, k -> e.asJsonObject[k] }.deepCopy() }
    }

    /** The one array of the router's list at [path]. */
    private fun items(path: String): JsonArray = state("lists", path).asJsonObject.entrySet().single().value.asJsonArray

    /**
     * Provider and channel items are objects with a "label", while domain items are bare strings.
     */
    private fun JsonElement.label() = if (isJsonObject) asJsonObject["label"].asString else asString

    private fun openXray() {
        compose.waitFor { shown("Modem 0") }
        compose.onNodeWithContentDescription("Settings").performClick()
        // Deep Web is a hub text, so the hub is up before the X-ray card is tapped.
        compose.waitFor { shown("Deep Web") }
        tap("X-ray")
        compose.waitFor { shown("Enabled") }
    }

    /** Opens the card [card] of the X-ray screen; its list at [path] shows, one is added with [fill], the first deleted. */
    private fun addAndDelete(card: String, path: String, fill: () -> Unit, added: (JsonElement) -> Unit) {
        tap(card)
        // The list must start non-empty, because its first item is later checked to disappear.
        val before = items(path)
        compose.waitFor { before.all { shown(it.label()) } }
        // The Add icon opens the form, and the Add text below confirms it.
        compose.onNodeWithContentDescription("Add").performClick()
        fill()
        compose.onNodeWithText("Add").performClick()
        // The stub appends new items, so the new one is last.
        compose.waitFor { items(path).size() == before.size() + 1 && shown(items(path).last().label()) }
        added(items(path).last())
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.waitFor { items(path).size() == before.size() && !shown(before[0].label()) }
        // For example, start with [a, b], add c, then delete the first: [b, c] is expected, with
        // the order kept.
        assertEquals(before.drop(1) + items(path).last(), items(path).toList())
        back()
        compose.waitFor { shown("Enabled") }
    }

    @Test
    fun enabledAndStatisticsSaveAndEachCardOpensItsScreen() {
        openXray()
        val was = state("settings", "xray").asBoolean
        val statistics = state("service_configs", "gap", "statistics").asBoolean
        // The first switch is Enabled and the second is statistics. Each must match the stored
        // value before it is flipped.
        compose.onAllNodes(isToggleable())[0].apply { if (was) assertIsOn() else assertIsOff() }.performClick()
        compose.onAllNodes(isToggleable())[1].apply { if (statistics) assertIsOn() else assertIsOff() }.performClick()
        tap("Save")
        // The stub's gap config/set writes "status" to settings.xray and the other keys to
        // service_configs.gap, so both values must flip.
        compose.waitFor {
            shown("Deep Web") && state("settings", "xray").asBoolean == !was &&
                state("service_configs", "gap", "statistics").asBoolean == !statistics
        }
        tap("X-ray")
        compose.waitFor { shown("Enabled") }
        val gap = "GET /settings/gap"
        mapOf(
            "Gap service providers" to "$gap/provider/xray/list", "ExitNode service providers" to "$gap/provider/tor/list",
            "Channels without anonymization" to "$gap/channel/bypass/list", "Channels with anonymization" to "$gap/channel/anonymous/list",
            "Domains to access directly" to "$gap/list/direct/list", "Domains to access via X-ray" to "$gap/list/bypass/list",
            "Domains to access anonymously" to "$gap/list/anonymous/list",
            "Geographical information about IP addresses" to "$gap/database/geo-ip/status",
            "Known web-services and its properties" to "$gap/database/known-services/status",
            "Known domains used for telemetry collection" to "$gap/database/telemetry/status",
            "Known domains used for advertisement" to "$gap/database/advertisements/status",
        ).forEach { (card, request) ->
            tap(card)
            // Each card's screen must send its own read, and the X-ray screen must be gone.
            compose.waitFor { request in router.requests() && !shown("Enabled") }
            back()
            compose.waitFor { shown("Enabled") }
        }
    }

    @Test
    fun providersListAddAndDelete() {
        openXray()
        // A create body with several fields is stored by the stub as the whole object. So for
        // X-ray providers the item must be exactly {"label": "new Label", "data": "new Data",
        // "filter": "new Filter"}.
        for ((card, key, fields) in listOf(
            Triple("Gap service providers", "xray", listOf("Label", "Data", "Filter")),
            Triple("ExitNode service providers", "tor", listOf("Label", "Fingerprint")),
        )) addAndDelete(card, "settings/gap/provider/$key", {
            assertTrue(shown(card) && !shown("Enabled")) // the screen's hero
            // Each field is found by its label text and filled as "new Label", "new Data" and so
            // on.
            fields.forEach { compose.onNode(hasSetTextAction() and hasText(it)).performTextReplacement("new $it") }
        }) { item ->
            assertEquals(fields.associate { it.lowercase() to "new $it" }, item.asJsonObject.entrySet().associate { it.key to it.value.asString })
        }
        // After the add and delete, index 1 is read through the app's API client. The stub's view
        // returns the item at that index, so both labels must match.
        runBlocking {
            assertEquals(items("settings/gap/provider/xray")[1].label(), RetrofitClient.settingsXrayProvider.providerXrayView(ProviderXrayViewRequest(1)).label)
            assertEquals(items("settings/gap/provider/tor")[1].label(), RetrofitClient.settingsXrayProvider.providerTorView(ProviderTorViewRequest(1)).label)
        }
    }

    @Test
    fun channelsAddWithOfferedProvidersAndDelete() {
        openXray()
        for ((card, kind) in listOf("Channels without anonymization" to "bypass", "Channels with anonymization" to "anonymous")) {
            // Holds the offered values per picker key, as the stub returns them for the channel
            // screen.
            val options = state("options", "settings/gap/channel/$kind").asJsonObject
            addAndDelete(card, "settings/gap/channel/$kind", {
                assertTrue(shown(card) && !shown("Enabled")) // the screen's hero
                compose.onNode(hasSetTextAction()).performTextReplacement("New channel")
                options.entrySet().forEach { (key, offered) ->
                    for (text in listOf(if (key == "providers_xray") "Provider X-ray" else "Provider Tor", offered.asJsonArray.last().asString))
                        // Opens the picker by its label, then picks the last offered value.
                        // hasClickAction keeps the match to the clickable node.
                        compose.onNode(hasText(text) and hasClickAction()).performClick()
                }
            }) { item ->
                val expected = JsonObject().apply { addProperty("label", "New channel") }
                // The stored key is singular: providers_xray becomes provider_xray.
                options.entrySet().forEach { (key, offered) -> expected.add(key.replace("providers", "provider"), offered.asJsonArray.last()) }
                assertEquals(expected, item)
            }
        }
    }

    @Test
    fun domainListsAddAndDelete() {
        openXray()
        for ((card, kind) in listOf(
            "Domains to access directly" to "direct", "Domains to access via X-ray" to "bypass", "Domains to access anonymously" to "anonymous",
        )) addAndDelete(card, "settings/gap/list/$kind", {
            // Only one field is sent, so the stub stores its bare value, for example
            // "new-direct.example" as a string.
            compose.onNode(hasSetTextAction()).performTextReplacement("new-$kind.example")
        }) { assertEquals("new-$kind.example", it.asString) }
    }

    @Test
    fun databasesShowStatusAndUpdateWithProgress() {
        openXray()
        // The stub moves an update one step further on each status read, and the test expects each
        // step to appear in turn.
        val steps = state("update", "steps").asJsonArray.map { it.asString }
        for ((card, db) in listOf(
            "Geographical information about IP addresses" to "geo-ip", "Known web-services and its properties" to "known-services",
            "Known domains used for telemetry collection" to "telemetry", "Known domains used for advertisement" to "advertisements",
        )) {
            tap(card)
            compose.waitFor { shown(state("databases", db, "version").asString) }
            tap("Update")
            // The stub's begin marks the update as running at the first step.
            compose.waitFor { "POST /settings/gap/database/$db/update" in router.requests() }
            steps.forEach { step -> compose.waitFor { shown(step.replaceFirstChar { it.uppercase() }) } }
            // After the last step, the stub stops the update and sets the version from
            // update.versions.
            compose.waitFor { shown(state("update", "versions", db).asString) && !shown(steps.last()) }
            back()
            compose.waitFor { shown("Enabled") }
        }
    }
}
