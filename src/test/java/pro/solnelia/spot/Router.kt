package pro.solnelia.spot

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import pro.solnelia.spot.stub.router.RouterStub
import java.net.ServerSocket
import java.time.Duration

/**
 * Runs the stand-in router of stubs/ for one test, from its state.json, on the port that the
 * system property spot.router names for the whole run (RetrofitClient reads it once).
 */
class RouterRule(private val running: Boolean = true) : ExternalResource() {
    lateinit var stub: RouterStub

    override fun before() {
        if (running) stub = RouterStub.start(PORT)
    }

    override fun after() {
        if (running) stub.stop()
    }

    /** The requests that reached the router, as "METHOD /path". */
    fun requests(): List<String> = stub.requests()

    companion object {
        val PORT: Int = System.getProperty("spot.router")?.substringAfterLast(':')?.toInt()
            ?: ServerSocket(0).use { it.localPort }.also {
                System.setProperty("spot.router", "http://127.0.0.1:$it")
            }
    }
}

/** A test of the app as a user meets it: MainActivity against the stand-in router. */
abstract class AppTestBase(running: Boolean = true) {
    protected val router = RouterRule(running)
    protected val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(router).around(compose)

    protected fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}

/**
 * Lets the app's clock run (its polls wait on the main looper) until [condition] holds, as the
 * router's answers come back on other threads.
 */
fun ComposeTestRule.waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        waitForIdle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
