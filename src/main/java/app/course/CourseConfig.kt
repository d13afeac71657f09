/*
 * Turns a course id string into a bundle of per-course settings: two integer masks, six repository
 * objects, the names of data types to sync, a media path and URL configuration, string resource
 * ids for the language names and error text, and related topic course ids. The companion's create
 * picks a branch by id and builds the repositories for that course family: Japanese main, Korean
 * main, kana or kanji. It builds the media config through one of two builders, which join
 * StoragePaths directories and RetrofitFactory's download base URL with language codes.
 * createForCourse calls the pair-based builder on its own, and a fixed map gives each listed
 * course id a target version number. Each call builds new objects, except the topic repositories,
 * which come from instance accessors.
 */
package app.course

import app.course.data.KpidRepositoryImpl
import app.course.data.EmptySentenceIndex
import app.course.data.CourseRepositoryImpl
import app.course.data.LessonPackageRepositoryImpl
import app.course.data.CourseDataRepositoryImpl
import app.course.data.TopicManager
import app.data.MediaPathConfig
import app.util.CourseManager
import app.util.StoragePaths
import com.dorsara.cn.R
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.CourseTopicRepository
import com.dorsara.cn.data.database.course.repository.KpidRepository
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import com.dorsara.cn.data.database.course.repository.MappingRepository
import com.dorsara.cn.data.database.course.repository.NullCourseInfoRepository
import com.dorsara.cn.data.database.course.repository.NullKpRepository
import com.dorsara.cn.data.database.course.repository.NullMappingRepository
import com.dorsara.cn.data.database.course.repository.WordInfoRepository
import com.dorsara.cn.data.database.course.repository.ja.CachedSentenceMappingRepository
import com.dorsara.cn.data.database.course.repository.ja.JaCourseRepository
import com.dorsara.cn.data.database.course.repository.ja.JaCourseTopicRepository
import com.dorsara.cn.data.database.course.repository.ja.JapaneseKpRepository
import com.dorsara.cn.data.database.course.repository.ja.JapaneseLanguageInfoRepository
import com.dorsara.cn.data.database.course.repository.ja.JapaneseLessonPackageRepository
import com.dorsara.cn.data.database.course.repository.ko.CourseDataRepository
import com.dorsara.cn.data.database.course.repository.ko.KoCourseKpRepository
import com.dorsara.cn.data.database.course.repository.ko.KoCourseTopicRepository
import com.dorsara.cn.data.database.course.repository.ko.KoLessonPackageRepository
import com.dorsara.cn.data.database.course.repository.ko.KoSentenceMappingRepository
import com.dorsara.cn.data.database.course.repository.ko.KoWordInfoRepository
import com.dorsara.cn.network.api.RetrofitFactory

/**
 * 课程配置
 * 
 * CourseConfig 是一个配置类，用于管理课程的各种配置信息，包括：
 * - 课程类型、知识点类型等基本信息
 * - 课程相关的仓库（KP Mapping、Sentence、Linguistics、Lesson Package、Course Data、Course Structure）
 * - 媒体路径配置
 * - 需要同步的数据类型
 * - 语言资源 ID（学习语言名称、母语名称）
 * - TabMask  
 */
