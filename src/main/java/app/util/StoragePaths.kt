/*
 * Builds absolute paths under the app's internal files directory for media, course data and
 * temporary files, and creates folders on demand. Every directory constant comes from ROOT_DIR and
 * ends in "/" so names can be appended directly. Course files nest as
 * COURSES_DIR/courseId/version/section/lessonId/index.json. The version segment is read from
 * CourseConfig.getTargetCourseVersion on each call. Only createDir adds a .nomedia marker;
 * createAppDirs, ensureDir and getPublicImageRepo just make missing directories.
 */
package app.util

import android.text.TextUtils
import com.dorsara.cn.base.MainApp
import app.course.CourseConfig
import java.io.File

object StoragePaths {
    const val NOMEDIA_NAME = ".nomedia"
    /**
     * Evaluated on first access of this object, so MainApp.context must be usable by then.
     */
    val ROOT_DIR = MainApp.context.filesDir.absolutePath + "/"
    val DATA_DIR = ROOT_DIR + "data/"
    val COURSES_DIR = DATA_DIR + "courses/"
    val MEDIA_DIR = DATA_DIR + "media/"
    val MEDIA_TEMP_DIR = MEDIA_DIR + "temp/"
    val IMAGE_DIR = MEDIA_DIR + "image/"
    val AVATAR_DIR = MEDIA_DIR + "avatar/"
    val FONT_DIR = MEDIA_DIR + "font/"
    val AUDIO_DIR = MEDIA_DIR + "audio/"
    val SENTENCE_DIR = AUDIO_DIR + "snetences/"
    val WORD_DIR = AUDIO_DIR + "word/"
    val KANA_DIR = AUDIO_DIR + "kana/"
    val VIDEO_DIR = MEDIA_DIR + "video/"

    val TEMP_RS_DIR = DATA_DIR + "rs/"
    val READING_DIR_PATH = DATA_DIR + "reading/"

