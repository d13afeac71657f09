/*
 * Loads HSK reading lesson lists either by one level or by one category, and keeps the user's
 * level and category filter choices in the user data store under keys that end with the current
 * course language. Each refresh runs on the IO dispatcher and asks the repository whether the
 * cached list is stale. If the answer is unknown, the list is fetched with a loading indicator and
 * is posted only after the task succeeds. If the list is stale, it is refetched without the
 * indicator while the cached copy is posted right away. Posting filters the repository page, sorts
 * it newest first and sends it through lessonListPublisher.
 */
package app.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course2.Lesson
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.AppPrefs
import app.util.NetworkChecker
import app.util.SingleLiveEvent
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.tasks.GetHSKListTask
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HskReadingViewModel : ViewModel() {
    val hskRepo = HskReadingRepository()
    val userRepo = UserDataRepository()


    /**
     * Holds the latest filtered and sorted lesson list; values are sent with postValue because
     * they are produced off the main thread.
     */
    val lessonListPublisher: MutableLiveData<List<Lesson>> = MutableLiveData()
    /**
     * Turns the loading indicator on or off, only for fetches started with showLoading.
     */
    val progressPublisher: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Carries a string resource id for a one-off error message.
     */
    val toastPublisher: SingleLiveEvent<Int> = SingleLiveEvent()

    /*
     * 筛选类目
     * */
    fun getCurrentFilterCategories(): List<String> {
        // The filter is stored as one comma-joined string, and empty pieces are dropped. A missing
        // entry gives an empty list, an empty string gives an empty list, and "a,,b" gives [a, b].
        return userRepo.getStuff("hsk_reading_category_filter_" + CourseManager.courseLanguage)
            ?.stringValue()?.split(",")
            ?.filter { it.isNotEmpty() } ?: emptyList()
    }

    fun setCurrentFilterCategories(cids: List<String>) {
        userRepo.setStuff(
            UserStuff(
                "hsk_reading_category_filter_" + CourseManager.courseLanguage,
                cids.joinToString(",")
            )
        )
    }


    /*
     * 筛选级别
     * */
    fun getCurrentFilterLvs(): List<Int> {
        // Unlike the category key, this key has no underscore before the language, so renaming it
        // would orphan saved values. toInt throws on any piece that is not numeric.
        return userRepo.getStuff("hsk_reading_lv_filter" + CourseManager.courseLanguage)
            ?.stringValue()?.split(",")
            ?.filter { it.isNotEmpty() }?.map { it.toInt() } ?: emptyList()
    }

    /**
     * For example, [1, 3] is saved as "1,3", which getCurrentFilterLvs reads back as [1, 3].
     */
    fun setCurrentFilterLvs(lv: List<Int>) {
        userRepo.setStuff(
            UserStuff(
                "hsk_reading_lv_filter" + CourseManager.courseLanguage,
                lv.joinToString(",")
            )
        )
    }

    /*
     * 按级别刷新列表
     * */
    fun refreshLevelLessons(onlyUnfinished: Boolean, level: Int, cids: List<String>) {
        val levels = listOf(level)
        // An empty selection means no category filter, so every category id is used and only
        // lessons sharing a category with that full set are kept.
        val ids = if (cids.isEmpty()) {
            AppPrefs.getAllCategoryIds()
        } else cids
        viewModelScope.launch(Dispatchers.IO) {
            val isNeedUpdate = hskRepo.isLevelListNeedUpdate(cid = level)
            when {
                // A null answer means this level has no known cache state, so publishing waits for
                // the fetch.
                isNeedUpdate == null -> {//浏览未知难度则请求，再刷新，并显示loading
                    fetchLevelLessons(levels, onlyUnfinished, level, ids, true)
                }

                else -> {
                    // When the list is stale, the cached page is still posted below. If the task
                    // succeeds, its callback posts the list again.
                    if (isNeedUpdate) {
                        fetchLevelLessons(levels, onlyUnfinished, level, ids, false)
                    }
                    publishLevelLessons(onlyUnfinished, this@HskReadingViewModel, level, ids)
                }
            }
        }
    }


    fun refreshCategoryLessons(
        onlyUnfinished: Boolean,
        categoryId: String,
        levels: List<Int> = AppPrefs.levels
    ) {
        // An explicitly passed empty list also falls back to every level.
        val lvls = levels.ifEmpty { AppPrefs.levels }

        viewModelScope.launch(Dispatchers.IO) {
            val isNeedUpdate = hskRepo.isCategoryListNeedUpdate(category = categoryId)
            when {
                isNeedUpdate == null -> {//浏览未知类目则请求，再刷新，并显示loading
                    fetchCategoryLessons(categoryId, onlyUnfinished, lvls, true)
                }

                else -> {
                    if (isNeedUpdate) {
                        fetchCategoryLessons(categoryId, onlyUnfinished, lvls, false)
                    }
                    publishCategoryLessons(onlyUnfinished, this@HskReadingViewModel, categoryId, lvls)
                }
            }
        }
    }

    private fun fetchLevelLessons(
        levels: List<Int>,
        onlyUnfinished: Boolean,
        level: Int,
        ids: List<String>,
        showLoading: Boolean,
    ) {
        // When offline, feedback appears only for a visible load; a silent refresh just leaves the
        // cached list in place.
        if (!NetworkChecker.isOnline(MainApp.context)) {
            if (showLoading) {
                progressPublisher.postValue(false)
                toastPublisher.postValue(R.string.error_network)
            }
            return
        }

        if (showLoading) {
            progressPublisher.postValue(true)
        }
        // The request covers all categories for this level. The caller's ids are applied only when
        // the list is published.
        GetHSKListTask(
            viewModelScope,
            AppPrefs.getDBKey(),
            AppPrefs.getAllCategoryIds(),
            levels,
            null,
            null
        ).apply {
            isLevelPage = true
        }.start({
            if (showLoading) {
                progressPublisher.postValue(false)
            }
            publishLevelLessons(onlyUnfinished, this, level, ids)
        }, {
            if (showLoading) {
                progressPublisher.postValue(false)
                toastPublisher.postValue(R.string.err_and_try)
            }
        }, {
            if (showLoading) {
                progressPublisher.postValue(false)
                toastPublisher.postValue(R.string.err_and_try)
            }
        })
    }


    private fun fetchCategoryLessons(
        categoryId: String,
        onlyUnfinished: Boolean,
        lvls: List<Int>,
        showLoading: Boolean
    ) {
        if (!NetworkChecker.isOnline(MainApp.context)) {
            if (showLoading) {
                progressPublisher.postValue(false)
                toastPublisher.postValue(R.string.error_network)
            }
            return
        }
        // Only this category is requested and no levels are sent, so the level filter is applied
        // when the list is published.
        GetHSKListTask(
            viewModelScope,
            AppPrefs.getDBKey(), listOf(categoryId), null, null, null
        ).apply {
            // The indicator is turned on inside apply, before start runs.
            if (showLoading) {
                progressPublisher.postValue(true)
            }
        }.start({
            if (showLoading) {
                progressPublisher.postValue(false)
            }
            publishCategoryLessons(onlyUnfinished, this, categoryId, lvls)
        }, {
            if (showLoading) {
                progressPublisher.postValue(false)
                toastPublisher.postValue(R.string.err_and_try)
            }
        }, {
            if (showLoading) {
                progressPublisher.postValue(false)
                toastPublisher.postValue(R.string.err_and_try)
            }
        })
    }


    /**
     * These helpers take the ViewModel as a parameter because they live in the companion object.
     */
    companion object {
        private fun publishLevelLessons(
            onlyUnfinished: Boolean,
            vm: HskReadingViewModel,
            level: Int,
            ids: List<String>
        ) {
            filterAndPostLevelLessons(onlyUnfinished, vm, level, ids)
        }

        private fun publishCategoryLessons(
            onlyUnfinished: Boolean,
            vm: HskReadingViewModel,
            categoryId: String,
            lvls: List<Int>
        ) {
            filterAndPostCategoryLessons(onlyUnfinished, vm, categoryId, lvls)
        }


        private fun filterAndPostLevelLessons(
            onlyUnfinished: Boolean,
            vm: HskReadingViewModel,
            level: Int,
            categories: List<String>
        ) {
            // Reading progress is loaded only when unfinished lessons must be told apart.
            val map = if (onlyUnfinished) {
                ReadingRepository().getAllHSKReadingProgress()
            } else {
                emptyMap()
            }

            // A lesson is kept if it shares at least one category with the filter. For example,
            // categories [a, b] against filter [b, c] keep it.
            val page = vm.hskRepo.getLevelPage(cid = level)
                .filter { it.categories.intersect(categories).isNotEmpty() }
                .let {
                    if (onlyUnfinished) {
                        // A lesson whose checkSelfProgress result against the progress map is zero
                        // or less counts as unfinished.
                        it.filter { lesson -> lesson.checkSelfProgress(map) <= 0 }
                    } else it
                }
                .let {
                    // Lessons with a larger ts come first.
                    it.sortedByDescending { lesson -> lesson.ts }
                }
            vm.lessonListPublisher.postValue(page)
        }

        private fun filterAndPostCategoryLessons(
            onlyUnfinished: Boolean,
            vm: HskReadingViewModel,
            categoryId: String,
            lvs: List<Int>
        ) {
            val map = if (onlyUnfinished) {
                ReadingRepository().getAllHSKReadingProgress()
            } else {
                emptyMap()
            }

            // A lesson is kept only if its level is one of the selected levels.
            val page = vm.hskRepo.getCategoryPage(category = categoryId)
                .filter { lvs.contains(it.level) }
                .let {
                    if (onlyUnfinished) {
                        it.filter { lesson -> lesson.checkSelfProgress(map) <= 0 }
                    } else it
                }
                .let {
                    it.sortedByDescending { lesson -> lesson.ts }
                }
            vm.lessonListPublisher.postValue(page)
        }
    }
}
