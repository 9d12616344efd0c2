/*
 * Binds the RouteWidget Glance widget to the system's app-widget broadcasts. On each update
 * request, after the base receiver's own handling, it redraws every widget id it is given.
 */
package pro.solnelia.spot

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RouteWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = RouteWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val manager = GlanceAppWidgetManager(context)
        for (appWidgetId in appWidgetIds) {
            // The Glance id lookup and the update are suspend calls, so each id gets a coroutine
            // instead of running directly in onUpdate.
            MainScope().launch {
                val glanceId = manager.getGlanceIdBy(appWidgetId)
                glanceAppWidget.update(context, glanceId)
            }
        }
    }
}