    /**
     * With single set, mkdir creates only the last level and fails if the parent is missing;
     * mkdirs builds the whole chain. The marker name is appended directly, so dirPath needs a
     * trailing "/". For example, "/a/b/" gives "/a/b/.nomedia". Failures are printed, not thrown.
     */
    fun createDir(dirPath: String, single: Boolean) {
        if (TextUtils.isEmpty(dirPath)) return
        val dir = File(dirPath)
        if (!dir.exists() || !dir.isDirectory) {
            if (single) {
                dir.mkdir()
            } else {
                dir.mkdirs()
            }
        }

        val nomedia = File(dirPath + NOMEDIA_NAME)
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * mkdirs also creates the parent folders DATA_DIR and MEDIA_DIR. KANA_DIR, WORD_DIR,
     * SENTENCE_DIR and READING_DIR_PATH are not created here.
     */
    fun createAppDirs() {
        val audioDir = File(AUDIO_DIR)
        val imageDir = File(IMAGE_DIR)
        val avatarDir = File(AVATAR_DIR)
        val videoDir = File(VIDEO_DIR)
        val tempDir = File(MEDIA_TEMP_DIR)
        val coursesDir = File(COURSES_DIR)
        val fontDir = File(FONT_DIR)
        val rsDir = File(TEMP_RS_DIR)
        ensureDir(audioDir)
        ensureDir(imageDir)
        ensureDir(videoDir)
        ensureDir(tempDir)
        ensureDir(coursesDir)
        ensureDir(avatarDir)
        ensureDir(fontDir)
        ensureDir(rsDir)
    }

    fun ensureDir(f: File) {
        if (!f.exists()) {
            f.mkdirs()
        }
    }

    /**
     * For example, lesson "L1" with index 3 gives .../comic/L1/3.json.
     */
    fun getComicJsonPath(courseId: String, lessonId: String, index: Int): String {
        return getComicLessonDir(courseId, lessonId) + index	 + ".json"
    }

    fun getComicLessonDir(courseId: String, lessonId: String): String {
        return getCourseRootDir(courseId) + "comic/" + lessonId + "/"
    }

    fun getCoreJsonPath(courseId: String, lessonId: String, index: Int): String {
        return getCoreLessonDir(courseId, lessonId) + index + ".json"
    }

    fun getCoreLessonDir(courseId: String, lessonId: String): String {
        return getCourseRootDir(courseId) + "core/" + lessonId + "/"
    }

    fun getCourseDir(courseId: String) = COURSES_DIR + courseId + "/"
    /**
     * If the version lookup returns "5" for course "c1", the result is ROOT_DIR +
     * "data/courses/c1/5/".
     */
    fun getCourseRootDir(courseId: String): String {
        return getCourseDir(courseId) + CourseConfig.getTargetCourseVersion(courseId) + "/"
    }

    /**
     * A relative path that does not start at ROOT_DIR.
     */
    fun getCourseTxtPath(courseId: String): String {
        return "json/data/" + courseId + "/course.txt"
    }

    fun getGrammarJsonPath(courseId: String, lessonId: String, index: Int): String {
        return getGrammarLessonDir(courseId, lessonId) + index + ".json"
    }

    fun getGrammarLessonDir(courseId: String, lessonId: String): String {
        return getCourseRootDir(courseId) + "grammar/" + lessonId + "/"
    }

    fun getIntroJsonPath(courseId: String, lessonId: String, index: Int): String {
        return getIntroLessonDir(courseId, lessonId) + index + ".json"
    }

    fun getIntroLessonDir(courseId: String, lessonId: String): String {
        return getCourseRootDir(courseId) + "intro/" + lessonId + "/"
    }

    fun getKanaJsonPath(courseId: String, lessonId: String, index: Int): String {
        return getKanaLessonDir(courseId, lessonId) + index + ".json"
    }

    fun getKanaLessonDir(courseId: String, lessonId: String): String {
        return getCourseRootDir(courseId) + "kana/" + lessonId + "/"
    }

    /**
     * Because an unknown type yields "" from getTypeDir, the result is then just
     * lessonId/index.json.
     */
    fun getTypedJsonPath(courseId: String, lessonId: String, type: Int, index: Int): String {
        return getTypeDir(courseId, type) + lessonId + "/" + index + ".json"
    }

    /**
     * 按类型编号返回课程下对应的目录，未知类型返回空串
     */
    fun getTypeDir(courseId: String, type: Int): String {
        // Types 301, 302 and 303 all map to kanji/. Type 102 maps to kana_sp/, the same folder
        // that getKanaSpLessonDir uses.
        var ret = ""
        if (type == 2) {
            ret = getCourseRootDir(courseId) + "core/"
        } else if (type == 102) {
            ret = getCourseRootDir(courseId) + "kana_sp/"
        } else if (type == 101) {
            ret = getCourseRootDir(courseId) + "kana/"
        } else if (type == 1) {
            ret = getCourseRootDir(courseId) + "grammar/"
        } else if (type == 103) {
            ret = getCourseRootDir(courseId) + "intro/"
        } else if (type == 3) {
            ret = getCourseRootDir(courseId) + "comic/"
        } else if (type == 203) {
            ret = getCourseRootDir(courseId) + "ko_intro/"
        } else if (type == 201) {
            ret = getCourseRootDir(courseId) + "ko_letter/"
        } else if (type == 202) {
            ret = getCourseRootDir(courseId) + "ko_letter_sp/"
        } else if (type == 4) {
            ret = getCourseRootDir(courseId) + "reading/"
        } else if (listOf(
                303,
                301,
                302
            ).contains(type)
        ) {
            ret = getCourseRootDir(courseId) + "kanji/"
        }
        return ret
    }

    fun getKanaSpJsonPath(courseId: String, lessonId: String, index: Int): String {
        return getKanaSpLessonDir(courseId, lessonId) + index + ".json"
    }

    fun getKanaSpLessonDir(courseId: String, lessonId: String): String {
        return getCourseRootDir(courseId) + "kana_sp/" + lessonId + "/"
    }

    /**
     * Creates the topic folder, with a .nomedia marker, before returning the path; the file itself
     * is not created.
     */
    fun getTopicFilePath(courseId: String, filename: String): String {
        val topicDir = IMAGE_DIR
        createDir("$topicDir/topic/${courseId}/", false)
        return "$topicDir/topic/${courseId}/$filename"
    }

    fun getPublicImageRepo(): String {
        val path = IMAGE_DIR
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return path
    }

    /**
     * Calls createDir each time, so the folder and its .nomedia marker are ensured on every call.
     */
    fun getReadingThumbDir(): String? {
        val path = READING_DIR_PATH + "thumb/"
        createDir(path, false)
        return path
    }

    /**
     * Returns the path without creating it; createAppDirs makes this folder.
     */
    fun getTempDecodeDir(): String {
        return TEMP_RS_DIR
    }

    /**
     * The fixed name means every caller shares the same temp.jpg path.
     */
    fun getTempIconFile(): String {
        return MEDIA_TEMP_DIR + "temp.jpg"
    }
}
