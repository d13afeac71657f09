/*
 * Names the preference file and the keys stored in it; the *_PREFIX strings are meant to have
 * another part appended to form a full key, and several groups of small int constants follow.
 * pickByTheme chooses between a light and a dark value through isDarkTheme, which reads the theme
 * mode from the SettingsStore singleton on each call, so the result follows the current setting
 * without caching.
 */
package app.config;

import androidx.annotation.NonNull;

/**
 * Changing any key string here changes where a value is looked up, so values saved under the old
 * string are no longer found through that key.
 */
public final class PrefKeys {
    @NonNull
    public static final String PREFS_NAME = "com.dorsara.settingspref";
    @NonNull
    public static final String DISPLAY_SETTING_PREFIX = "display_setting_";
    @NonNull
    public static final String FLASHCARD_DISPLAY_SETTING_PREFIX = "flashcard_display_setting_";
    @NonNull
    public static final String AUDIO_SPEED_KEY = "audio_speed";
    @NonNull
    public static final String ZH_DISPLAY_TYPE_KEY = "zh_display_type";
    @NonNull
    public static final String APP_LANGUAGE_KEY = "key_app_language";
    @NonNull
    public static final String SOUND_EFFECT_KEY = "key_sound_effect";
    @NonNull
    public static final String AUTO_AUDIO_KEY = "key_auto_audio";
    @NonNull
    public static final String HSK_FILTER_ON_PREFIX = "hsk_filter_on_";
    @NonNull
    public static final String WM_SPEED_KEY = "wm_speed";
    @NonNull
    public static final String WM_PLAY_RANDOMED_KEY = "wm_play_randomed";
    @NonNull
    public static final String WM_LOOP_KEY = "wm_loop";
    @NonNull
    public static final String WM_PL_TRANS_KEY = "wm_pl_trans";
    @NonNull
    public static final String WM_T_P_SENTENCE_KEY = "wm_t_p_sentence";
    public static final int DEFAULT_VIEW_MODE = 2;
    @NonNull
    public static final String WORD_REVIEW_PREFIX = "word_review_";
    @NonNull
    public static final String GRAMMAR_REVIEW_PREFIX = "grammar_review_";
    @NonNull
    public static final String POD_PLAY_SENTENCE_INDEX_KEY = "k_pod_p_s_index";
    @NonNull
    public static final String DIALOG_LESSON_SDR_KEY = "k_dialog_lesson_sdr";
    @NonNull
    public static final String DIALOG_LESSON_PLAY_SENTENCE_INDEX_KEY = "k_dialog_lesson_p_s_index";
    @NonNull
    public static final String DISPLAY_R_I_KEY = "k_display_r_i";
    @NonNull
    public static final String GRAMMAR_REVIEW_PERCENT_KEY = "grammar_review_percent";
    @NonNull
    public static final String KANA_EXAM_NUM_KEY = "kana_exam_num";
    @NonNull
    public static final String EXAM_DIS_L_KEY = "k_exam_dis_l";
    @NonNull
    public static final String THEME_MODE_KEY = "key_theme_mode";
    @NonNull
    public static final String READING_LOOP_KEY = "reading_loop";
    /**
     * Each int constant below equals the number in its name; the PAIR_FROM_ONE group starts at 1
     * while the other groups start at 0.
     */
    public static final int FIRST_TRIPLE_0 = 0;
    public static final int FIRST_TRIPLE_1 = 1;
    public static final int FIRST_TRIPLE_2 = 2;
    public static final int PAIR_FROM_ONE_1 = 1;
    public static final int PAIR_FROM_ONE_2 = 2;
    public static final int SECOND_TRIPLE_0 = 0;
    public static final int SECOND_TRIPLE_1 = 1;
    public static final int SECOND_TRIPLE_2 = 2;
    public static final int BINARY_0 = 0;
    public static final int BINARY_1 = 1;
    public static final int DIGIT_0 = 0;
    public static final int DIGIT_1 = 1;
    public static final int DIGIT_2 = 2;
    public static final int DIGIT_3 = 3;
    public static final int DIGIT_4 = 4;
    public static final int DIGIT_5 = 5;
    public static final int DIGIT_6 = 6;
    public static final int DIGIT_7 = 7;
    public static final int DIGIT_8 = 8;
    public static final int DIGIT_9 = 9;

    @NonNull
    public static final String INPUT_LABEL_MODE_KEY = "input_label_mode";

    /**
     * Both arguments are evaluated before the call even though only one is returned; for example,
     * pickByTheme(lightColor, darkColor) returns darkColor when the theme mode is 2 and lightColor
     * otherwise.
     */
    public static final <T> T pickByTheme(T light, T dark) {
        return isDarkTheme() ? dark : light;
    }

    /**
     * Mode 2 is the only value treated as dark; every other mode, including unknown ones, counts
     * as light.
     */
    public static final boolean isDarkTheme() {
        return SettingsStore.Companion.getInstance().getThemeMode() == 2;
    }
}
