/*
 * Draws the streak home-screen widget as a bitmap instead of native widget views. buildWidget
 * reads the daily goal, login state, guard state and streak days into a StreakInfo and posts a
 * BuildWidgetTask. renderWidgetView lays out an unattached StreakWidget2 at 160dp square and hands
 * it to a CaptureWidgetTask. captureWidgetBitmap copies the view's drawing cache into a new bitmap
 * and posts a SetBitmapTask, and pushBitmapToWidget sets that bitmap on the RemoteViews and
 * updates the widget. Each task receives the same arguments as the next step method, and the four
 * short public methods only forward to those steps.
 */
package app.streak

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import app.config.GlobalPrefs
import app.kp.UserDataRepository
import app.streak.StreakWidget2.StreakInfo
import app.util.StreakGuardManager
import app.util.TaskRunner
import app.util2.ViewUtils
import app.util2.logError
import com.dorsara.cn.AppResources
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.ui.common.PreloadActivity
import java.text.SimpleDateFormat
import java.util.Locale

object StreakWidgetUpdater {

    /**
     * Forwards directly to buildWidget; all data loading happens there.
     */
    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        //  获取桌面小部件实例
        StreakWidgetUpdater.buildWidget(context, appWidgetManager, appWidgetId)
    }

    fun renderWidget(
        context: Context, widthMeasureSpec: Int,
        streakInfo: StreakInfo,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        StreakWidgetUpdater.renderWidgetView(context, widthMeasureSpec, streakInfo, views, appWidgetManager, appWidgetId)
    }

    fun captureWidget(
        widget: StreakWidget2, views: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        StreakWidgetUpdater.captureWidgetBitmap(widget, views, appWidgetManager, appWidgetId)
    }

    fun setWidgetBitmap(
        views: RemoteViews,
        bitmap: Bitmap,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        StreakWidgetUpdater.pushBitmapToWidget(views, bitmap, appWidgetManager, appWidgetId)
    }

    /**
     * Only an exception thrown while handing UpdateWidgetTask to TaskRunner is caught; it is
     * logged and printed, and the caller sees no error.
     */
    fun scheduleWidgetUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        try {
            TaskRunner.execute(UpdateWidgetTask(context, appWidgetManager, appWidgetId))
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
    }

    fun buildWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        // A fresh RemoteViews is built on each call and travels through the later steps until
        // pushBitmapToWidget sends it.
        val views = RemoteViews(context.packageName, AppResources.layout.streak_widget)
        // 启动 主页
        val mainActivityIntent = Intent(Intent.ACTION_MAIN)
        mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val mainIntent =
            mainActivityIntent.setClass(MainApp.context, PreloadActivity::class.java)
        mainIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // FLAG_UPDATE_CURRENT with request code 0 means each rebuild replaces the same
        // PendingIntent rather than adding new ones.
        val intentFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val mainPendingIntent = PendingIntent.getActivity(MainApp.context, 0, mainIntent, intentFlags)
        // The click target is widget_img, the same view that later receives the bitmap.
        views.setOnClickPendingIntent(AppResources.id.widget_img, mainPendingIntent)


        // This EXACTLY spec is reused for both width and height in renderWidgetView, so the view
        // measures as a 160dp square.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            ViewUtils.dpToPx(160), View.MeasureSpec.EXACTLY
        )

        val userDataRepository = UserDataRepository()
        val goalInfo = userDataRepository.getDailyGoal()
        val streakInfo = StreakInfo(goalInfo)
        // Login state depends only on whether a session user id is stored.
        streakInfo.isLogin = GlobalPrefs.getInstance().sessionUserId != null
        streakInfo.isProtected = StreakGuardManager.instance.hasGuardForDate(goalInfo.date)
        streakInfo.streakDays = userDataRepository.getStreakDay()

        // The date is only reformatted for a hit or guarded day; otherwise streakInfo.date is not
        // assigned here.
        if (streakInfo.goal.isHitStreak() || streakInfo.isProtected) {
            var date = streakInfo.goal.date
            try {
                val format = StreakWidget2.getLocalizedString(context, AppResources.string.date_format)
                // The goal date must parse as yyyy-MM-dd; if parsing or formatting fails, date
                // keeps the raw goal.date string. Locale.ROOT keeps the device locale from
                // changing the parse or output.
                date = SimpleDateFormat(format, Locale.ROOT).format(
                    SimpleDateFormat(
                        "yyyy-MM-dd", Locale.ROOT
                    ).parse(streakInfo.goal.date)
                )
            } catch (e: Exception) {
                logError("runInTryCatch  ${e.message}")
                e.printStackTrace()
            }
            streakInfo.date = date
        }


        // All gathered values go to BuildWidgetTask, matching renderWidgetView's parameters.
        TaskRunner.post(
            BuildWidgetTask(
                context,
                widthMeasureSpec,
                streakInfo,
                views,
                appWidgetManager,
                appWidgetId
            )
        )
    }

    //    1. 提交到 TaskRunner
    //    2. 生成Bitmap
    //   使用 AppWidgetManager 更新指定 ID 的小部件
    fun renderWidgetView(
        context: Context,
        widthMeasureSpec: Int,
        streakInfo: StreakInfo,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {

        // The view is never attached to a window, so it must be sized, rendered, measured and laid
        // out by hand before it can be drawn.
        val widgetView = StreakWidget2(context)

        val layoutParams = ViewGroup.LayoutParams(
            ViewUtils.dpToPx(160),
            ViewUtils.dpToPx(160)
        )

        widgetView.layoutParams = layoutParams
        // Content is set before measuring so the measure pass sees the rendered streak data.
        widgetView.render(streakInfo)
        // The drawing cache must be enabled here because captureWidgetBitmap reads
        // widget.drawingCache.
        widgetView.isDrawingCacheEnabled = true
        widgetView.measure(
            widthMeasureSpec, widthMeasureSpec
        )
        // Layout matches the 160dp bitmap that captureWidgetBitmap creates, so the capture covers
        // the whole view.
        widgetView.layout(
            0, 0, ViewUtils.dpToPx(160), ViewUtils.dpToPx(160)
        )

        TaskRunner.execute(
            CaptureWidgetTask(
                widgetView, views, appWidgetManager, appWidgetId
            )
        )
    }

    //    从绘图缓存创建Bitmap --》 widgetView.drawingCache true
    //    将Bitmap绘制到Canvas   设置到Bitmap
    //    设置RemoteViews中的图像
    //    更新桌面小部件
    fun captureWidgetBitmap(
        widget: StreakWidget2,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {

        // ARGB_8888 uses 4 bytes per pixel; if dpToPx(160) returns 320, the bitmap is 320 × 320 ×
        // 4 = 409,600 bytes.
        val bitmap = Bitmap.createBitmap(
            ViewUtils.dpToPx(160), ViewUtils.dpToPx(160), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The cached view image is copied at the origin; this depends on the layout done in
        // renderWidgetView.
        canvas.drawBitmap(widget.drawingCache, 0f, 0f, Paint())
        // The finished bitmap and the same RemoteViews are passed to SetBitmapTask, whose
        // arguments match pushBitmapToWidget.
        TaskRunner.post(SetBitmapTask(views, bitmap, appWidgetManager, appWidgetId))
    }

    fun pushBitmapToWidget(
        views: RemoteViews, bitmap: Bitmap, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        views.setImageViewBitmap(AppResources.id.widget_img, bitmap)
        // updateAppWidget sends the whole RemoteViews for this id, so the click intent set in
        // buildWidget goes out together with the image.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
