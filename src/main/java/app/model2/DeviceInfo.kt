/*
 * Captures device, app, network and locale details in one object. Each property is computed once,
 * when the object is built.
 */
package app.model2

import android.os.Build
import app.config.GlobalPrefs
import app.util.TimeProvider
import app.util.LanguageManager
import app.util.NetworkTypeHelper
import com.dorsara.cn.base.MainApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DeviceInfo {
    val deviceId = TimeProvider.getDeviceInfo()
    val cid = GlobalPrefs.getInstance().userCurrentCourseId
    val lang = LanguageManager.getSAppCurrentLanguage()
    val appVer = GlobalPrefs.getInstance().appVersionName
    val platform = "android"
    val osVer: String = Build.VERSION.RELEASE
    val network = NetworkTypeHelper.getNetworkTypeName(MainApp.getContext())
    val device = TimeProvider.getDeviceName()
    /**
     * Properties are initialized in declaration order during construction, so this timestamp
     * records when the object was created, not when it is later read or sent.
     */
    val time = generateTime()
    val locale = LanguageManager.getLocaleWithCountry()


    private fun generateTime(): String {
        // The GMT calendar only supplies the current instant. The formatter below keeps the
        // default time zone, so both the printed clock time and the Z offset (such as +0000)
        // follow that zone.
        val cd = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US)
        val date = cd.time
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US)
        return fmt.format(date)
    }
}
