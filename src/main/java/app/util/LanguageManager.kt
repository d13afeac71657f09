/*
 * Resolves which UI language the app uses and reports locale and time zone strings. The chosen
 * language is stored in SettingsStore. When that value is not in the supported list, the system
 * language is used, and when that is unsupported too, defaultLocale is used.
 */
package app.util

import android.os.Build
import android.text.TextUtils
import app.config.SettingsStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object LanguageManager {
    /**
     * Holds en, ko, ja and vi after init; every language lookup here checks membership in this
     * list.
     */
    val supportedLanguages = mutableListOf<String>()
    var defaultLocale = "en"

    init {
        supportedLanguages.add("en")
        supportedLanguages.add("ko")
        supportedLanguages.add("ja")
        supportedLanguages.add("vi")
    }

    fun getSupportedAppLanguage(): String {
        // appLanguage must be set, since the !! throws NullPointerException when it is null.
        val current = SettingsStore.getInstance().appLanguage!!
        return if (!supportedLanguages.contains(current)) {
            getSystemLanguageOrDefault()
        } else {
            current
        }
    }


    //获取当前的system语言，如果不支持这个语言，则使用默认语言
    fun getSystemLanguageOrDefault(): String {
        // system language
        val locale = Locale.getDefault()
        var curLocal = locale.language
        // An empty system language code also falls back to defaultLocale.
        if (TextUtils.isEmpty(curLocal) || !supportedLanguages.contains(curLocal)) {
            curLocal = defaultLocale

        }
        return curLocal
    }

    fun getCurrentLocale():Locale{
        return Locale(getSupportedAppLanguage())
    }
    /**
     * 获取完整的Local, lang-country, 如 en-US
     */
    fun getLocaleWithCountry(): String {
        // On API 24 and up, the first entry of the system locale list is used. For example,
        // language en and country US give en-US.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.os.LocaleList.getDefault()[0]!!
        } else {
            Locale.getDefault()
        }
        return locale.language + "-" + locale.country
    }

    fun getSAppCurrentLanguage(): String {
        return SettingsStore.getInstance().appLanguage!!
    }

    fun setSAppCurrentLanguage(languageType: String) {
        SettingsStore.getInstance().appLanguage = languageType
    }

    /**
     * 获取时区，格式：+0800
     */
    fun getTimezone(): String? {
        // 获取Locale为格林威治的Calendar实例
        val instance = Calendar.getInstance(TimeZone.getTimeZone("GMT"),Locale.getDefault())
        // 获取当前时间
        val now = instance.time
        // 指定日期格式(时区)
        val needDate = SimpleDateFormat("Z")
        // 格式化时间
        return needDate.format(now)
    }


}
