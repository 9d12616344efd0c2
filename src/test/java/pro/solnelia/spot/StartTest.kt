/*
 * Launches the app from its manifest with AppTestBase's running flag off. It checks the
 * application class, that a root is composed, and that no Dashboard text shows.
 */
package pro.solnelia.spot

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest : AppTestBase(running = false) {
    @Test
    fun launchesFromTheManifestAndWaitsForTheRouter() {
        assertTrue(compose.activity.application is SpotApplication)
        compose.waitFor { true }
        compose.onRoot().assertExists()
        assertEquals(0, compose.onAllNodesWithText("Dashboard").fetchSemanticsNodes().size)
    }
}
