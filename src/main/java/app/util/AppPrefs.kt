/*
 * Gathers course-dependent helpers for the reading feature: level labels and color indices,
 * per-course storage keys and sync times, underline filter settings, uid handling and small view
 * builders. Most results depend on CourseManager's current course, which is read again on each
 * call, so switching course changes labels, keys and lookups without any state held here. Storage
 * keys join a fixed prefix with getDBKey. Each helper creates a new repository for its single read
 * or write.
 */
package app.util

import android.content.Context
import android.view.View
import app.course2.LevelLessons
import app.course2.Lesson
import app.data.MediaPathConfig
import app.filter.FilterTagView
import app.kp.UserDataRepository
import app.util2.ViewUtils
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.ui.story.activity.ChapterStoryActivity
import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity
import com.dorsara.cn.widget.StateLabelText
import entity4.UserStuff

object AppPrefs {
    /**
     * Each prefix is joined with getDBKey, for example "hsk_srs_" plus the pair id, so every
     * language pair keeps its own update times.
     */
    const val progressPrefix = "hsk_progress_"
    const val srsPrefix = "hsk_srs_"
    const val shelfPrefix = "hsk_shelf_"
    const val kpnptePrefix = "hsk_kpnpte_"
    const val lastSyncTimePrefix = "hsk_last_sync_time_"

    val wordLevels: List<Int>
        get() = if (CourseManager.courseLanguage == "ja") {
            listOf(1,2,3,4, 5)
        } else {
            listOf(1,2,3,4, 5)
        }

    val levels: List<Int>
        get() = if (CourseManager.courseLanguage == "ja") {
            listOf(5, 41, 42)
        } else {
            emptyList()
        }

    /**
     * For "ja", 41 gives "N4-1", 42 gives "N4-2", and every other key falls back to "N5". Any
     * other course language gives an empty string.
     */
    fun levelToLabel(key: Int): String {
        var label = ""
        if (CourseManager.courseLanguage == "ja") {
            label = "N5"
            when (key) {
                41 -> label = "N4-1"
                42 -> label = "N4-2"
            }
        }
        return label
    }

    /**
     * The index goes to ThemeDrawables through bindLevelCard. For "ja", 5 gives 6, 41 gives 4 and
     * 42 gives 2. Any other key or language gives 0.
     */
    fun levelToColorCode(key: Int): Int {
        var clsIdx = 0
        if (CourseManager.courseLanguage == "ja") {
            when (key) {
                5 -> clsIdx = 6
                41 -> clsIdx = 4
                42 -> clsIdx = 2
            }
        }
        return clsIdx
    }

    /**
     * "0" always gives "⋯". Otherwise "3" becomes "N3" for "ja" and "TOPIK3" for "ko", and other
     * languages keep "⋯".
     */
    fun formatLevelLabel(key: String): String {
        val lang = CourseManager.courseLanguage
        var keyText = "⋯"
        if (key == "0") {
            return keyText
        }
        if (lang == "ja") {
            keyText = "N${key}"
        } else if (lang == "ko") {
            keyText = "TOPIK${key}"
        }
        return keyText
    }

    /**
     * Reverses the "ja" key order, so "2" gives 3. Unknown keys and non-"ja" courses also return
     * 0, the same value as "5".
     */
    fun mapJaKeyToLevel(key: String): Int {
        if (CourseManager.courseLanguage == "ja") {
            when (key) {
                "0" -> return 5
                "1" -> return 4
                "2" -> return 3
                "3" -> return 2
                "4" -> return 1
                "5" -> return 0
            }
        }
        return 0
    }

    fun getAllCategoryIds(): List<String> {
        val nptRepo = HskReadingRepository()
        return nptRepo.getAllCategory().map { it.id }
    }

