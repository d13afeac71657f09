/*
 * Opens the app market through MarketUtils, then records in GlobalPrefs that the app has been
 * rated.
 */
package app.util

import android.content.Context
import app.config.GlobalPrefs

object AppRatingHelper {

    /**
     * 标记应用已评分
     * 更新偏好设置以记录用户已完成评分
     *
     * @param context 应用上下文
     */
    fun markAppRated(context: Context) {
        MarketUtils.openMarket(context)
        GlobalPrefs.getInstance().isAppRated = true
    }
}
