package app.streak

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import app.streak.StreakWidget2.StreakInfo

/**
 * The steps of one widget refresh as StreakWidgetUpdater hands them to TaskRunner: data read in
 * the background, the view drawn on the main thread, captured in the background, pushed on the
 * main thread.
 */
class UpdateWidgetTask(
    private val context: Context, private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int
) : Runnable {
    override fun run() = StreakWidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId)
}

class BuildWidgetTask(
    private val context: Context, private val widthMeasureSpec: Int, private val streakInfo: StreakInfo,
    private val views: RemoteViews, private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int
) : Runnable {
    override fun run() =
        StreakWidgetUpdater.renderWidget(context, widthMeasureSpec, streakInfo, views, appWidgetManager, appWidgetId)
}

class CaptureWidgetTask(
    private val widget: StreakWidget2, private val views: RemoteViews,
    private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int
) : Runnable {
    override fun run() = StreakWidgetUpdater.captureWidget(widget, views, appWidgetManager, appWidgetId)
}

class SetBitmapTask(
    private val views: RemoteViews, private val bitmap: Bitmap,
    private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int
) : Runnable {
    override fun run() = StreakWidgetUpdater.setWidgetBitmap(views, bitmap, appWidgetManager, appWidgetId)
}
