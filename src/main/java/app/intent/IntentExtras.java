/*
 * Gathers the string keys used to put and read extras on activity intents, a default one-second
 * timeout, and the int values MODE_1 to MODE_11; all are public static final constants.
 */
package app.intent;

/**
 * set here some extras for starting activity
 * */
public final class IntentExtras {

    /**
     * 1000L milliseconds is one second; the L suffix makes it a long, so sums with other long
     * millisecond values stay in long arithmetic.
     */
    public static final long DEFAULT_TIMEOUT_MILLIS = 1000L;

    public static final String LOAD_BY_SELF = "load_by_self";

    public static final String LOAD_BY_SELF_AND_RESUME = "load_by_self_and_resume";

    public static final String INTENT_PAYLOAD = "intent_payload";

    /**
     * Unlike most keys here, this value and INTENT_INT_EXTRA's are upper case; extra keys are
     * matched case-sensitively, so the exact string must be used when reading.
     */
    public static final String INTENT_IS_REVIEW = "INTENT_IS_REVIEW";

    public static final String INTENT_INT_EXTRA = "INTENT_INT_EXTRA";

    public static final String INTENT_FROM_SETPWD = "intent_from_setpwd";

    public static final String INTENT_SHOW_NOT_NOW = "intent_show_not_now";

    public static final String INTENT_NEXT_ACTIVITY_CODE = "intent_next_activity_code";

    public static final String COLOR_CODE = "color_code";

    public static final String IS_HSK_READING = "is_hsk_reading";

    public static final String REVIEW_FROM = "review_from";

    public static final String KEY_MASTERY_TYPE = "key_mastery_type";

    public static final String KEY_KP_TYPE = "key_kp_type";

    /**
     * The KEY_FIFTY_TONE keys share one prefix but are distinct strings, so each extra is stored
     * and read under its own key.
     */
    public static final String KEY_FIFTY_TONE = "key_fifty_tone";
    public static final String KEY_FIFTY_TONE_MODE = "key_fifty_tone_mode";
    public static final String KEY_FIFTY_TONE_DISPLAY = "key_fifty_tone_display";
    public static final String KEY_FIFTY_TONE_LESSON_PATH = "key_fifty_tone_lesson_path";
    public static final String KEY_FIFTY_TONE_VOWEL = "key_fifty_tone_vowel";
    public static final String KEY_FIFTY_TONE_CONSONANT = "key_fifty_tone_consonant";
    public static final String KEY_SCROLL_TO_BOTTOM = "key_scroll_to_bottom";

    public static final String KEY_QUIT_DIRECT = "key_quit_direct";


    /**
     * MODE_1 through MODE_11 run 1 to 11 in steps of one, interleaved with keys; a new mode needs
     * a value not yet used, for example 12.
     */
    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    public static final int MODE_3 = 3;

    public static final int MODE_4 = 4;

    public static final int MODE_5 = 5;

    public static final String KEY_LESSON_PASS_STATIC = "key_lesson_pass_static";
    public static final int MODE_6 = 6;

    public static final String KEY_LESSON_MODE = "key_lesson_mode";

    public static final int MODE_7 = 7;

    public static final String KEY_LESSON_TYPE = "key_lesson_type";

    public static final int MODE_8 = 8;

    public static final String KEY_HOMEPAGE_INIT = "key_homepage_init";

    public static final int MODE_9 = 9;

    public static final String KEY_BUNDLE = "key_bundle";

    public static final int MODE_10 = 10;

    public static final String KEY_IS_STREAK = "key_is_streak";

    public static final int MODE_11 = 11;

    /**
     * Id keys are plain strings; whether the id is an int, long or string is fixed by the put and
     * get calls that use them.
     */
    public static final String KEY_LESSON_ID = "key_lesson_id";

    public static final String KEY_TOPIC_ID = "key_topic_id";

    public static final String KEY_TOPIC_TITLE = "key_topic_title";

    public static final String KEY_TOPIC_FLAT_INDEX = "key_topic_flat_index";

    public static final String KEY_COURSE_ID = "key_course_id";

    public static final String KEY_KP_ID = "key_kp_id";

    public static final String KEY_IS_AI_REVIEW = "key_is_ai_review";

    public static final String KEY_IS_ENDLESS_REVIEW = "key_is_endless_review";

    public static final String KEY_IS_DIFFICULT = "key_is_difficult";

    public static final String KEY_IS_AI_REVIEW_WORD_TYPING = "key_is_ai_review_word_typing";

    public static final String KEY_FLASH_CARD_TYPE = "key_flash_card_type";


    public static final String KEY_TITLE = "key_title";

    /**
     * The value keeps a capital URL, so reading with "key_url" would miss the extra because keys
     * are case-sensitive.
     */
    public static final String KEY_URL = "key_URL";

    public static final String KEY_IS_FROM_BACK_PRESS = "key_is_from_back_press";

    public static final String KEY_IS_FROM_RELOGIN = "key_is_from_relogin";

    public static final String KEY_IS_PASSING = "key_is_passing";

    public static final String KEY_IS_CHEST_MODE = "key_is_chest_mode";

    public static final String KEY_TOPIC_ICON_PATH = "key_topic_icon_path";

    public static final String KEY_BADGE_MAP = "key_badge_map";

}
