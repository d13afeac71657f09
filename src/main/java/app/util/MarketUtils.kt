package app.util

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Log

object MarketUtils {
    val TAG = MarketUtils::class.java.simpleName
    val MARKET_URI = "market://details?id="
    val MARKET_URL = "http://play.google.com/store/apps/details?id="
    val OLD_MARKET_NAME = "com.google.market"
    val NEW_MARKET_NAME = "com.android.vending"
    fun openMarket(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val packageName = context.packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName))
            var activityInfo: ActivityInfo? = null
            // The first match wins; other apps that also handle market URIs are skipped.
            for (resolveInfo in context.packageManager.queryIntentActivities(intent, 0)) {
                val pkgName = resolveInfo.activityInfo.applicationInfo.packageName
                if (pkgName == OLD_MARKET_NAME || pkgName == NEW_MARKET_NAME) {
                    activityInfo = resolveInfo.activityInfo
                    break
                }
            }
            if (activityInfo == null) {
                // Thrown deliberately so the catch below runs the web-URL fallback.
                throw ActivityNotFoundException("$OLD_MARKET_NAME or $NEW_MARKET_NAME can't be found.")
            }
            // Keeps the store screen out of the back history and lets it open as a separate
            // document task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            Log.v(TAG, "package name : " + activityInfo.packageName)
            intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            try {
                // The fallback intent carries no component or flags; any failure here is caught
                // and the method returns false.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)))
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
