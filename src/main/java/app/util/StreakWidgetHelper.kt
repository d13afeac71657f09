/*
 * Keeps the home-screen streak widget current and decides when to offer pinning it.
 * postWidgetUpdate hands a WidgetUpdateRunnable to TaskRunner, whose run calls updateWidgets,
 * which broadcasts ACTION_APPWIDGET_UPDATE with every placed widget id to the widget class. For
 * the pin prompt, isPromptAllowed reads a comma-separated list of dates stored under
 * "widget_showed_date", and recordShownToday appends today's date to it.
 */
package app.util

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.kp.UserDataRepository
import com.dorsara.cn.ui.screenwidget.StreakWidget
import entity4.UserStuff

object StreakWidgetHelper {

    val widgetClass = StreakWidget::class.java

    fun postWidgetUpdate(context: Context) {
        TaskRunner.execute(WidgetUpdateRunnable(context))
    }
    fun updateWidgets(context: Context) {
        sendUpdateBroadcast(context)
    }

    private fun sendUpdateBroadcast(context: Context) {
        // Updates need API 26 or above and at least one placed widget; otherwise nothing is sent.
        if (!isApi26OrAbove() || !hasWidgetInstances(context)) return

        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, widgetClass))

        Intent(context, widgetClass).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }.also {
            context.sendBroadcast(it)
        }
    }

    fun isApi26OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun hasWidgetInstances(context: Context): Boolean {
        return getWidgetIds(context).isNotEmpty()
    }

    fun canPinWidget(context: Context): Boolean {
        // Pinning is offered only from API 26, while no widget is placed and AccessibilityHelper
        // reports neither isLimited nor isBlocked.
        return isApi26OrAbove() && !hasWidgetInstances(context) && !AccessibilityHelper.isLimited() && !AccessibilityHelper.isBlocked()
    }

    fun requestPinWidget(context: Context) {
        if (hasWidgetInstances(context)) return

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, widgetClass)

        val hasWidgetIds = getWidgetIds(context).isNotEmpty()

        if (!hasWidgetIds) {
            if (isApi26OrAbove() && appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(context, widgetClass).apply {
                    action = "dorsara.widget.pinned"
                }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
                // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
                val pend = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // After the user pins the widget, the platform sends the "dorsara.widget.pinned"
                // broadcast to widgetClass.
                appWidgetManager.requestPinAppWidget(componentName, null, pend)
            }
        }
    }

    fun isPromptAllowed(context: Context): Boolean {
        if (!canPinWidget(context)) return false

        val shownDate = UserDataRepository().getStuff("widget_showed_date")?.stuffValue ?: ""
        val today = DateHelper.formatToday()

        // An empty stored value splits into one empty entry, so the count starts at 1; once three
        // days are recorded the size reaches 3 and the prompt stops, and it never returns true
        // twice on the same 02:00-based day.
        val shownDates = shownDate.split(",").distinct()

        return today !in shownDates && shownDates.size < 3
    }

    fun getWidgetIds(context: Context): IntArray {
        return AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, widgetClass))
    }

    fun recordShownToday() {
        val repository = UserDataRepository()
        val currentShownDate = repository.getStuff("widget_showed_date")?.stuffValue ?: ""

        // Empty and repeated entries are dropped before today is appended, so recording twice on
        // one day stores today twice, which the distinct in isPromptAllowed collapses.
        val shownDates = currentShownDate.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.filter { it.isNotEmpty() }
            ?.distinct()
            ?: emptyList()

        val newShownDates = shownDates + DateHelper.formatToday()
        repository.setStuff(UserStuff("widget_showed_date", newShownDates.joinToString(",")))
    }

}

/** The widget refresh that postWidgetUpdate hands to TaskRunner. */
class WidgetUpdateRunnable(private val context: Context) : Runnable {
    override fun run() {
        StreakWidgetHelper.updateWidgets(context)
    }
}
