/*
 * Keeps the app's user settings in one private SharedPreferences file and hands them out through a
 * single shared instance. Each property getter reads its key and falls back to a fixed default
 * when the key is absent. Each setter writes with commit = true, so the write reaches disk before
 * the setter returns. Display, flashcard, word-review and grammar-review values are stored per
 * language by appending the language code to the key. refreshDisplaySettings copies the stored
 * display values for a language into DisplayState.
 */
package app.config

import android.content.SharedPreferences
import androidx.core.content.edit
import app.model2.DisplayState
import app.util.AppPrefs
import app.util.LanguageManager
import app.util2.getStringPref
import com.dorsara.cn.base.MainApp

/**
 * The private constructor means callers can only get an instance through getInstance.
 */
class SettingsStore private constructor() {


    companion object {
        private var instance: SettingsStore? = null
        fun getInstance(): SettingsStore {
            // Returns the cached instance if one exists; otherwise it checks again inside the lock
            // before creating and caching a new one.
            return instance ?: synchronized(this) {
                instance ?: SettingsStore().also { instance = it }
            }
        }

        /**
         * Playback rates chosen by walkManSpeedIndex. Valid indexes are 0 to 4, and index 2 is
         * normal speed, 1f.
         */
        val WALKMAN_SPEED = listOf(.6f, .8f, 1f, 1.25f, 1.5f)

    }


    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private var prefs: SharedPreferences = MainApp.context.getSharedPreferences("com.dorsara.settingspref", 0)

    /**
     * The fallback comes from LanguageManager and is computed on every read. Passing null to
     * putString removes the key, so later reads fall back to the default again.
     */
    var appLanguage: String?
        get() = prefs.getStringPref("key_app_language", LanguageManager.getSystemLanguageOrDefault())
        set(value) {
            // commit = true blocks the calling thread until the write finishes. Every setter in
            // this class uses this pattern.
            prefs.edit(commit = true) {
                putString("key_app_language", value)
            }
        }

