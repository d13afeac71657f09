/*
 * Supplies content for the two supported language codes, "ja" and "ko", and applies the app's
 * chosen language to resources. The companion functions map a code to an encouragement line, to
 * option pairs or to a sample Word. The instance methods split locale handling by SDK level:
 * applyLanguage acts only below N_MR1, and wrapContext builds a configured context only from N_MR1
 * up. Callers therefore need both, and each one does nothing outside its own range.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.KoreanWord
import com.dorsara.cn.R
import java.util.Locale

class LocaleHelper(var context: Context) {

    companion object {
        @Throws(Exception::class)
        fun getEncouragement(language: String): String {
            return when (language) {
                "ja" -> "日本語を勉強します。"
                "ko" -> "저희는 한국어를 배워요."
                else -> throw Exception("not our support language")
            }
        }

        /**
         * Unlike the other two lookups, an unsupported code gives an empty list instead of an
         * exception. Each pair links a string resource id to an Int.
         */
        fun getOptionPairs(language: String): List<Pair<Int, Int>> {
            return when (language) {
                "ja" -> listOf(
                    R.string.option_d_ja_rohira to 3,
                    R.string.option_d_ja_hira to 4,
                    R.string.option_d_ja_all to 5,
                    R.string.option_d_ja_hiraja to 6,
                    R.string.option_d_ja_ja to 7
                )

                "ko" -> listOf(
                    R.string.option_d_ko_ko to 8,
                    R.string.option_d_ko_all to 9
                )
                else -> emptyList()
            }
        }

        @Throws(Exception::class)
        fun getLanguageEntry(language: String): Word {

            return when (language) {
                "ja" -> JapaneseWord().apply {
                    text = "日本語"
                    romaji = "nihongo"
                    hiragana = "にほんご"
                }

                "ko" -> KoreanWord().apply {
                    text = "한국어"
                    roman = "han gu geo"
                }

                else -> throw Exception("not our support language")
            }

        }
    }

    fun applyLanguage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            val language = LanguageManager.getSAppCurrentLanguage()
            val resources = context.resources
            val configuration = resources.configuration
            val displayMetrics = resources.displayMetrics
            // The locale is set in place on the context's current configuration. That same object
            // is then pushed to both the context's resources and the system resources.
            configuration.locale = Locale(language)
            resources.updateConfiguration(configuration, displayMetrics)
            Resources.getSystem().updateConfiguration(configuration, displayMetrics)
        }
    }


    fun wrapContext(
        context: Context
    ): Context? {
        var context = context
        val userLocale = LanguageManager.getSAppCurrentLanguage()
        // Below N_MR1 the context passed in is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val config: Configuration = context.getResources().getConfiguration()
            config.setLocale(Locale(userLocale))
            context = context.createConfigurationContext(config)
        }
        return context
    }
}
