/*
 * Keeps an in-memory registry of courses and answers questions about course ids. The init block
 * fills the supported and main-path id lists, the lesson types each course allows, the version
 * tables and the course groups for each app language, all on first access to the object. Course
 * ids have three underscore-separated segments, and most helpers split or rebuild them, e.g.
 * ja_en_main → pair ja_en → ja_en_kana or ja_en_kanji. The current course is read from
 * GlobalPrefs, where a language-based default is written the first time none is stored.
 */
package app.util

import app.belvolia.manager.BelvoLiaManager
import app.config.GlobalPrefs
import app.course.CourseConfig
import app.course.CourseGroup
import app.course.CourseInfo
import app.model2.LearnedCourse
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.KoreanWord
import com.dorsara.cn.R

object CourseManager {

    /**
     * course id说明：
     * 分为三段。
     * 第一段是学习的语言，第二段是母语。
     * 第三段表示课程种类，main表示正常课程，kana表示假名课程
     */

    const val universalTag = "universal"

    /**
     * Every course id the app accepts; the find helpers below only test membership, so the order
     * here has no effect.
     */
    var supportCourseId = mutableListOf<String>()

    /**
     * Main courses only: the kana ids in supportCourseId are left out, which keeps them out of
     * findFirstSupportedMainCourse and isMainPathCourse.
     */
    var mainPathCourseIds = mutableListOf<String>()


    /**
     * Lesson type codes each course allows; ja courses use 101–103 and ko courses 201–203 besides
     * 1–3, matching the suffixes in the lessonFormatVersion keys.
     */
    var courseSupportLessonType = mutableMapOf<String, List<Int>>()

    // key是 课程id_课程类型，value是课程格式版本
    var lessonFormatVersion = mutableMapOf<String, Int>()

    // 本地课程结构版本，key是课程id，value是版本号
    var localCourseStructureVersion = mutableMapOf<String, Int>()

    // 初始化所有课程的格式版本
    fun initLessonFormatVersions() {
        //课程id_课程类型

        // 日英课程 - ja_en_main
        lessonFormatVersion["ja_en_main_2"] = 5
        // Within each main course only type 2 is at version 5 and every other type is at 1; kana
        // courses carry only 101 and 102, as in their courseSupportLessonType lists.
        lessonFormatVersion["ja_en_main_1"] = 1
        lessonFormatVersion["ja_en_main_102"] = 1
        lessonFormatVersion["ja_en_main_101"] = 1
        lessonFormatVersion["ja_en_main_103"] = 1
        lessonFormatVersion["ja_en_main_3"] = 1
        lessonFormatVersion["ja_en_main_4"] = 1
        // 假名课程
        lessonFormatVersion["ja_en_kana_102"] = 1
        lessonFormatVersion["ja_en_kana_101"] = 1
        lessonFormatVersion["ja_ko_kana_102"] = 1
        lessonFormatVersion["ja_ko_kana_101"] = 1
        lessonFormatVersion["ja_vi_kana_102"] = 1
        lessonFormatVersion["ja_vi_kana_101"] = 1
        // 日韩课程 - ja_ko_main
        lessonFormatVersion["ja_ko_main_2"] = 5
        lessonFormatVersion["ja_ko_main_1"] = 1
        lessonFormatVersion["ja_ko_main_102"] = 1
        lessonFormatVersion["ja_ko_main_101"] = 1
        lessonFormatVersion["ja_ko_main_103"] = 1
        lessonFormatVersion["ja_ko_main_3"] = 1
        lessonFormatVersion["ja_ko_main_4"] = 1
        // 日越课程 - ja_vi_main
        lessonFormatVersion["ja_vi_main_2"] = 5
        lessonFormatVersion["ja_vi_main_1"] = 1
        lessonFormatVersion["ja_vi_main_102"] = 1
        lessonFormatVersion["ja_vi_main_101"] = 1
        lessonFormatVersion["ja_vi_main_103"] = 1
        lessonFormatVersion["ja_vi_main_3"] = 1
        lessonFormatVersion["ja_vi_main_4"] = 1
        // 韩日课程 - ko_ja_main
        lessonFormatVersion["ko_ja_main_2"] = 5
        lessonFormatVersion["ko_ja_main_1"] = 1
        lessonFormatVersion["ko_ja_main_202"] = 1
        lessonFormatVersion["ko_ja_main_201"] = 1
        lessonFormatVersion["ko_ja_main_203"] = 1
        lessonFormatVersion["ko_ja_main_3"] = 1
        lessonFormatVersion["ko_ja_main_4"] = 1
        // 韩英课程 - ko_en_main
        lessonFormatVersion["ko_en_main_2"] = 5
        lessonFormatVersion["ko_en_main_1"] = 1
        lessonFormatVersion["ko_en_main_202"] = 1
        lessonFormatVersion["ko_en_main_201"] = 1
        lessonFormatVersion["ko_en_main_203"] = 1
        lessonFormatVersion["ko_en_main_3"] = 1
        lessonFormatVersion["ko_en_main_4"] = 1
        // 韩越课程 - ko_vi_main
        lessonFormatVersion["ko_vi_main_2"] = 5
        lessonFormatVersion["ko_vi_main_1"] = 1
        lessonFormatVersion["ko_vi_main_202"] = 1
        lessonFormatVersion["ko_vi_main_201"] = 1
        lessonFormatVersion["ko_vi_main_203"] = 1
        lessonFormatVersion["ko_vi_main_3"] = 1
        lessonFormatVersion["ko_vi_main_4"] = 1
    }

