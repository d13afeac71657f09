/*
 * Fetches a reading list from the CDN API for the given key, levels and categories, then on an IO
 * coroutine parses it into lessons and saves them through HskReadingRepository. isLevelPage
 * decides whether lessons are saved grouped by level or by category. The full list is then stored
 * under key, and cb gets the raw response.
 */
package com.dorsara.cn.network.tasks

import app.course2.LessonCategory
import app.course2.LevelLessons
import app.course2.Lesson
import app.util.JsonUtils
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.api.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetHSKListTask(
    val scope: CoroutineScope,
    val key: String,
    val categoryIds: List<String>,
    val level: List<Int>?,
    val before: Long?,
    val num: Int?
) :
    BaseTask<Any>({
        /**
         * Levels [1, 2] are sent as "1,2"; a null level list sends null.
         */
        RetrofitFactory.cdnApi.getReadingList(
            key, level?.joinToString(","), categoryIds.joinToString(",")
        )
    }) {
    // Read only inside the launched coroutine, so it must be set before start.
    var isLevelPage = false
    fun start(
        cb: (Any) -> Unit,
        errorCb: (() -> Unit)? = null,
        exceptionCb: (() -> Unit)? = null
    ) {
        scope.launch {
            withContext(Dispatchers.IO) {
                excute({
                    // The response is typed Any, so it is written back to JSON and parsed again as
                    // a Lesson list.
                    val json = JsonUtils.parseList<Lesson>(
                        JsonUtils.toJsonString(it), Lesson::class.java
                    )
                    if (isLevelPage) {
                        // Group the lessons by level, keeping the order in which levels first appear
                        val levels = LinkedHashMap<Int, MutableList<Lesson>>()
                        json.forEach {
                            // Example: lesson levels 3, 1, 3 give keys 3 then 1, with level 3
                            // holding two lessons.
                            val curr =
                                levels[it.level] ?: mutableListOf<Lesson>().apply { levels[it.level] =
                                    this }
                            curr.add(it)
                        }
                        levels.forEach {
                            HskReadingRepository().updateLevelPage(
                                cid = it.key,
                                levelLessons = LevelLessons(it.key, it.value)
                            )
                        }
                    } else {
                        // Seeding every requested id saves categories with no lessons as empty
                        // lists. The null-safe add drops category ids that were not requested.
                        val categories =
                            LinkedHashMap<String, MutableList<Lesson>>().apply { categoryIds.forEach { put(it, ArrayList()) } }
                        json.forEach { lesson ->
                            lesson.categories.forEach { category ->
                                categories[category]?.add(lesson)
                            }
                        }
                        categories.forEach {
                            HskReadingRepository().updateCategoryPage(
                                category = it.key,
                                categoryLessons = LessonCategory(it.key, it.value)
                            )
                        }
                    }
                    HskReadingRepository().updateInfos(key, json)
                    // Runs on the IO dispatcher, only after all repository writes.
                    cb(it)
                }, {
                    errorCb?.invoke()
                }, {
                    exceptionCb?.invoke()
                })
            }
        }
    }
}