    // 下面参数全部进行持久化存储
    var inputQuestionMode: Boolean
        get() = prefs.getBoolean("input_label_mode", false)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("input_label_mode", value)
            }
        }
    var themeMode: Int
        get() = prefs.getInt("key_theme_mode", 1)
        set(value) {
            prefs.edit(commit = true) {
                putInt("key_theme_mode", value)
            }
        }
    var audioSpeed: Float
        get() = prefs.getFloat("audio_speed", 1f)
        set(value) {
            prefs.edit(commit = true) {
                putFloat("audio_speed", value)
            }
        }

    var autoAudio: Boolean
        get() = prefs.getBoolean("key_auto_audio", true)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("key_auto_audio", value)
            }
        }


    var soundSetting: Boolean
        get() = prefs.getBoolean("key_sound_effect", true)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("key_sound_effect", value)
            }
        }

    // Default display level per supported language; throws for any other language
    fun getDefaultDisplaySetting(language: String): Int {
        // Only "zh", "ja" and "ko" have defaults. Each returns a fixed level, for example "ja"
        // returns 5.
        return when (language) {
            "zh" -> 2
            "ja" -> 5
            "ko" -> 9
            else -> throw Exception("not our support language")
        }
    }

    /***
     * 显示设置分语言存储，变量getter及setter应有lang参数传入
     */
    fun getDisplaySetting(language: String): Int {
        // The default is evaluated before getInt runs. A language with no default therefore throws
        // here even when a value is already stored under its key.
        return prefs.getInt("display_setting_${language}", getDefaultDisplaySetting(language))
    }

    fun setDisplaySetting(language: String, settings: Int) {
        // Writes under display_setting_<language>, for example display_setting_zh. No check is
        // made that the language is supported.
        prefs.edit(commit = true) {
            putInt("display_setting_${language}", settings)
        }
    }

    var zhDisplayType: Int
        get() = prefs.getInt("zh_display_type", 0)
        set(value) {
            prefs.edit(commit = true) {
                putInt("zh_display_type", value)
            }
        }

    fun refreshDisplaySettings(language: String) {
        // The display level is read first, so an unsupported language throws before either
        // DisplayState value changes.
        DisplayState.display.value = getDisplaySetting(language)
        DisplayState.flashCardDisplay.value = getFlashcardDisplaySetting(language)
    }

    /***
     * 卡片显示设置，同意也分语言存储
     */
    fun getFlashcardDisplaySetting(language: String): Int {
        // Unlike the display setting, the flashcard setting has no per-language default. It
        // returns 0 for any language that has nothing stored.
        return prefs.getInt("flashcard_display_setting_${language}", 0)
    }

    fun setFlashcardDisplaySetting(language: String, settings: Int) {
        prefs.edit(commit = true) {
            putInt("flashcard_display_setting_${language}", settings)
        }
    }

    fun isHskFilterOn(lang: String = AppPrefs.getDBKey()): Boolean {
        return prefs.getBoolean("hsk_filter_on_", true)
    }

    fun setHskFilterOn(lang: String = AppPrefs.getDBKey(), on: Boolean) {
        prefs.edit(commit = true) {
            putBoolean("hsk_filter_on_", on)
        }
    }

    fun getWordReview(languagePair: String): Int {
        // Keyed by the whole language-pair string, so each pair keeps its own value. An unseen
        // pair returns 0.
        return prefs.getInt("word_review_$languagePair", 0)
    }

    fun setWordReview(languagePair: String, wordReview: Int) {
        prefs.edit(commit = true) {
            putInt("word_review_$languagePair", wordReview)
        }
    }

    fun getGrammarReview(languagePair: String): Int {
        // Only the default depends on the course type: 1 for language-pair courses and 0
        // otherwise. A stored value is returned unchanged in both cases.
        return if (SyncConfigs.isLanguagePairCourse()) {
            prefs.getInt("grammar_review_$languagePair", 1)
        } else {
            prefs.getInt("grammar_review_$languagePair", 0)
        }

    }

    fun setGrammarReview(languagePair: String, grammarReview: Int) {
        prefs.edit(commit = true) {
            putInt("grammar_review_$languagePair", grammarReview)
        }

    }


    // region walkman player
    var walkManPlayTimesPerSentence: Int
        get() = prefs.getInt("wm_t_p_sentence", 2)
        set(value) {
            prefs.edit(commit = true) {
                putInt("wm_t_p_sentence", value)
            }
        }

    var walkManPlayListRandomed: Boolean
        get() = prefs.getBoolean("wm_play_randomed", true)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("wm_play_randomed", value)
            }
        }

    var walkManPlayListLoop: Boolean
        get() = prefs.getBoolean("wm_loop", false)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("wm_loop", value)
            }
        }

    var walkManPlayTrans: Boolean
        get() = prefs.getBoolean("wm_pl_trans", true)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("wm_pl_trans", value)
            }
        }

    var walkManSpeedIndex: Int
        get() = prefs.getInt("wm_speed", 2)
        set(value) {
            // Stores the raw index without checking its range. Bounds are handled in walkManSpeed.
            prefs.edit(commit = true) {
                putInt("wm_speed", value)
            }
        }

    val walkManSpeed: Float
        get() = WALKMAN_SPEED.getOrNull(walkManSpeedIndex) ?: 1.0f

    var readingLoopMode: Boolean
        get() = prefs.getBoolean("reading_loop", false)
        set(value) {
            prefs.edit(commit = true) {
                putBoolean("reading_loop", value)
            }
        }

    // endregion


    // region kana exam
    var kanaExamNum: Int
        get() = prefs.getInt("kana_exam_num", 10)
        set(value) {
            prefs.edit(commit = true) {
                putInt("kana_exam_num", value)
            }
        }
    var kanaExamDisplayLevel: Int
        get() = prefs.getInt("k_exam_dis_l", 0)
        set(value) {
            prefs.edit(commit = true) {
                putInt("k_exam_dis_l", value)
            }
        }

    var podPlaySpeedIndex: Int
        get() = prefs.getInt("k_pod_p_s_index", 0)
        set(value) {
            // Only the index is stored, with default 0. No lookup or range check happens here.
            prefs.edit(commit = true) {
                putInt("k_pod_p_s_index", value)
            }
        }
    // endregion


    var grammarReviewPercent: Int
        get() = prefs.getInt("grammar_review_percent", 3)
        set(value) {
            // Stored as-is with default 3. The setter does not validate the value.
            prefs.edit(commit = true) {
                putInt("grammar_review_percent", value)
            }
        }
}
