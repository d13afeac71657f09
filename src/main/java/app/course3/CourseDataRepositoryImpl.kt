/*
 * Turns a course's raw topic JSON into a normalized topic list and stores it with one lesson
 * package row per lesson, plus an integrity row that marks the course as complete. initCourseData
 * reads the text from an asset, and updateCourseData takes it as an argument. Both convert the
 * text and write inside one runInTransaction block, with the integrity row written last.
 * isCourseDataInit only checks for that row, and resetCourseData deletes all three kinds of row.
 * Exceptions are printed and swallowed.
 */
package app.course3

import app.lesson.pkg.CourseInfo
import app.lesson.pkg.CourseIntegrity
import app.lesson.pkg.LessonPackage
import app.model2.Lesson
import app.model2.Topic
import app.util.AssetLoader
import app.util.JsonUtils
import app.util.StoragePaths

import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.CourseInfoDao
import com.dorsara.cn.data.database.course.dao.CourseIntergrityDao
import com.dorsara.cn.data.database.course.dao.LessonPackageDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore

import org.json.JSONArray

class CourseDataRepositoryImpl : CourseDataStore {
    /**
     * All three DAOs come from the shared CourseDB instance when the repository is constructed.
     */
    private val courseIntergrityDao: CourseIntergrityDao = CourseDB.instance.courseIntergrityDao()
    private val courseInfoDao: CourseInfoDao = CourseDB.instance.courseInfoDao()
    private val lessonPackageDao: LessonPackageDao = CourseDB.instance.lessonPackageDao()

    /**
     * Each array element needs an "id" string, an "ls" string holding lessons JSON, and a "dp"
     * array read by position: 0 is the parent topic id, 1 the name, 2 the order as an int, 4 the
     * description and 5 the category. A missing key or a wrong type throws, and the exception
     * escapes the caller's transaction block to reach its catch.
     */
    private fun convert2TopicJsonString(txtCourseInfo: String): String {
        val topics = mutableListOf<Topic>()
        val jsonArray = JSONArray(txtCourseInfo)
        for (i in 0 until jsonArray.length()) {
            val topicJsonObject = jsonArray.getJSONObject(i)
            val dispathInfoArray = topicJsonObject.getJSONArray("dp")
            val id = topicJsonObject.getString("id")
            val order = dispathInfoArray.getInt(2)
            val name = dispathInfoArray.getString(1)
            val parentTopicId = dispathInfoArray.getString(0)
            val desc = dispathInfoArray.getString(4)
            val category = dispathInfoArray.getString(5)
            val lessonString = topicJsonObject.getString("ls")
            val lessons = JsonUtils.parseList(lessonString, Lesson::class.java)

            val topic = Topic(id, order, name, parentTopicId, desc, category,lessons)
            topics.add(topic)
        }
        return JsonUtils.toJsonString(topics)
    }

    /**
     * Stores the whole formatted list as one row under the category "topics", which is the key
     * TopicStore reads it back with.
     */
    private fun loadCourseInfo(formattedCourse: String, courseId: String) {
        val courseInfo = CourseInfo(
            courseId = courseId,
            category = "topics",
            info = formattedCourse
        )
        courseInfoDao.insert(courseInfo)
    }

    /**
     * Each lesson's pv becomes the package version and the local version starts at -1; topics with
     * null or empty lessons add nothing.
     */
    private fun loadLessonPackageVersion(formattedCourse: String, courseId: String) {
        val topics = JsonUtils.parseList(formattedCourse, Topic::class.java)
        topics.forEach { topic ->
            if (topic.lessons.isNullOrEmpty()) {
                return@forEach
            }
            topic.lessons.forEach { lesson ->
                val lessonPackage =
                    LessonPackage(courseId, lesson.id, lesson.lessonType, lesson.pv, -1)
                lessonPackageDao.insert(lessonPackage)
            }
        }
    }

    /**
     * Reads each lesson's existing row first so that its localv survives the replace, while pv
     * comes from the new data; a lesson without a row gets -1.
     */
    private fun updateLessonPackageVersion(formattedCourse: String, courseId: String) {
        val topics = JsonUtils.parseList(formattedCourse, Topic::class.java)
        topics.forEach { topic ->
            topic.lessons.forEach { lesson ->
                val localDbLessonPackage =
                    lessonPackageDao.getLessonPackage(courseId, lesson.id)
                val lessonPackage =
                    LessonPackage(
                        courseId,
                        lesson.id,
                        lesson.lessonType,
                        lesson.pv,
                        localDbLessonPackage?.localv ?: -1
                    )
                lessonPackageDao.replace(lessonPackage)
            }
        }
    }

    /**
     * The course is the one given. A missing asset
     * returns before any write, so no integrity row exists and the next isCourseDataInit check
     * triggers another attempt.
     */
    override fun initCourseData(c: String) {
        val courseId = c
        val txtCourseInfo = AssetLoader.readAssetText(
            MainApp.context, StoragePaths.getCourseTxtPath(courseId)
        ) ?: return
        try {
            // The integrity row is written after the info and package rows, so it is only reached
            // once those writes succeeded.
            CourseDB.instance.runInTransaction {
                val formattedCourse = convert2TopicJsonString(txtCourseInfo)
                loadCourseInfo(formattedCourse, courseId)
                loadLessonPackageVersion(formattedCourse, courseId)
                courseIntergrityDao.replace(CourseIntegrity(courseId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isCourseDataInit(c: String): Boolean {
        val courseId = c
        val intergrity = courseIntergrityDao.getIntergrity(courseId)
        // Only the integrity row counts; the info and package rows are not checked.
        return intergrity != null
    }

    override fun resetCourseData(c: String): Boolean {
        var isSuccess = true
        try {
            val courseId = c
            CourseDB.instance.runInTransaction {
                courseInfoDao.deleteAll(courseId)
                lessonPackageDao.deleteLessonPackages(courseId)
                courseIntergrityDao.delete(CourseIntegrity(courseId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception in the block makes the result false.
            isSuccess = false
        }
        return isSuccess
    }

    override fun updateCourseData(c: String, courseData: String) {
        try {
            val courseId = c
            CourseDB.instance.runInTransaction {
                // Package rows are not deleted here, so updateLessonPackageVersion can still read
                // their local versions.
                courseInfoDao.deleteAll(courseId)
                // remove intergrity mark first
                courseIntergrityDao.delete(CourseIntegrity(courseId))
                val formattedCourse = convert2TopicJsonString(courseData)
                loadCourseInfo(formattedCourse, courseId)
                // Replace every LessonPackage, keeping its local version
                updateLessonPackageVersion(formattedCourse, courseId)
                // mark integrity
                courseIntergrityDao.insert(CourseIntegrity(courseId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