class CourseConfig(
    /** 课程类型 */
    val courseType: String,
    /** 知识点类型 */
    val kpType: String,
    /** 标签掩码 */
    val tabMask: Int,
    /** 完整标签掩码 */
    val fullTabMask: Int,
    /** 知识点ID仓库 */
    val kpMappingRepository: KpidRepository,
    /** 句子映射仓库 */
    val sentenceRepository: MappingRepository,
    /** 语言信息仓库 */
    val linguisticsRepository: WordInfoRepository,
    /** 课程包仓库 */
    val lessonPackageRepository: LessonPackageRepository,
    /** 课程数据存储仓库 */
    val courseDataRepository: CourseDataStore,
    /** 课程结构仓库 */
    val courseStructureRepository: CourseTopicRepository,
    /** 需要同步的数据类型列表 */
    val needSyncDataType: List<String>,
    /** 媒体路径配置 */
    val repo: MediaPathConfig,
    /** 学习语言名称资源ID */
    val learnLangNounResId: Int,
    /** 母语名称资源ID */
    val motherLangNounResId: Int,
    /** 主题课程ID列表 */
    val topicCourseIds: List<String>,
    /** 错误信息资源ID */
    val errorId: Int,
) {
    /**
     * Holds the shared constants, the id-to-version table and every factory, so callers never
     * construct CourseConfig directly in this file's code.
     */
    companion object {
        /**
         * Every create branch passes VERSION as courseType and CATEGORY as kpType, so these two
         * fields hold the same values for every course.
         */
        const val VERSION : String = "1"
        const val CATEGORY : String = "cat1"
        /**
         * Twelve ids, each mapped to 1. The kanji ids "ja_en_kanji" and "ja_ko_kanji" have create
         * branches but no entry here, so getTargetCourseVersion returns -1 for them.
         */
        private val COURSE_VERSION_MAP: Map<String, Int> = mapOf(
            "ja_zh_main" to 1,
            "ja_zh_kana" to 1,
            "ja_en_kana" to 1,
            "ja_en_main" to 1,
            "ja_ko_kana" to 1,
            "ja_ko_main" to 1,
            "ja_vi_kana" to 1,
            "ja_vi_main" to 1,
            "ko_zh_main" to 1,
            "ko_ja_main" to 1,
            "ko_en_main" to 1,
            "ko_vi_main" to 1,

            )

        /**
         * Returns the private map itself rather than a new one. Its declared type is read-only
         * Map, so callers cannot add entries through it.
         */
        fun getSCourseIDToTargetCourseVersionMap(): Map<String, Int> = COURSE_VERSION_MAP

        /**
         * 工厂方法：创建课程配置
         * 
         * @param courseId 课程ID（默认为当前课程）
         * @return 课程配置实例
         */
        fun create(courseId: String =  CourseManager.getCurrentCourseId() ): CourseConfig {
            // The default argument is evaluated on each call, so omitting courseId uses whatever
            // course is current at that moment. Ids are matched exactly. "ja_en_main" has no
            // branch of its own and, like any unknown or empty id, falls to the else branch. In
            // every branch fullTabMask equals tabMask with the value-2 bit set: 13 (1101) goes
            // with 15 (1111), 21 (10101) with 23 (10111), and 45 (101101) with 47 (101111).
            return when (courseId) {
                "ja_en_kana" -> {
                    // create ja_en_kana
                    val learnLangNoun = R.string.japanese
                    // These locals only feed the constructor below. They hold Android string
                    // resource ids, not the text, so the text is resolved later against whatever
                    // locale is active.
                    val motherLangNoun = R.string.english
                    // Kana layout: the app.course.data repository classes, a sync list of only
                    // progress, xp and properties, no topic course ids, and media from
                    // buildUrlsForLanguagePair, so pronunciation URLs use the "pron/ja-kana/"
                    // folder.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        KpidRepositoryImpl(),
                        EmptySentenceIndex(),
                        CourseRepositoryImpl(),
                        LessonPackageRepositoryImpl(),
                        CourseDataRepositoryImpl(),
                        TopicManager.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "properties"
                        ),
                        buildUrlsForLanguagePair("ja", "en"),
                        learnLangNoun,
                        motherLangNoun,
                        emptyList(),
                        R.string.error_ja
                    )
                }
                "ko_ja_main" -> {
                    // The four Korean main branches (ko_ja, ko_en, ko_zh, ko_vi) differ only in
                    // the mother code passed to buildUrls and in the mother-language resource. All
                    // use masks 21/23, the Ko* repositories, error_ko and a nine-entry sync list
                    // that ends with "letter" where Japanese main has "letter-srs".
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        21,
                        23,
                        KoCourseKpRepository(),
                        KoSentenceMappingRepository(),
                        KoWordInfoRepository(),
                        KoLessonPackageRepository(),
                        CourseDataRepository(),
                        KoCourseTopicRepository.instance,
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "mission",
                            "badges",
                            "letter",
                        ),
                        buildUrls("ko", "ja"),
                        R.string.korean,
                        R.string.japanese,
                        emptyList(),
                        R.string.error_ko
                    )
                }
                "ko_en_main" -> {
                    // create ko_en_main
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        21,
                        23,
                        KoCourseKpRepository(),
                        KoSentenceMappingRepository(),
                        KoWordInfoRepository(),
                        KoLessonPackageRepository(),
                        CourseDataRepository(),
                        KoCourseTopicRepository.instance,
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "mission",
                            "badges",
                            "letter",
                        ),
                        buildUrls("ko", "en"),
                        R.string.korean,
                        R.string.english,
                        emptyList(),
                        R.string.error_ko
                    )
                }
                "ja_en_kanji" -> {
                    // Kanji layout: the KP, mapping and word-info slots get the Null*
                    // repositories, and lesson package, course data and topics come from the
                    // app.course3 package. No topic course ids are given.
                    val learnLangNoun = R.string.japanese
                    val motherLangNoun = R.string.english
                    // apply changes the config that buildUrls just returned, before it reaches the
                    // constructor. It depends on imageSubURL and wordSubURL being writable
                    // properties of MediaPathConfig.
                    val repo = buildUrls("ja", "en").apply {
                        // Replaces the "ja/" image sub-URL that buildUrls set, and turns the empty
                        // word sub-URL into "ja-reading/", so word files resolve under wordBaseURL
                        // "pron/" + "ja-reading/".
                        imageSubURL = "kanji/"
                        wordSubURL = "ja-reading/"
                    }
                    // The sync names carry a "kanji/" prefix, so they differ from every non-kanji
                    // list, even where the suffix (progress, srs) matches.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        NullKpRepository(),
                        NullMappingRepository(),
                        NullCourseInfoRepository(),
                        app.course3.LessonPackageRepositoryImpl(),
                        app.course3.CourseDataRepositoryImpl(),
                        app.course3.TopicStore.instance,
                        listOf(
                            "kanji/progress",
                            "kanji/books",
                            "kanji/srs",
                            "kanji/collection"
                        ),
                        repo,
                        learnLangNoun,
                        motherLangNoun,
                        emptyList(),
                        R.string.error_ja
                    )
                    
                }
                "ja_ko_kanji" -> {
                    // Same as the ja_en_kanji branch except for mother code "ko" and the Korean
                    // noun resource. It still reports error_ja, because the learned language is
                    // Japanese.
                    val learnLangNoun = R.string.japanese
                    val motherLangNoun = R.string.korean
                    // Built the same way as the ja_en_kanji media config, so the trans folder
                    // becomes "trans/ja-ko/" while the kanji image and reading overrides stay the
                    // same.
                    val repo = buildUrls("ja", "ko").apply {
                        imageSubURL = "kanji/"
                        wordSubURL = "ja-reading/"
                    }
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        NullKpRepository(),
                        NullMappingRepository(),
                        NullCourseInfoRepository(),
                        app.course3.LessonPackageRepositoryImpl(),
                        app.course3.CourseDataRepositoryImpl(),
                        app.course3.TopicStore.instance,
                        listOf(
                            "kanji/progress",
                            "kanji/books",
                            "kanji/srs",
                            "kanji/collection"
                        ),
                        repo,
                        learnLangNoun,
                        motherLangNoun,
                        emptyList(),
                        R.string.error_ja
                    )
                }
                "ja_ko_main" -> {
                    // Japanese main layout with masks 45/47. topicCourseIds names "ja_ko_kana", an
                    // id that create itself handles in the kana branch further down.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        45,
                        47,
                        JapaneseKpRepository(),
                        CachedSentenceMappingRepository(),
                        JapaneseLanguageInfoRepository(),
                        JapaneseLessonPackageRepository(),
                        JaCourseRepository(),
                        JaCourseTopicRepository.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "letter-srs",
                            "mission",
                            "badges",
                        ),
                        buildUrls("ja", "ko"),
                        R.string.japanese,
                        R.string.korean,
                        listOf("ja_ko_kana"),
                        R.string.error_ja
                    )
                }
                "ja_zh_main" -> {
                    // Matches the ja_ko_main branch in masks, repositories and sync list. Only the
                    // language pair, the mother noun and the linked kana id "ja_zh_kana" differ.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        45,
                        47,
                        JapaneseKpRepository(),
                        CachedSentenceMappingRepository(),
                        JapaneseLanguageInfoRepository(),
                        JapaneseLessonPackageRepository(),
                        JaCourseRepository(),
                        JaCourseTopicRepository.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "letter-srs",
                            "mission",
                            "badges",
                        ),
                        buildUrls("ja", "zh"),
                        R.string.japanese,
                        R.string.chinese,
                        listOf("ja_zh_kana"),
                        R.string.error_ja
                    )
                }
                "ja_vi_main" -> {
                    // Uses the same Japanese repositories and sync list as the other Japanese main
                    // branches, but masks 13/15 instead of 45/47, the same pair the else branch
                    // uses. Its linked kana course is "ja_vi_kana".
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        JapaneseKpRepository(),
                        CachedSentenceMappingRepository(),
                        JapaneseLanguageInfoRepository(),
                        JapaneseLessonPackageRepository(),
                        JaCourseRepository(),
                        JaCourseTopicRepository.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "letter-srs",
                            "mission",
                            "badges",
                        ),
                        buildUrls("ja", "vi"),
                        R.string.japanese,
                        R.string.vietnamese,
                        listOf("ja_vi_kana"),
                        R.string.error_ja
                    )
                }

                "ja_ko_kana" -> {
                    // Same shape as the ja_en_kana branch, with "ko" as the mother code, so
                    // transBaseDir ends in "trans/ja-ko/".
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        KpidRepositoryImpl(),
                        EmptySentenceIndex(),
                        CourseRepositoryImpl(),
                        LessonPackageRepositoryImpl(),
                        CourseDataRepositoryImpl(),
                        TopicManager.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "properties"
                        ),
                        buildUrlsForLanguagePair("ja", "ko"),
                        R.string.japanese,
                        R.string.korean,
                        emptyList(),
                        R.string.error_ja
                    )
                }
                "ja_zh_kana" -> {
                    // Kana branch for Chinese speakers. Only the mother code "zh" and the Chinese
                    // noun resource set it apart from the other kana branches.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        KpidRepositoryImpl(),
                        EmptySentenceIndex(),
                        CourseRepositoryImpl(),
                        LessonPackageRepositoryImpl(),
                        CourseDataRepositoryImpl(),
                        TopicManager.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "properties"
                        ),
                        buildUrlsForLanguagePair("ja", "zh"),
                        R.string.japanese,
                        R.string.chinese,
                        emptyList(),
                        R.string.error_ja
                    )
                }
                "ja_vi_kana" -> {
                    // Kana branch for Vietnamese speakers, built like the other kana branches with
                    // mother code "vi".
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        KpidRepositoryImpl(),
                        EmptySentenceIndex(),
                        CourseRepositoryImpl(),
                        LessonPackageRepositoryImpl(),
                        CourseDataRepositoryImpl(),
                        TopicManager.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "properties"
                        ),
                        buildUrlsForLanguagePair("ja", "vi"),
                        R.string.japanese,
                        R.string.vietnamese,
                        emptyList(),
                        R.string.error_ja
                    )
                }

                "ko_zh_main" -> {
                    // Korean main for Chinese speakers. The sync list has no trailing comma but
                    // holds the same nine entries as ko_ja_main and ko_en_main.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        21,
                        23,
                        KoCourseKpRepository(),
                        KoSentenceMappingRepository(),
                        KoWordInfoRepository(),
                        KoLessonPackageRepository(),
                        CourseDataRepository(),
                        KoCourseTopicRepository.instance,
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "mission",
                            "badges",
                            "letter"
                        ),
                        buildUrls("ko", "zh"),
                        R.string.korean,
                        R.string.chinese,
                        emptyList(),
                        R.string.error_ko
                    )
                }
                "ko_vi_main" -> {
                    // Korean main for Vietnamese speakers. Its masks, repositories and sync list
                    // are the same as in the other Korean branches.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        21,
                        23,
                        KoCourseKpRepository(),
                        KoSentenceMappingRepository(),
                        KoWordInfoRepository(),
                        KoLessonPackageRepository(),
                        CourseDataRepository(),
                        KoCourseTopicRepository.instance,
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "mission",
                            "badges",
                            "letter"
                        ),
                        buildUrls("ko", "vi"),
                        R.string.korean,
                        R.string.vietnamese,
                        emptyList(),
                        R.string.error_ko
                    )
                }

                else -> {
                    // Catches "ja_en_main" and any id no branch above matched, for example
                    // "ko_fr_main" or "". All of these get a Japanese-for-English main config.
                    val learnLangNoun = R.string.japanese
                    val motherLangNoun = R.string.english
                    // Same as the ja_vi_main branch apart from English as the mother language and
                    // "ja_en_kana" as the linked topic course, so an unknown id still gets real
                    // Japanese repositories rather than null ones.
                    CourseConfig(
                        VERSION,
                        CATEGORY,
                        13,
                        15,
                        JapaneseKpRepository(),
                        CachedSentenceMappingRepository(),
                        JapaneseLanguageInfoRepository(),
                        JapaneseLessonPackageRepository(),
                        JaCourseRepository(),
                        JaCourseTopicRepository.getInstance(),
                        listOf(
                            "progress",
                            "xp",
                            "srs",
                            "difficulty",
                            "properties",
                            "kpnotes",
                            "letter-srs",
                            "mission",
                            "badges"
                        ),
                        buildUrls("ja", "en"),
                        learnLangNoun,
                        motherLangNoun,
                        listOf("ja_en_kana"),
                        R.string.error_ja
                    )
                }
            }
        }
        

        /**
         * 获取指定课程的目标版本号
         * 
         * @param courseId 课程ID
         * @return 目标版本号，如果未找到则返回 -1
         */
        fun getTargetCourseVersion(courseId: String): Int = 
            getSCourseIDToTargetCourseVersionMap()[courseId] ?: -1

        /**
         * 为指定课程创建媒体路径配置
         * 
         * @param courseId 课程ID
         * @return 媒体路径配置实例
         */
        fun createForCourse(courseId: String): MediaPathConfig {
            // 从课程ID中提取学习语言和母语
            val courseManager = CourseManager
            // CourseManager is an object, so the local is only an alias. Both calls split courseId
            // into the two codes that the builder joins into paths.
            val learn = courseManager.parseLanguage(courseId)
            // The second code becomes the "<learn>-<mother>" trans segment, so whatever
            // getTargetLanguage returns shows up directly in transBaseDir and transSubURL.
            val mother = courseManager.getTargetLanguage(courseId)

            // This always uses the pair builder, even for a main course id. A main id therefore
            // gets wordBaseDir on KANA_DIR and a per-language pron folder, whereas create's main
            // branches use buildUrls with WORD_DIR and "pron/kana/".
            return buildUrlsForLanguagePair(learn, mother)
        }

        /**
         * 构建基于语言对的 MediaPathConfig 配置
         * 
         */
        fun buildUrlsForLanguagePair(learn: String, mother: String): MediaPathConfig {
            // 发音目录：日语是 "ja-kana"，韩语是 "ko-letter"，其他是 "{learn}-letter"
            val objFolderName = if (learn == "ja") "ja-kana" else if (learn == "ko") "ko-letter" else "$learn-letter"
            // 对于日语：文件夹是 "default"，其他是 "{learn}"
            val folderName = if (learn == "ja") "default/" else "$learn/"
            
            // 构建远程 URL
            val retrofitFactory = RetrofitFactory.downloadBaseUrl
            
            // The remote base URL is read once per call, so a config that has already been built
            // keeps the URLs it was built with. Worked example for ("ja", "zh"): wordBaseURL
            // and kanaBaseURL become base + "pron/ja-kana/", avatarSubDir is "default/", and
            // transBaseDir is SENTENCE_DIR + "trans/ja-zh/". For ("ko", "en"), the pron folder is
            // "ko-letter" and avatarSubDir is "ko/". wordBaseDir and kanaBaseDir both point at
            // KANA_DIR.
            return MediaPathConfig(
                // 本地路径
                audioBaseDir = StoragePaths.SENTENCE_DIR + "${learn}Main/",
                imageBaseDir = StoragePaths.IMAGE_DIR + "$learn/",
                wordBaseDir = StoragePaths.KANA_DIR.toString(),
                videoBaseDir = StoragePaths.VIDEO_DIR + "$learn/",
                kanaBaseDir = StoragePaths.KANA_DIR.toString(),
                avatarBaseDir = StoragePaths.AVATAR_DIR.toString(),
                transBaseDir = StoragePaths.SENTENCE_DIR + "trans/$learn-$mother/",
                // 远程路径
                audioSubDir = "default/",
                avatarSubDir = folderName,
                kanaSubDir = "default/",
                // 远程完整 URL
                audioBaseURL = retrofitFactory + "audio/",
                imageBaseURL = retrofitFactory + "image/",
                wordBaseURL = retrofitFactory + "pron/$objFolderName/",
                videoBaseURL = retrofitFactory + "video/",
                kanaBaseURL = retrofitFactory + "pron/$objFolderName/",
                avatarBaseURL = retrofitFactory + "image/",
                // 远程相对 URL
                audioSubURL = "${learn}-main/",
                kanaSubURL = "$learn/",
                wordSubURL = "",
                imageSubURL = "$learn/",
                transSubURL = "trans/$learn-$mother/"
            )
        }

        /**
         * 构建基于语言代码的 MediaPathConfig 配置
         */
        private fun buildUrls(learnCode: String, motherCode: String): MediaPathConfig {
            // 使用 StoragePaths 构建本地路径，基于运行时参数learnCode
            val sentencePath = StoragePaths.SENTENCE_DIR + "${learnCode}Main/"
            // Unlike the pair builder, word files go under WORD_DIR with a "<code>Main/" folder.
            // For "ko" that is WORD_DIR + "koMain/", while audio uses SENTENCE_DIR + "koMain/".
            val wordPath = StoragePaths.WORD_DIR + "${learnCode}Main/"
            // Image and video folders use the bare learn code. For "ja" these are IMAGE_DIR +
            // "ja/" and VIDEO_DIR + "ja/".
            val imagePath = StoragePaths.IMAGE_DIR + "$learnCode/"
            val videoPath = StoragePaths.VIDEO_DIR + "$learnCode/"
            // The avatar and kana directories do not depend on either language code, so every
            // course built here shares them.
            val avartarPath = StoragePaths.AVATAR_DIR.toString()
            val kanaPath = StoragePaths.KANA_DIR.toString()
            // The mother code appears only in this path and in transSubURL. For ("ko", "zh") this
            // path becomes SENTENCE_DIR + "trans/ko-zh/".
            val transPath = StoragePaths.SENTENCE_DIR + "trans/$learnCode-$motherCode/"
            
            // 构建远程 URL
            val retrofitBase = RetrofitFactory.downloadBaseUrl
            // The download base is read once for each call, as in buildUrlsForLanguagePair, so an
            // already built config keeps the base it was given.
            val soundBaseUrl = retrofitBase + "audio/"
            val imgBaseUrl = retrofitBase + "image/"
            val videoBaseUrl = retrofitBase + "video/"
            // Avatars are fetched from the same "image/" root as other images. Only the sub-dir
            // and sub-URL fields tell them apart.
            val avartarBaseUrl = retrofitBase + "image/"
            // The kana pronunciation root is "pron/kana/" for every learnCode, whereas the pair
            // builder picks "pron/ja-kana/" or "pron/<code>-letter/".
            val kanaPronBaseUrl = retrofitBase + "pron/kana/"
            // Word pronunciations sit directly under "pron/", and wordSubURL is empty below, so
            // word files sit directly under this root unless a caller changes wordSubURL, as the
            // kanji branches do.
            val wordPronBaseUrl = retrofitBase + "pron/"
            // The trans audio root is the same "audio/" URL as soundBaseUrl. Files are told apart
            // by transSubURL "trans/<learn>-<mother>/" rather than by a separate host path.
            val transSoundBaseUrl = retrofitBase + "audio/"
            
            // The sub dirs here are always "default/", whatever learnCode is. transPath and
            // transSubURL share the segment "trans/<learn>-<mother>/", for example "trans/ja-ko/".
            return MediaPathConfig(
                // 本地路径
                audioBaseDir = sentencePath,
                imageBaseDir = imagePath,
                wordBaseDir = wordPath,
                videoBaseDir = videoPath,
                kanaBaseDir = kanaPath,
                avatarBaseDir = avartarPath,
                transBaseDir = transPath,
                // 远程路径
                audioSubDir = "default/",
                avatarSubDir = "default/",
                kanaSubDir = "default/",
                // 远程完整 URL
                audioBaseURL = soundBaseUrl,
                imageBaseURL = imgBaseUrl,
                wordBaseURL = wordPronBaseUrl,
                videoBaseURL = videoBaseUrl,
                kanaBaseURL = kanaPronBaseUrl,
                avatarBaseURL = avartarBaseUrl,
                transBaseURL = transSoundBaseUrl,
                // 远程相对 URL
                audioSubURL = "$learnCode-main/",
                kanaSubURL = "$learnCode/",
                wordSubURL = "",
                imageSubURL = "$learnCode/",
                transSubURL = "trans/$learnCode-$motherCode/"
            )
        }
    }
}
