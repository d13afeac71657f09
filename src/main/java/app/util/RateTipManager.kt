/*
 * Decides when the rate tip may appear, using three stored preferences: the rated flag, a display
 * counter and the last-shown time. `shouldShowRate` requires all three checks to pass.
 * `recordRateTip` must run each time the tip is shown, because it advances the counter and
 * restarts the interval. `showRateDialog` only delegates to `AppRatingHelper.markAppRated`.
 */
package app.util

import android.content.Context
import app.config.GlobalPrefs

object RateTipManager {
    var showDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun shouldShowRate(currentTime: Long): Boolean {
        return !hasRated() && !isMaxDisplayReached() && isIntervalElapsed(currentTime)
    }


    private fun isIntervalElapsed(currentTime: Long): Boolean {
        val rateTipLastShowTime = GlobalPrefs.getInstance().rateTipLastShowTime
        val tipDisplayTimes = GlobalPrefs.getInstance().advancedRateDisplayTimes

        // Counts 0 to 3 wait 7 days, and counts from 4 onward wait 14 days; `currentTime` must be
        // in milliseconds to match these intervals.
        val interval = if (tipDisplayTimes > ADVANCED_THRESHOLD) {
            LONG_INTERVAL
        } else {
            SHORT_INTERVAL
        }

        // 手机改了系统日期 后，小于  上次显示 rate Tip 的时间，也算到时间了
        return ((rateTipLastShowTime + interval < currentTime) || (currentTime < rateTipLastShowTime))
    }


    private fun isMaxDisplayReached(): Boolean {
        val tipDisplayTimes = GlobalPrefs.getInstance().advancedRateDisplayTimes
        // This is an exact match, not `>=`. The counter only grows by one in `recordRateTip`, so
        // the tip stops after its eighth recording.
        return tipDisplayTimes == MAX_DISPLAY_TIMES
    }

    private fun hasRated(): Boolean {
        return GlobalPrefs.getInstance().isAppRated
    }

    fun showRateDialog(context: Context) {
        AppRatingHelper.markAppRated(context)
    }

    // 要显示Tip 之后就立即保存rateTipLastShowTime 时间了，就不需要专门标记已经显示了
    fun recordRateTip(currentTime: Long) {
        val tipDisplayTimes = GlobalPrefs.getInstance().advancedRateDisplayTimes
        val newTipDisplayTimes = tipDisplayTimes + 1
        // The counter is read, incremented and written back as separate steps, with no locking.
        GlobalPrefs.getInstance().advancedRateDisplayTimes = newTipDisplayTimes
        GlobalPrefs.getInstance().rateTipLastShowTime = currentTime
    }

    private const val MAX_DISPLAY_TIMES = 8
    private const val ADVANCED_THRESHOLD = 3
    // 7 days in milliseconds
    private const val SHORT_INTERVAL = 7 * 24 * 3600 * 1000L
    // 14 days in milliseconds
    private const val LONG_INTERVAL = 14 * 24 * 3600 * 1000L
}