    // 初始化本地课程结构版本
    fun initLocalCourseStructureVersions() {
        // 日英课程 main / kana
        localCourseStructureVersion["ja_en_main"] = 0
        // Only ja courses have entries; any other id falls back to 0 in needsStructureUpdate, the
        // same value set here.
        localCourseStructureVersion["ja_en_kana"] = 0
        // 日韩课程 main / kana
        localCourseStructureVersion["ja_ko_main"] = 0
        localCourseStructureVersion["ja_ko_kana"] = 0
        // 日越课程 main / kana
        localCourseStructureVersion["ja_vi_main"] = 0
        localCourseStructureVersion["ja_vi_kana"] = 0
    }

    //通过课程id和课程类型，查询课程格式版本，没有则返回-1
    fun getLessonVersion(courseId: String, lessonType: Int): Int {
        // Key is courseId, '_', type, e.g. (ja_en_main, 2) → ja_en_main_2 → 5, while (ko_ja_main,
        // 101) has no entry and gives -1 because ko keys use 201–203.
        return lessonFormatVersion["${courseId}_${lessonType}"] ?: -1
    }


    /**
     * App language code → course group; getLanguageInfo depends on the en entry that init puts
     * here.
     */
    var allLanguageCourseInfos = mutableMapOf<String, CourseGroup>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below every collection it fills; a field declared after it would still be null when written
     * here.
     */
    init {

        supportCourseId.add("ja_en_main")
        supportCourseId.add("ja_en_kana")
        supportCourseId.add("ja_ko_main")
        supportCourseId.add("ja_ko_kana")
        supportCourseId.add("ja_vi_main")
        supportCourseId.add("ja_vi_kana")
        supportCourseId.add("ko_ja_main")
        supportCourseId.add("ko_en_main")
        supportCourseId.add("ko_vi_main")

        mainPathCourseIds.add("ja_en_main")
        mainPathCourseIds.add("ja_ko_main")
        mainPathCourseIds.add("ko_ja_main")
        mainPathCourseIds.add("ko_en_main")
        mainPathCourseIds.add("ko_vi_main")
        mainPathCourseIds.add("ja_vi_main")


        courseSupportLessonType["ja_en_main"] =
            listOf(
                3,
                103,
                101,
                102,
                1,
                2,
            )
        courseSupportLessonType["ja_ko_main"] =
            listOf(
                3,
                103,
                101,
                102,
                1,
                2,
            )
        courseSupportLessonType["ja_vi_main"] =
            listOf(
                3,
                103,
                101,
                102,
                1,
                2,
            )


        courseSupportLessonType["ja_en_kana"] = listOf(
            101,
            102,
        )

        courseSupportLessonType["ja_ko_kana"] = listOf(
            101,
            102,
        )
        courseSupportLessonType["ja_vi_kana"] = listOf(
            101,
            102,
        )

        courseSupportLessonType["ko_ja_main"] = listOf(
            3,
            1,
            2,
            203,
            201,
            202
        )

        courseSupportLessonType["ko_en_main"] = listOf(
            3,
            1,
            2,
            203,
            201,
            202
        )

        courseSupportLessonType["ko_vi_main"] = listOf(
            3,
            1,
            2,
            203,
            201,
            202
        )

        //初始化版本
        initLessonFormatVersions()
        // 初始化本地课程结构版本
        initLocalCourseStructureVersions()

        // In each group the third argument repeats the first listed course, and it is the same id
        // getCurrentCourseId picks as the default for that app language.
        allLanguageCourseInfos["en"] = CourseGroup(
            "English",
            listOf(
                CourseInfo("ja_en_main", "Japanese"),
                CourseInfo("ko_en_main", "Korean"),
            ),
            CourseInfo("ja_en_main", "Japanese")
        )

        allLanguageCourseInfos["ko"] = CourseGroup(
            "한국어",
            listOf(
                CourseInfo("ja_ko_main", "일본어"),
            ),
            CourseInfo("ja_ko_main", "일본어")
        )

        allLanguageCourseInfos["ja"] = CourseGroup(
            "日本語",
            listOf(
                CourseInfo("ko_ja_main", "韓国語"),
            ),
            CourseInfo("ko_ja_main", "韓国語")
        )

        allLanguageCourseInfos["vi"] = CourseGroup(
            "Tiếng Việt",
            listOf(
                CourseInfo("ko_vi_main", "Tiếng Hàn"),
                CourseInfo("ja_vi_main", "Tiếng Nhật"),
            ),
            CourseInfo("ko_vi_main", "Tiếng Hàn")
        )
    }

