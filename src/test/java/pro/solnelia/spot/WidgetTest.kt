/*
 * Binds a home-screen widget of RouteWidgetReceiver under Robolectric, sends it the update
 * broadcast and toggles Tor. It checks the widget's buttons against the router stub's "widget"
 * state. Providers are created and the widget is bound before the broadcast. button() searches the
 * bound widget's views, active() reads a button's background, and waitFor() pumps the main looper
 * so the widget can render.
 */
package pro.solnelia.spot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pro.solnelia.spot.ui.theme.colorText1
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class WidgetTest {
    @get:Rule
    val router = RouterRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = AppWidgetManager.getInstance(context)

    @Test
    fun showsTheRouterStateAndTogglesTor() {
        // Android creates the manifest's providers as the process starts (androidx.startup's, which
        // initializes WorkManager for Glance); Robolectric does not (robolectric#8461), so the test does.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // A launcher binds a widget of the receiver that the manifest declares, with its provider info.
        val provider = ComponentName(context, RouteWidgetReceiver::class.java)
        val meta = context.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA).metaData
        // The receiver's metadata holds the resource id of the appwidget-provider XML, whose root
        // element carries initialLayout.
        val xml = context.resources.getXml(meta.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Attributes are read from the parser's current tag, so the parser is moved onto the root
        // element first.
        while (xml.name != "appwidget-provider") xml.next()
        shadowOf(manager).addBoundWidget(ID, AppWidgetProviderInfo().also {
            it.provider = provider
            it.initialLayout = xml.getAttributeResourceValue(ANDROID, "initialLayout", 0)
        })
        // The ids extra names ID, the widget just bound, so the receiver draws that widget.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(ID)))

        // This copy is taken before any tap, so it keeps the starting values for the later
        // comparisons.
        val state = widget()
        // Buttons show the router and channel values with a capital first letter, so the expected
        // texts are built the same way.
        val shown = listOf("router", "channel").map { state[it].asString.replaceFirstChar(Char::uppercase) }
        waitFor { button("Tor") != null }
        shown.forEach { assertEquals(it, button(it)?.text.toString()) }
        mapOf("Tor" to "tor", "I2P" to "i2p", "Ygg" to "yggdrasil")
            .forEach { (label, key) -> assertEquals(label, state[key].asBoolean, active(label)) }

        button("Tor")!!.performClick()
        // The stub flips the "widget" tor flag on this request, and the button's colour must then
        // follow it.
        waitFor { "POST /widget/route/toggle/tor" in router.requests() && active("Tor") != state["tor"].asBoolean }
        assertEquals(!state["tor"].asBoolean, widget()["tor"].asBoolean)
    }

    /**
     * Takes a deep copy under the state's lock, so later requests cannot change what the caller
     * holds.
     */
    private fun widget(): JsonObject = router.stub.state().let { synchronized(it) { it["widget"].asJsonObject.deepCopy() } }

    /**
     * A button is active when its background colour equals colorText1. A missing button or a
     * background that is not a ColorDrawable throws.
     */
    private fun active(label: String) = (button(label)!!.background as ColorDrawable).color == colorText1.toArgb()

    /**
     * Searches depth-first from the bound widget's root for the first TextView whose text matches,
     * and returns null if there is none.
     */
    private fun button(text: String, view: View? = shadowOf(manager).getViewFor(ID)): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(text, view.getChildAt(it)) }
        else -> null
    }

    /** Runs the main looper, which the widget's view model polls on, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 30 s; requests: ${router.requests()}" }
            // idleFor advances the looper clock and runs due tasks. The sleep lets the stub's
            // server threads answer in the meantime.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        const val ID = 7
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