    /**
     * A null lesson, or a type other than 0 or 1, opens nothing. Type 0 sends a converted entity
     * and the is_hsk_reading flag. Type 1 sends the Lesson itself. Both pass the level's color
     * index.
     */
    fun openReadingDetail(context: Context, info: Lesson?) {
        info?.let { info ->
            if (info.type == 0) {
                ActivityNavigator.startActivityWithParams(
                    ReadingSummaryActivity::class.java,
                    mapOf("intent_payload" to info.castIntoReadingBaseInfoEntity(), "color_code" to levelToColorCode(info.level), "is_hsk_reading" to true)
                )
            } else if (info.type == 1) {
                ActivityNavigator.startActivityWithParams(
                    ChapterStoryActivity::class.java,
                    mapOf("intent_payload" to info, "color_code" to levelToColorCode(info.level))
                )
            }
        }
    }

    fun getRepo(): MediaPathConfig {
        // Overwrites the sub URLs with "<language>-reading/" and the sub dirs with "reading/" on
        // the course's repo object, then returns that same object.
        return CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).run { repo.apply { 
            val baseLanguage = CourseManager.parseLanguage(CourseManager.getCurrentCourseId())
            wordSubURL = baseLanguage + "-reading/"
            audioSubURL = baseLanguage + "-reading/"
            imageSubURL = baseLanguage + "-reading/"
            wordSubDir = "reading/"
            imageSubDir = "reading/"
        } }
    }

    fun getSamplePage(): List<LevelLessons>? {
        val nptRepo = HskReadingRepository()
        return nptRepo.getSample()
    }

    fun getSelfProgress(info: Lesson) : Lesson.Progress {
        val nptRepo = ReadingRepository()
        return info.getSelfProgress(nptRepo.getAllHSKReadingProgress())
    }

    // True when none of the typed update times is negative
    fun isNoSyncTimeRecorded(): Boolean {
        return getAllTypedMap().filter { it.value < 0L }.isEmpty()
    }

    /**
     * The default key is evaluated at each call, so it follows the current course. Because key
     * comes first in setCommonTime, callers that omit it must pass the other arguments by name.
     */
    fun getCommonTime(prefixType: String, key: String = getDBKey()): Long {
        val nptRepo = UserDataRepository()
        return nptRepo.getCommonDataUpdatetime(prefixType + key)
    }

    fun setCommonTime(key: String = getDBKey(), prefixType: String, time: Long) {
        val nptRepo = UserDataRepository()
        nptRepo.setCommonDataUpdatetime(prefixType + key, time)
    }

    fun getAllTypedMap(): Map<String, Long> {
        // Covers only the four data prefixes. The last-sync time is kept separately.
        return listOf(progressPrefix, srsPrefix, shelfPrefix, kpnptePrefix).associateWith { getCommonTime(it) }
    }

    fun getHSKLastSyncTime(): Long {
        val nptRepo = UserDataRepository()
        return nptRepo.getCommonDataUpdatetime(lastSyncTimePrefix + getDBKey())
    }

    /**
     * The default stores seconds from TimeProvider's adjusted clock, not milliseconds.
     */
    fun setHSKLastSyncTime(time: Long = TimeProvider.getCurrentTimeMillis() / 1000) {
        val nptRepo = UserDataRepository()
        nptRepo.setCommonDataUpdatetime(lastSyncTimePrefix + getDBKey(), time)
    }

    fun isSrsEnabled(key: String = getDBKey(), kpId: String): Boolean {
        val nptRepo = ReadingRepository()
        return nptRepo.isHSKSRSEnable(key, kpId)
    }

    /**
     * The setting is per course language. A stored "1,3" gives [1, 3]. A stored empty string gives
     * an empty list, meaning no levels chosen. No entry at all falls back to wordLevels.
     */
    fun getHSKUnderlineFilters(): List<Int> {
        val hskUnderlineFilterConfigKey = "HSK_READING_UNDERLINE_FILTER_"
        val nptRepo = UserDataRepository()
        return (nptRepo.getStuff(hskUnderlineFilterConfigKey + CourseManager.courseLanguage)?.stringValue()?.let {
            if (it.isEmpty()) {
                emptyList<Int>()
            } else {
                it.split(",").map { it.toInt() }
            }
        } ?: wordLevels)
    }

    fun setHSKUnderlineFilters(lv: List<Int>) {
        val hskUnderlineFilterConfigKey = "HSK_READING_UNDERLINE_FILTER_"
        val nptRepo = UserDataRepository()
        val filtersString = lv.joinToString(",")
        nptRepo.setStuff(UserStuff(hskUnderlineFilterConfigKey + CourseManager.courseLanguage, filtersString))
    }

    /**
     * Returns null when no level is selected. For "ja", filters [1, 2] format to "N1, N2", and
     * stripping the prefix leaves "1, 2".
     */
    fun getHSKFilterInfoText(): String? {
        val filters = getHSKUnderlineFilters().takeIf { it.isNotEmpty() } ?: return null
        var joined = filters.joinToString(", ") { formatLevelLabel(it.toString()) }
        val levelToRemove = if (CourseManager.courseLanguage == "ja") "N" else {
            if (CourseManager.courseLanguage == "ko") {
                "TOPIK"
            } else {
                ""
            }
        }
        return joined.replace(levelToRemove, "")
    }

    /**
     * Only uids starting with "z" in any case are resolved. For example, "z1-a-3" looks up its
     * parent "z1-a" and returns the parent title with the uid's 1-based place among its subs, such
     * as "Title - 3". A missing parent keeps orignTitle. A uid absent from subs gives " - 0", and
     * null subs give " - 1".
     */
    fun resolveSubTitle(orignTitle: String, uid: String): String {
        if (uid.startsWith("z", true)) {
            val nptRepo = HskReadingRepository()
            val list = uid.split("-").filterIndexed { ix, _ -> ix != uid.split("-").lastIndex }.joinToString("-")
            val info = nptRepo.getInfo(getDBKey(), list)
            if (info != null) {
                return "${info.title} - ${(info.subs?.map { it.lid }?.indexOf(uid) ?: 0) + 1}"
            }
        }
        return orignTitle
    }

    /**
     * Text is 12 dp when is720Plus is true and 10 dp otherwise. The label and the color index both
     * come from level, and both colors are read from the card's context.
     */
    fun bindLevelCard(levelCard: StateLabelText, level: Int, is720Plus: Boolean = true) {
        levelCard.setTextSize(ViewUtils.dpToPx(if (is720Plus) 12 else 10))
        val levelLabel = levelToLabel(level)
        val clsIdx = levelToColorCode(level)
        val colors = levelCard.context.run {
            ThemeDrawables.getThemeColor(this, clsIdx) to ThemeDrawables.getHoloColorAlt(this, clsIdx)
        }
        levelCard.setContentAndStyle(
            levelLabel,
            colors.first,
            colors.second, true,
        )
    }

    /**
     * Only "z"-prefixed uids with exactly three dash parts get shorter, so "z1-a-3" becomes
     * "z1-a", while "z1-a" and "x-b-c" stay as they are.
     */
    fun normalizeUid(uid: String): String {
        return if (uid.startsWith("z", true)) {
            stripLastSegment(uid)
        } else {
            uid
        }
    }

    /**
     * Three parts lose the last one, so "a-b-c" becomes "a-b". Any other count returns the uid
     * unchanged.
     */
    fun stripLastSegment(uid: String): String {
        val parts = uid.split("-")
        
        return if (parts.size == 3) {
            val truncated = parts.filterIndexed { ix, _ ->
                ix != parts.lastIndex
            }
            truncated.joinToString("-")
        } else {
            uid
        }
    }

    fun createCategoryView(context: Context, categoryName: String, color: Int?): View {
        val tagView = FilterTagView(context)
        return tagView.also {
            it.bindTag(categoryName, color)
        }
    }

    fun createLevelView(context: Context, level: Int): View {
        val levelView = FilterTagView(context)
        return levelView.also {
            it.setLevel(level)
        }
    }

    fun getTagSupportLevels() : List<Int> {
        return levels
    }

    /**
     * The path is appended to downloadBaseUrl with no separator, so "star" gives the base followed
     * by "image/icon/star.png".
     */
    fun buildIconUrl(iconName: String): String {
        return RetrofitFactory.downloadBaseUrl + "image/icon/${iconName}.png"
    }

    /**
     * This pair id is the suffix of every storage key above and the key for repository lookups.
     */
    fun getDBKey(): String {
        return CourseManager.getLanguagePairId(CourseManager.getCurrentCourseId())
    }
}