    fun getCurrentCourseId(): String {
        val gp = GlobalPrefs.getInstance()
        var cid = gp.userCurrentCourseId

        // 没有当前课程时，按应用语言选择默认课程并保存
        if (cid == null) {
            // The default is stored right away, so later calls keep returning it even if the app
            // language changes.
            cid = when (LanguageManager.getSAppCurrentLanguage()) {
                "vi" -> {
                    "ko_vi_main"
                }

                "ko" -> {
                    "ja_ko_main"
                }

                "ja" -> {
                    "ko_ja_main"
                }

                else -> {
                    "ja_en_main"
                }
            }
            gp.userCurrentCourseId = cid
        }

        return cid
    }

    fun getTargetLanguage(courseId: String = getCurrentCourseId()): String {
        // Second segment, e.g. ko_vi_main → vi; an id without '_' splits into one element, so
        // index 1 throws IndexOutOfBoundsException.
        return courseId.split("_")[1]
    }


    //得到第一段，为学习的语言
    fun parseLanguage(courseId: String): String {
        return courseId.split("_")[0]
    }

    fun parsePairLanguage(pairStr: String): String {
        return pairStr.split("_")[0]
    }

    fun getPairTargetLanguage(pairStr: String): String {
        return pairStr.split("_")[1]
    }


    fun getCourseInfo(courseId: String = getCurrentCourseId()): CourseConfig {
        return CourseConfig.create(courseId)
    }


