/*
 * Turns a JSON string into a catalog with three parts: category descriptions, lesson groups keyed
 * by category id, and lesson groups keyed by level.
 */
package app.course2

import app.util.JsonUtils
import app.util2.logError

class CourseCatalog {
    companion object {
        /**
         * Any Exception thrown during conversion is logged and its stack trace printed, and the
         * method returns null instead of throwing.
         */
        fun parse(json: String): CourseCatalog? {
            return try {
                JsonUtils.fromJson2(json, CourseCatalog::class.java)
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
                return null
            }
        }
    }

    var categories: List<CategoryInfo>? = null
    var library: List<LessonCategory> = listOf()
    var samples: List<LevelLessons>? = null

    constructor()

    constructor(
        categories: List<CategoryInfo>?,
        library: List<LessonCategory>,
        samples: List<LevelLessons>?
    ) {
        this.categories = categories
        this.library = library
        this.samples = samples
    }
}
