/*
 * Works as a key-value store in which stuffCategory is the key and every value is kept as a
 * string. The typed getters and setters change that string into the requested type and back. The
 * getters return -1 or false for text that cannot be parsed, not an exception. The companion holds
 * the key names, and some of them serve only as pieces of a longer key.
 * getCourseIdPrefixedCategory puts a course id in front of a key, so that each course keeps its
 * own value under the same category.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.CourseManager

@Entity(tableName = "user_stuff")
class UserStuff(
    @PrimaryKey
    var stuffCategory: String,
    var stuffValue: String
) {
    /**
     * The comparison ignores case, so both "TRUE" and "True" count as true, and any other text
     * counts as false.
     */
    fun booleanValue(): Boolean {
        return "true".equals(stuffValue, true);
    }

    fun intValue(): Int {
        // Text that is not a number, or that overflows Int, gives -1, so a stored -1 looks the
        // same as a missing value.
        return stuffValue.toIntOrNull()?:-1;
    }

    fun stringValue(): String? {
        // The literal text "null" stands for a null value, so storing the real string "null" also
        // reads back as null.
        return if(stuffValue == "null") null else stuffValue;
    }

    fun longValue(): Long {
        return stuffValue.toLongOrNull()?: -1;
    }

    fun setBoolean(value: Boolean) {
        // This stores the text "true" or "false", which booleanValue reads back.
        stuffValue = "" + value;
    }

    fun setInt(value: Int) {
        stuffValue = "" + value;
    }

    fun setString(value: String?) {
        // A null value is written as the text "null", the same marker that stringValue turns back
        // into null.
        stuffValue = value ?: "null";
    }

    /**
     * Text that is not a number, or that overflows Long, reads back from longValue as -1.
     */
    fun setLong(value: Long) {
        stuffValue = "" + value;
    }

    /**
     * Each constant is a stuffCategory key; those named with SUFFIX, or ending in an underscore,
     * are joined to other text to build a key.
     */
    companion object {

        const val TALRARIA_TEACHING_TIPS_HAS_DISPLAYED = "talraria_teaching_tips_displayed"
        const val TALRARIA_TEACHING_TIPS_TIMES = "talraria_teaching_tips_times"

        const val FIRST_LESSON_LEARN_TIME_SUFFIX = "_first_core_lesson_learn_time"
        const val REVIEW_TAB_SHOWED_SUFFIX = "review_tab_showed";
        const val AI_LESSON_GUIDE = "ai_lesson_guide"
        const val CORE_LESSON_GUIDE = "core_lesson_guide"
        const val NOT_FIRST_TIME_INTO_READING = "not_first_time_into_reading";
        const val ANSWERVIEW_GUDIE = "answerview_guide"
        const val KO_FC_GUIDE = "ko_fc_guide"

        const val INTRO_NEXT_TOPIC_ANIMATION = "intro_next_topic_animation"


        const val PRIVADOR_TEACHING_TIPS_HAS_DISPLAYED = "privador_teaching_tips_displayed"
        const val PRIVADOR_TEACHING_TIPS_TIMES = "privador_teaching_tips_times"

        const val CLICK_NOT_NOW_TIMES = "click_not_now_times"

        const val BELVOLIA_PRACTICE_MODE = "BELVOLIA_PRACTICE_MODE"
        const val BELVOLIA_WORD_UPDATE_TIME = "BELVOLIA_WORD_UPDATE_TIME"
        const val BELVOLIA_BOOKLIST_UPDATE_TIME = "BELVOLIA_BOOKLIST_UPDATE_TIME"
        const val BELVOLIA_STRUCT_UPDATE_TIME = "BELVOLIA_STRUCT_UPDATE_TIME"
        const val BELVOLIA_SYNC_TIME = "BELVOLIA_SYNC_TIME"
        const val BELVOLIA_SELECT_PAGE_INDEX = "BELVOLIA_SELECT_PAGE_INDEX"

        const val BELVOLIA_LEARN_WORD_HIDE = "BELVOLIA_LEARN_WORD_HIDE"
        const val BELVOLIA_NOT_LEARN_WORD_HIDE = "BELVOLIA_NOT_LEARN_WORD_HIDE"
        const val BELVOLIA_STAR_WORD_HIDE = "BELVOLIA_STAR_WORD_HIDE"

        const val SENTENCE_MAPPING_UPDATE_TIME_SUFFIX = "_sentence_mappinp_update_time"

        const val EXTENSION_SELL_CLICK_FLAG = "extension_sell_click_flag_"

        const val ENABLE_AI_REVIEW_NUM = "ENABLE_AI_REVIEW_NUM"
        const val AI_REVIEW_NUM = "AI_REVIEW_NUM"
        const val UNREAD_MSG = "unread_msg_count"

        const val HSK_READING_LV_FILTER = "hsk_reading_lv_filter";

        const val KEY_WIDGET_SHOWED_DATE = "widget_showed_date";

        const val HSK_READING_UNDERLINE_FILTER = "HSK_READING_UNDERLINE_FILTER_";
        const val HSK_READING_CATEGORY_FILTER = "hsk_reading_category_filter_";

        const val LAST_SHEID_CHECK_DATE = "last_sheid_check_date";

        const val RECENT_UPDATE_BADGES_TYPE = "recent_update_badges_type";

        const val FLASH_SELL_INFO = "flash_sell_info";
        //最后进入的课程；
        const val LAST_ENTER_LESSON_ID = "last_enter_lesson_id";
        //vip奖励盾牌展示逻辑触发日期
        const val LAST_DATE_TRIGGER_VIP_REWARD_SHEILD_LOGIC = "last_date_trigger_vip_reward_sheid_logic";
        //动画展示的日期
        const val ANIMATE_DATE = "animate_date";


        /**
         * The courseId comes first but has a default, so a caller that leaves it out must name
         * category. For example, course "c1" with category "ai_lesson_guide" gives the key
         * "c1_ai_lesson_guide".
         */
        fun getCourseIdPrefixedCategory(
            courseId: String = CourseManager.getCurrentCourseId(),
            category: String
        ): String {
            return courseId + "_" + category
        }
    }
}