    //提取前两部分，比如ja_en_main，得到ja_en
    fun getLanguagePairId(courseId: String = getCurrentCourseId()): String {
        // Counts underscores and records the index of the second: ja_en_main has them at 2 and 5,
        // so splitIndex is 5 and the result is ja_en; later underscores are ignored once the
        // counter reaches 2, and ids with fewer than two come back unchanged.
        var splitIndex = -1
        var spitTimers = 0
        courseId.forEachIndexed { index, char ->
            if (char == '_') {
                if (spitTimers == 0) {
                    spitTimers++
                } else if (spitTimers == 1) {
                    splitIndex = index
                    spitTimers++
                }
            }
        }

        return if (splitIndex == -1) {
            courseId
        } else {
            courseId.substring(0, splitIndex)
        }
    }


    /**
     * Only ja and ko have their own flags; every other code, en and vi included, gets ic_china.
     */
    fun getLanguageFlagRes(language: String) = when (language) {
        "ja" -> R.drawable.ic_japan
        "ko" -> R.drawable.ic_korea
        else -> R.drawable.ic_china
    }

    fun getKanaCourseId(cid: String = getCurrentCourseId()): String? {
        // Only ids whose first segment is ja get a kana id, e.g. ja_vi_main → ja_vi_kana, one of
        // the ids registered in supportCourseId; ko courses return null.
        return when (parseLanguage(cid)) {
            "ja" -> "${getLanguagePairId(cid)}_kana"
            else -> null
        }
    }

    fun getLanguageInfo(appLang: String): CourseGroup {
        // Unknown app languages fall back to the English group; the !! holds as long as the en
        // entry from init stays in the map.
        return allLanguageCourseInfos[appLang] ?: allLanguageCourseInfos["en"]!!
    }


    fun getKanjiCourseIdIfAvailable(cid: String = getCurrentCourseId()): String? {
        // The check is delegated to BelvoLiaManager; the id built by getKanjiCourseId, e.g.
        // ja_en_kanji, is not in supportCourseId or courseSupportLessonType.
        return if (BelvoLiaManager.isJapaneseCourse(cid)) {
            getKanjiCourseId(cid)
        } else {
            null
        }
    }


    val courseLanguage: String
        get() {
            // Recomputed on every read from the stored current course.
            return parseLanguage(getCurrentCourseId())
        }

    fun getKanjiCourseId(cid: String = getCurrentCourseId()): String {
        return "${getLanguagePairId(cid)}_kanji"
    }

    /**
     * The first segment decides the class, so ko_ja_main maps to KoreanWord; any other language,
     * including the default taken from the current course, throws.
     */
    fun getLessonModuleClass(lang: String = courseLanguage): Class<out Word> = when (lang) {
        "ja" -> {
            JapaneseWord::class.java
        }

        "ko" -> {
            KoreanWord::class.java
        }

        else -> {
            throw Exception("not our support language")
        }
    }

    fun findFirstSupportedCourse(courseIds: List<String>): String? {
        // The caller's list order decides which match wins; an empty list or no match gives null.
        for (cid in courseIds) {
            if (supportCourseId.contains(cid)) {
                return cid
            }
        }
        return null
    }

    fun findFirstSupportedMainCourse(courses: List<LearnedCourse>): LearnedCourse? {
        // A course must be in both lists, which excludes kana ids; null when none qualifies.
        return courses.firstOrNull { supportCourseId.contains(it.cid) && mainPathCourseIds.contains(it.cid) }
    }


    /**
     * 检查课程结构版本是否需要更新
     * @param courseId 课程id
     * @return true 需要更新结构，false 不需要更新
     */
    fun needsStructureUpdate(courseId: String): Boolean {
        // Ids missing from the table count as 0. With every local version set to 0 above, this is
        // true only if the stored version is below 0; raising ja_en_main to 1 over a stored 0
        // would make it true.
        val localVersion = localCourseStructureVersion[courseId] ?: 0
        val storedVersion = GlobalPrefs.getInstance().getLocalCourseVersion(courseId)
        return localVersion > storedVersion
    }

    /**
     * 判断当前课程是否属于主线课程
     */
    fun isMainPathCourse(cid: String): Boolean {
        // Exact match only, so ja_en_kana or a pair id such as ja_en gives false.
        return mainPathCourseIds.contains(cid)
    }
}
