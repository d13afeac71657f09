/*
 * Keeps share content for each language pair in the global repository's app prefs: a wisdom list,
 * a daily slogan and an app slogan. Keys are built from a prefix plus
 * `CourseManager.getLanguagePairId(courseId)`. `loadShareContent` skips the network while the
 * wisdom key's update time is less than 12 hours old. Otherwise it fetches all three keys through
 * `GetAppPrefTask`, stores whatever came back and stamps the time. The callback always runs on the
 * Main dispatcher: true for a fresh cache or a finished fetch, false on failure or error. The
 * getters read the stored values back.
 */
package app.util

import app.util2.logError
import com.google.gson.internal.LinkedTreeMap
import com.dorsara.cn.data.database.global.GlobalRepository
import com.dorsara.cn.network.tasks.GetAppPrefTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShareCache {

    private val database = GlobalRepository()

    const val WISDOM_KEY_PREFIX = "share_wisdom/"
    const val DAILY_SLOGAN_KEY_PREFIX = "share_daily_slogan/"
    const val APP_SLOGAN_KEY_PREFIX = "share_app_slogan/"

    fun loadShareContent(scope: CoroutineScope, courseId: String, callback: ((Boolean) -> Unit)?) {
        val wisdomKey = "$WISDOM_KEY_PREFIX${CourseManager.getLanguagePairId(courseId)}"
        val dailySloganKey = "$DAILY_SLOGAN_KEY_PREFIX${CourseManager.getLanguagePairId(courseId)}"
        val appSloganKey = "$APP_SLOGAN_KEY_PREFIX${CourseManager.getLanguagePairId(courseId)}"

        // Cached content stays valid for 12 hours after the last update
        val updateTime = database.getAppPrefUpdateTime(wisdomKey)
        // Converted to seconds to match the stored update time. For example, an update at 1000 s
        // checked at 40000 s gives 1000 + 43200 > 40000, so the cache is used. A negative
        // `updateTime` fails the first test and forces a fetch.
        val currentTime = TimeProvider.getCurrentTimeMillis() / 1000
        if (updateTime >= 0 && updateTime + 12 * 60 * 60 > currentTime ){
            scope.launch(Dispatchers.Main) {
                callback?.invoke(true)
            }
            return
        }

        val task = GetAppPrefTask(scope, listOf(wisdomKey, dailySloganKey, appSloganKey))
        task.start(success = {
            if(it is LinkedTreeMap<*, *>) {
                val map = it as MutableMap<String, Any>
                val wisdomList = map[wisdomKey]
                if( wisdomList != null && wisdomList is ArrayList<*>) {
                    // The list is stored as a JSON array string so that `getCachedList` can read
                    // it back through `JsonUtils.parseList`.
                    val json = JsonUtils.toJsonString(wisdomList)
                    database.updateAppPref(wisdomKey, json)
                }
                val dailySlogan = map[dailySloganKey]
                if( dailySlogan != null && dailySlogan is String) {
                    savePref(dailySloganKey, dailySlogan)
                }

                val appSlogan = map[appSloganKey]
                if( appSlogan != null && appSlogan is String) {
                    savePref(appSloganKey, appSlogan)
                }
                // Only the wisdom key gets a timestamp, so it alone decides freshness for all
                // three values. It is stamped even when some values were missing from the
                // response.
                database.updateAppPrefUpdateTime(wisdomKey)
            }

            scope.launch(Dispatchers.Main) {
                callback?.invoke(true)
            }

        }, failed = {
            scope.launch(Dispatchers.Main) {
                callback?.invoke(false)
            }
        }, error = {
            scope.launch(Dispatchers.Main) {
                callback?.invoke(false)
            }
        })
    }

    private fun savePref(key: String, value: String){
        database.updateAppPref(key, value)
    }

    fun readPref(key: String): String?{
        return database.getAppPref(key)
    }

    fun getWisdomList(courseId: String): List<String> {
        return getCachedList("$WISDOM_KEY_PREFIX${CourseManager.getLanguagePairId(courseId)}", String::class.java)
    }

    fun getDailySlogan(courseId: String): String? {
        return readPref("$DAILY_SLOGAN_KEY_PREFIX${CourseManager.getLanguagePairId(courseId)}")
    }

    fun getAppSlogan(courseId: String): String? {
        return readPref("$APP_SLOGAN_KEY_PREFIX${CourseManager.getLanguagePairId(courseId)}")
    }

    /**
     * A missing key gives an empty list, and any parse failure is logged and also gives an empty
     * list, so callers never see an exception.
     */
    fun <T> getCachedList(key: String, clazz: Class<T>): List<T> {
        val json = database.getAppPref(key)
        return try {
            if (json != null) {
                JsonUtils.parseList(json, clazz)
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }

    fun hasCache(courseId: String): Boolean {
        // Checks only that all three stored values exist; it ignores the 12-hour freshness stamp.
        return getWisdomList(courseId).isNotEmpty() && getDailySlogan(courseId) != null && getAppSlogan(courseId) != null
    }

}
