/*
 * Supplies a clock that never runs behind a stored global time, a persistent device id, a readable
 * device name and tablet-based scaling. The global time is read once, lazily, into
 * localCachedTsInMills and then compared with the device clock on each call.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import app.config.GlobalPrefs
import com.dorsara.cn.data.database.global.GlobalRepository
import java.util.UUID

object TimeProvider {
    /** This object itself, for callers that reach it as TimeProvider.instance (Kotlin and Java). */
    @JvmField val instance = this

    var USING_STRICK_TIME_MODE: Boolean = false

    fun capitalizeFirst(str: String?): String {
        if (str.isNullOrEmpty()) {
            return ""
        }
        return str.let {
            it[0].uppercaseChar() + it.substring(1)
        }
    }

    private val globalTimeSource = GlobalRepository()

    /**
     * -1 means not loaded yet. Both time getters fill it on first use, and nothing here refreshes
     * it afterwards.
     */
    var localCachedTsInMills: Long = -1L
    fun getCachedTime(): Long {
        if (localCachedTsInMills == -1L) {
            localCachedTsInMills = globalTimeSource.getGlobalTime()
        }
        return localCachedTsInMills
    }

    fun getCurrentTimeMillis(): Long {
        if (localCachedTsInMills == -1L) {
            localCachedTsInMills = globalTimeSource.getGlobalTime()
        }
        // For example, a device time of 1000 and a cached 5000 give 5000. Once the device clock
        // passes the cached value, the device time is returned.
        return maxOf(System.currentTimeMillis(), localCachedTsInMills)
    }

    fun getCurrentTimeSeconds(): Long {
        val timeMillis = getCurrentTimeMillis()
        return timeMillis / 1000
    }

    /**
     * A new id is generated and saved only while the stored one is empty, so later calls reuse it.
     */
    fun getDeviceInfo(): String? {
        var deviceId = GlobalPrefs.getInstance().userDeviceGuid
        if (TextUtils.isEmpty(deviceId)) {
            val generatedId = UUID.randomUUID().toString()
            deviceId = DeviceIdGenerator.toDeviceId(generatedId)
            GlobalPrefs.getInstance().userDeviceGuid = deviceId
        }
        return deviceId
    }

    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model: String = Build.MODEL
        // The prefix check is case-sensitive. A model that already starts with the maker is used
        // alone, so the name is not repeated.
        return if (model.startsWith(manufacturer)) {
            capitalizeFirst(model)
        } else {
            capitalizeFirst(manufacturer) + " " + model
        }
    }

    fun isTablet(context: Context): Boolean {
        // Both the large and xlarge size buckets count as a tablet.
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun getScale(context: Context, tabletScale: Float = 2F) : Float {
        return if (isTablet(context)) {
            tabletScale
        } else {
            1F
        }
    }
}
