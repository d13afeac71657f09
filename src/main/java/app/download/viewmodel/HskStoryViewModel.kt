/*
 * Loads HSK reading content for a reading screen and publishes it through LiveData: a sample page,
 * four recommended lessons, the user's bookshelf, recently read lessons and a library grouped by
 * category for the chosen levels. Each loader runs its repository and network work on
 * Dispatchers.IO inside viewModelScope and ends with postValue, so observers get results on the
 * main thread. Several loaders first upload learning data with LearnDataSync when
 * AppPrefs.isNoSyncTimeRecorded() returns false, and read the repositories only after that upload
 * succeeds. showProgress, toastPublisher and alertPublisher are SingleLiveEvent streams shared by
 * every loader, so a spinner opened by one call may be closed by another.
 */
package app.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course2.Lesson
import app.course2.LessonCategory
import app.course2.LevelLessons
import app.download.lesson.LearnDataSync
import app.download.lesson.TaskRunner
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.AppPrefs
import app.util.NetworkChecker
import app.util.SingleLiveEvent
import app.util2.isExpired
import app.util2.takeRandom
import com.dorsara.cn.AppResources
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.GetHSKBaseInfoTask
import com.dorsara.cn.network.tasks.GetHSKListTask
import com.dorsara.cn.network.tasks.GetHSKMainPageTask
import com.dorsara.cn.util.AuthManager
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HskStoryViewModel : ViewModel() {
    companion object {
        /**
         * Posted to alertPublisher whenever the device has no connection or a LearnDataSync upload
         * fails; observers compare the received Int with this constant.
         */
        const val NO_NETWORK_CODE = -103
    }

    /**
     * Source of lesson content in this class: lesson infos, cached main pages per level, category
     * pages and whether a cached page is due for a refresh.
     */
    val repo = HskReadingRepository()
    /**
     * Source of per-user data in this class: reading progress, reading history, bookshelf ids,
     * category scores and the previous recommendation.
     */
    val userRepo = ReadingRepository()


    val samplePagePublisher = MutableLiveData<List<LevelLessons>>()
    val recentlyReadPublisher = MutableLiveData<List<Lesson>>()
    val recommendedPublisher = MutableLiveData<List<Lesson>>()
    val myBookShelfPublisher = MutableLiveData<List<Lesson>>()
    val libraryPublisher = MutableLiveData<List<LessonCategory>>()
    /**
     * Set to true only when loadSamplePage(false) finds the sample page already loaded, so the
     * view can refresh without a reload.
     */
    val samplePageUpdateProgress = MutableLiveData<Boolean>()


    val toastPublisher = SingleLiveEvent<Int>()
    val alertPublisher = SingleLiveEvent<Int>()

    /**
     * Set to true before long work and back to false in its callbacks; several loaders post to it,
     * so the last post wins.
     */
    val showProgress = SingleLiveEvent<Boolean>()


    // 通过排序逻辑对每个LessonCategory的Lessons进行排序
    private fun sortLessonsByProgress(
        libraryMap: Map<String, LessonCategory>
    ) {
        // Progress for every lesson is read once, then each category is sorted in place: lessons
        // with a smaller checkSelfProgress value come first, ties go to the larger ts (ts 300
        // before ts 100), and only the first 8 are kept. The trim keeps the library rows short;
        // categories whose lessons were merged from several levels are cut back to 8 here.
        val allReadingProgress = userRepo.getAllHSKReadingProgress()

        // 更新每个 LessonCategory, 排序后对前8个lessons进行赋值
        libraryMap.forEach { (_, lessonCategory) ->

            val setLids = compareBy<Lesson> { it.checkSelfProgress(allReadingProgress) }
            // 进行排序
            val sortedLessons = lessonCategory.lessons.sortedWith(setLids.thenByDescending { lesson ->
                // 根据 ts 从大到小进行排序
                lesson.ts
            }).take(8)

            // 更新 LessonCategory 的 lessons
            lessonCategory.lessons = sortedLessons
        }
    }


    /**
     * With checkNet true it loads recommendations, bookshelf and recently read, uploading learning
     * data first unless isNoSyncTimeRecorded() is true. With checkNet false it shows the sample
     * page, preferring the one already in memory, then the copy in AppPrefs, then a network fetch.
     */
    fun loadSamplePage(checkNet: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (checkNet) {
                val instance = AppPrefs
                val noSyncTimeRecorded = instance.isNoSyncTimeRecorded()
                if (noSyncTimeRecorded) {
                    loadRecommendations()
                    loadBookShelf()
                    loadRecentlyRead()
                } else {
                    // The connection check comes before the upload, so an offline device gets the
                    // alert at once and no spinner is shown.
                    if (!NetworkChecker.isConnected(MainApp.context)) {
                        alertPublisher.postValue(NO_NETWORK_CODE)
                        return@launch
                    }
                    showProgress.postValue(true)

                    // 上传最新数据
                    LearnDataSync(viewModelScope, MainApp.context, instance.getDBKey()).upload(
                        TaskBlock(
                            onSuccess = { _, _ ->
                                showProgress.postValue(false)
                                loadRecommendations()
                                loadBookShelf()
                                loadRecentlyRead()
                            },
                            onFailed = { _, _ ->
                                showProgress.postValue(false)
                                alertPublisher.postValue(NO_NETWORK_CODE)
                            }
                        )
                    )
                }

            } else {
                // This reads the LiveData value from the IO thread; a list that is not empty means
                // the page was already posted by an earlier call.
                val value = samplePagePublisher.value
                if (!value.isNullOrEmpty()) {
                    showProgress.postValue(false)
                    samplePageUpdateProgress.postValue(true)
                } else {
                    showProgress.postValue(true)
                    // The cached page is posted first so the screen fills without waiting for the
                    // network.
                    val page = AppPrefs.getSamplePage()
                    if (page != null) {
                        samplePagePublisher.postValue(page)
                        showProgress.postValue(false)
                        // The comparison with false makes a null answer count as stale, so the
                        // page is refreshed in the background with no spinner.
                        if (repo.isMainPageNeedUpdate(cid = 0) != false) {
                            loadMainPageData(0, false, false)
                        }
                    } else {
                        // No cached page exists, so the fetch both posts the new sample page and
                        // drives the spinner.
                        loadMainPageData(0, true, true)
                    }
                }
            }
        }
    }


    /**
     * Uploads learning data and calls succCb on the main thread only after the upload succeeds. An
     * offline device or a failed upload posts NO_NETWORK_CODE and succCb is not called.
     */
    fun syncHskData(succCb: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {

            if (!NetworkChecker.isConnected(MainApp.context)) {
                alertPublisher.postValue(NO_NETWORK_CODE)
                return@launch
            }
            showProgress.postValue(true)

            // 上传最新数据
            val instance = AppPrefs
            LearnDataSync(viewModelScope, MainApp.context, instance.getDBKey()).upload(
                TaskBlock(
                    onSuccess = { _, _ ->
                        showProgress.postValue(false)
                        viewModelScope.launch(Dispatchers.Main) {
                            succCb.invoke()
                        }
                    },
                    onFailed = { _, _ ->
                        showProgress.postValue(false)
                        alertPublisher.postValue(NO_NETWORK_CODE)
                    }
                )
            )
        }
    }

    fun syncHskIfStale() {
        viewModelScope.launch(Dispatchers.IO) {

            // The upload runs only when AuthManager.isAlwaysEnabled() is true,
            // isNoSyncTimeRecorded() is true and the last HSK sync time is expired by isExpired
            // with 43200L. It passes no TaskBlock, so neither success nor failure reaches the UI.
            if (AuthManager.isAlwaysEnabled()) {
                val instance = AppPrefs
                val noSyncTimeRecorded = instance.isNoSyncTimeRecorded()
                if (noSyncTimeRecorded) {
                    val lastSyncTime = instance.getHSKLastSyncTime()

                    val expired =
                        isExpired(lastSyncTime, 43200L)
                    if (expired) {
                        val instance = AppPrefs
                        // 上传最新数据
                        LearnDataSync(
                            viewModelScope,
                            MainApp.context,
                            instance.getDBKey()
                        ).upload()
                    }
                }
            }
        }
    }

    private fun loadBookShelfFromRepo() {
        // The bookshelf holds lesson ids only; getMissingBaseInfo returns those that have no
        // lesson info stored yet.
        val ids = userRepo.getBookShelfInfoId()
        val emptyList = repo.getMissingBaseInfo(ids = ids)
        if (emptyList.isNotEmpty()) {
            // Missing infos are fetched first so that getInfos can return every shelved lesson. Of
            // the three callbacks, only the first reads and posts the shelf; the other two do
            // nothing.
            GetHSKBaseInfoTask(
                viewModelScope,
                AppPrefs.getDBKey(),
                emptyList
            ).start(
                {
                    val myBookInfoList =
                        repo.getInfos(ids = ids)
                    postMyBookShelf(myBookInfoList)
                },
                {},
                {}
            )
        } else {
            // Every info is already stored, so the shelf is posted with no network call.
            val myBookInfoList = repo.getInfos(ids = ids)
            postMyBookShelf(myBookInfoList)
        }
    }

    private fun postMyBookShelf(list: List<Lesson>) {
        myBookShelfPublisher.postValue(list)
    }

    fun loadBookShelf() {
        viewModelScope.launch(Dispatchers.IO) {
            val instance = AppPrefs
            val noSyncTimeRecorded = instance.isNoSyncTimeRecorded()
            // When isNoSyncTimeRecorded() is false the shelf is read only after an upload
            // succeeds; on failure the spinner closes and NO_NETWORK_CODE is posted.
            if (!noSyncTimeRecorded) {
                LearnDataSync(
                    viewModelScope,
                    MainApp.context,
                    instance.getDBKey()
                ).upload(
                    TaskBlock(
                        onSuccess = { _, _ ->
                            loadBookShelfFromRepo()
                        },
                        onFailed = { _, _ ->
                            showProgress.postValue(false)
                            alertPublisher.postValue(NO_NETWORK_CODE)
                        }
                    )
                )
            } else {
                loadBookShelfFromRepo()
            }
        }
    }

    fun loadLibrary() {
        // The cached pages are read on the caller's thread; only the network refreshes and the
        // publishing run in the launched coroutine.
        val lvs = getCurrentFilterLvs()

        val libraryMap = mutableMapOf<String, LessonCategory>()
        val failPages = mutableListOf<Int>()
        // Levels whose cached page is stale; they are refreshed in the background, but this call
        // still shows the cached version.
        val pages2Update = mutableListOf<Int>()
        (lvs.ifEmpty { listOf(0) }).forEach { lv ->
            val page = repo.getMainPage(cid = lv)
            if (repo.isMainPageNeedUpdate(cid = lv) != false) {
                pages2Update.add(lv)
            }
            if (page != null) {
                // Categories are merged across levels by categoryId. For example, category a with
                // 3 lessons at level 1 and 2 lessons at level 2 becomes one entry with 5 lessons,
                // and the sort later trims it to 8 at most.
                page.forEach { pageItem ->
                    val category = libraryMap[pageItem.categoryId]
                    if (category != null) {
                        category.lessons = category.lessons + pageItem.lessons
                    } else {
                        libraryMap[pageItem.categoryId] = pageItem
                    }
                }
            } else {
                // A level with no cached page at all is fetched below before the library is
                // published.
                failPages.add(lv)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // 更新有超时的数据
            if (pages2Update.isNotEmpty() && NetworkChecker.isConnected(MainApp.context)) {
                val tasks: List<GetHSKMainPageTask> = pages2Update.map { lv ->
                    GetHSKMainPageTask(
                        viewModelScope,
                        AppPrefs.getDBKey(),
                        lv
                    )
                }
                // Both callbacks are empty: the refreshed pages are stored for the next
                // loadLibrary call and nothing is posted now.
                TaskRunner(viewModelScope, tasks, true, TaskBlock({ _, _ ->

                }, { _, _ ->

                })).startTasks()
            }


            // When every level was cached, or the device is offline, the else branch publishes
            // what the cache holds.
            if (failPages.isNotEmpty() && NetworkChecker.isConnected(MainApp.context)) {
                showProgress.postValue(true)
                val tasks: List<GetHSKMainPageTask> = failPages.map { lv ->
                    GetHSKMainPageTask(this, AppPrefs.getDBKey(), lv)
                }
                // After the fetch the missing levels are read again and merged with the same
                // categoryId rule, then sorted and published.
                TaskRunner(viewModelScope, tasks, true, TaskBlock({ _, _ ->
                    failPages.forEach { lv ->
                        val page = repo.getMainPage(cid = lv)
                        if (page != null) {
                            page.forEach { pageItem ->
                                val category = libraryMap[pageItem.categoryId]
                                if (category != null) {
                                    category.lessons = category.lessons + pageItem.lessons
                                } else {
                                    libraryMap[pageItem.categoryId] = pageItem
                                }
                            }
                        }
                    }
                    sortLessonsByProgress(libraryMap)
                    showProgress.postValue(false)
                    libraryPublisher.postValue(libraryMap.values.toList())
                }, { _, _ ->
                    sortLessonsByProgress(libraryMap)
                    libraryPublisher.postValue(libraryMap.values.toList())
                    showProgress.postValue(false)
                    toastPublisher.postValue(AppResources.string.err_and_try)
                })).startTasks()
            } else {
                sortLessonsByProgress(libraryMap)
                libraryPublisher.postValue(libraryMap.values.toList())
            }
        }
    }


    /**
     * Reads the level filter saved under a key made of hsk_reading_lv_filter and the course
     * language, so each course language has its own filter. A stored value such as "1,3" gives [1,
     * 3]; empty pieces are dropped. Every other piece must parse with toInt, which holds for
     * values written by setCurrentFilterLvs.
     */
    fun getCurrentFilterLvs(): List<Int> {
        val stuff =
            UserDataRepository().getStuff("hsk_reading_lv_filter" + CourseManager.courseLanguage)
        val lvStr = stuff?.stringValue()
        val lvList = lvStr?.split(",")
        if (lvList != null) {
            if (lvList.isEmpty()) {
                return listOf()
            }
            val curLvs = lvList.mapNotNull {
                if (it.isEmpty()) {
                    null
                } else {
                    it.toInt()
                }

            }
            return curLvs
        }
        return listOf()
    }


    fun loadRecentlyRead() {
        val count = 10
        viewModelScope.launch(Dispatchers.IO) {
            // Up to 10 lesson ids from the reading history are turned into lesson infos and
            // posted.
            val lids = userRepo.getHSKReadingHistroy(cnt = count)
            val infos = repo.getInfos(ids = lids)
            recentlyReadPublisher.postValue(infos)
        }
    }

    /**
     * Set to true before the recommendation work starts and never reset in this class, so after
     * the first call only forceUpdate = true computes recommendations again.
     */
    var recommand = false
    fun loadRecommendations(forceUpdate: Boolean = false) {
        if (recommand && !forceUpdate) {
            return
        }
        recommand = true
        viewModelScope.launch(Dispatchers.IO) {

            val readedLids = userRepo.getAllHSKReadingHistory()
            val setedLids = userRepo.getAllHSKReadingProgress().keys

            val lastRecommandInfos = userRepo.getLastRecommandInfos()


            val result = mutableListOf<Lesson>()

            // Each distinct category of the previous recommendation loses one score point, which
            // lowers its rank in the top-3 category sort used when at least 10 lessons were read.
            if (forceUpdate) {
                // 强制刷新时，降低上次推荐文章所在目录的分数
                repo.getInfos(ids = lastRecommandInfos).flatMap { it.categories }.distinct().forEach { category ->
                    userRepo.addCategoryScore(id = category, score = -1)
                }
            }

            // Fewer than 10 read lessons means there is too little history to rank categories, so
            // the lessons are chosen by spreading across categories and levels.
            if (readedLids.size < 10) {
                //  1、如果已看文章少于10篇，从所有文章中排除有阅读进度的文章和上次推荐的文章，作为候选文章
                //   如果候选文章少于4篇，直接从所有文章中随机选择4篇
                //   如果有大于等于4篇候选文章，第一篇文章随机，后三篇可按如下规则推荐： 从候选文章中，排除以下文章后，随机选择一篇文章
                //     1、已选择的文章
                //     2、和已选择文章同类目的
                //     3、和已选择文章同等级的
                //     4、如果候选文档不够，从剩余的候选文章中随机补足
                val allInfos: List<Lesson> = repo.getAllInfos()
                // Lessons of type 1 are never recommended.
                val cs = allInfos.filter { it.type != 1 }

                // Candidates exclude lessons that have any reading progress and lessons from the
                // previous recommendation.
                val notTests = cs.filter {
                    !setedLids.contains(it.lid)
                }.filter {
                    !lastRecommandInfos.contains(it.lid)
                }

                if (notTests.size < 4) {
                    // When fewer than 4 candidates remain, the exclusions are dropped and the 4
                    // lessons are picked at random from every lesson not of type 1.
                    result.addAll(cs.takeRandom(4))
                } else {
                    // 第一个随机
                    val first = notTests.random()
                    result.add(first)

                    var notFound = false
                    // Three more picks are tried; each must differ from every lesson already
                    // chosen in lid, category and level. After the first miss the remaining rounds
                    // are skipped.
                    for (i in 0..2) {
                        if (notFound) {
                            continue
                        }
                        val answer = pickRecommendation(
                            candidates = notTests,
                            excludedLids = result.map { it.lid },
                            excludedCategories = result.flatMap { it.categories }.distinct(),
                            excludedLevels = result.map { it.level }.distinct(),
                        )
                        if (answer != null) {
                            result.add(answer)
                        } else {
                            notFound = true
                        }
                    }

                    // 如果候选文档不够，从剩余的候选文章中随机补足
                    if (notFound) {
                        // For example, if the first lesson and one more were picked before a miss,
                        // result holds 2 lessons and 2 more are drawn from candidates not already
                        // chosen.
                        val readedNeeded = 4 - result.size
                        val allLessons = notTests.filter {
                            !result.map { it.lid }.contains(it.lid)
                        }
                        result.addAll(allLessons.takeRandom(readedNeeded))
                    }
                }
                val resultLids = result.map { it.lid }
                // 记录本次推荐结果
                userRepo.updateLastRecomand(ids = resultLids)

                recommendedPublisher.postValue(result)
            } else {

                // 2、如果已看过不少于10篇文章，
                //  （1）最近阅读的10篇文章中，出现次数最多的等级作为 v 等级；
                //  （2）按目录分数选出最高的3个目录；
                //
                //   推荐结果包含： 第1个目录中2篇v等级的文章 + 第2、3个目录中各一篇v等级的文章；
                //   候选文章排除上一次的推荐结果，第2、3个目录的候选文章还排除已选择的文章；
                //   如果第1个目录中没有候选文章，则从所有文章中随机选择4篇。


                val allReads = readedLids.take(10)
                // 找出出现次数最多的 level，并将其标记为 v
                val infos = repo.getInfos(ids = allReads)
                // Counts levels among the last 10 read lessons; the most frequent level becomes v,
                // and a tie goes to the level met first. With no infos the coroutine returns
                // without posting, and recommand stays true.
                val mostLevelV = infos.groupingBy { it.level }.eachCount().entries.sortedByDescending { it.value }.map { it.key }.firstOrNull() ?: return@launch

                // The three categories with the highest scores, in order; fewer than three if
                // fewer have scores.
                val categoryScorMost = userRepo.getAllCategoryScore().sortedByDescending { it.score }.take(3)
                val topCatories = categoryScorMost.map { it.id }


                // With no scored category nothing is posted for this call.
                if (topCatories.isNotEmpty()) {
                    // All three callbacks build the recommendation, so it is made from whatever
                    // category data is stored, whether or not the fetch succeeded.
                    GetHSKListTask(viewModelScope, AppPrefs.getDBKey(), topCatories, null, null, null).start(
                        {
                            applyRecommendations(topCatories, result, mostLevelV, lastRecommandInfos)
                        },
                        {
                            applyRecommendations(topCatories, result, mostLevelV, lastRecommandInfos)
                        },
                        {
                            applyRecommendations(topCatories, result, mostLevelV, lastRecommandInfos)
                        }
                    )
                }
            }
        }
    }


    /**
     * Precondition: topCatories is not empty, because first() is called on it. The result has 2
     * lessons at level v from the top category, then one from each of the second and third
     * categories, so 4 at most. Each pick excludes the previous recommendation, and later picks
     * also exclude lessons already chosen.
     */
    private fun applyRecommendations(
        topCatories: List<String>, result: MutableList<Lesson>, mostLevelV: Int, lastRecommandInfos: List<String>
    ) {
        val allInfos: List<Lesson> = repo.getAllInfos()
        val cs = allInfos.filter { it.type != 1 }


        val pickedCategories = topCatories.toMutableList()

        val mostCategoryLessons = repo.getCategoryPage(category = pickedCategories.first()).filter { it.level == mostLevelV }.filter {
            !lastRecommandInfos.contains(it.lid)
        }
        val mostCategoryLessons2 = if (pickedCategories.getOrNull(1) != null) {
            repo.getCategoryPage(category = pickedCategories[1]).filter { it.level == mostLevelV }.filter {
                !lastRecommandInfos.contains(it.lid)
            }
        } else null
        val mostCategoryLessons3 = if (pickedCategories.getOrNull(2) != null) {
            repo.getCategoryPage(category = pickedCategories[2]).filter { it.level == mostLevelV }.filter {
                !lastRecommandInfos.contains(it.lid)
            }
        } else null


        // If the top category has no candidate at level v, 4 lessons are drawn at random from
        // every lesson not of type 1; the second and third categories are not used.
        if (mostCategoryLessons.isEmpty()) {
            val allLessons = cs
            val takeRandom = allLessons.takeRandom(4)
            result.addAll(takeRandom)
        } else {
            result.addAll(mostCategoryLessons.takeRandom(2))

            if (mostCategoryLessons2 != null) {
                val allLessons = mostCategoryLessons2.filter {
                    !result.map { it.lid }.contains(it.lid)
                }
                val takeRandom = allLessons.takeRandom(1)
                result.addAll(takeRandom)
            }
            if (mostCategoryLessons3 != null) {
                val allLessons = mostCategoryLessons3.filter {
                    !result.map { it.lid }.contains(it.lid)
                }
                val takeRandom = allLessons.takeRandom(1)
                result.addAll(takeRandom)
            }
        }
        val resultIds = result.map { it.lid }
        // The recommendation is saved and then posted, as in the branch for fewer than 10 read
        // lessons.
        userRepo.updateLastRecomand(ids = resultIds)

        recommendedPublisher.postValue(result)
    }

    private fun pickRecommendation(
        candidates: List<Lesson>,
        excludedLids: List<String>,
        excludedCategories: List<String>,
        excludedLevels: List<Int>
    ): Lesson? {
        // Returns a random candidate not yet chosen whose first category and level differ from all
        // chosen lessons, or null when none qualifies. Only a candidate's first category is
        // checked, while excludedCategories holds every category of the chosen lessons.
        return candidates.filter { item ->
            val category = item.categories.firstOrNull() ?: ""
            item.lid !in excludedLids && category !in excludedCategories && item.level !in excludedLevels
        }.takeIf { it.isNotEmpty() }?.random()
    }


    /**
     * A filterLv of 0 is sent as null, meaning no level filter. featureUpdate re-reads the sample
     * page from AppPrefs after the first callback and posts it; showLoadingUpdate decides whether
     * this call opens and closes the spinner.
     */
    fun loadMainPageData(filterLv: Int, featureUpdate: Boolean, showLoadingUpdate: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val task = GetHSKMainPageTask(
                viewModelScope, AppPrefs.getDBKey(), if (filterLv == 0) null else filterLv
            )
            if (showLoadingUpdate) {
                showProgress.postValue(true)
            }
            task.start(
                {
                    // If AppPrefs still has no sample page here, nothing is posted, and the
                    // spinner closes only when showLoadingUpdate is true.
                    if (featureUpdate) {
                        val page = AppPrefs.getSamplePage()
                        if (page != null) {
                            samplePagePublisher.postValue(page)
                            showProgress.postValue(false)
                        }
                    }
                    if (showLoadingUpdate) {
                        showProgress.postValue(false)
                    }
                },
                {
                    if (showLoadingUpdate) {
                        showProgress.postValue(false)
                    }
                },
                {
                    if (showLoadingUpdate) {
                        showProgress.postValue(false)
                    }
                }
            )
        }
    }

    /**
     * Saves the levels joined by commas under the same language-specific key that
     * getCurrentFilterLvs reads, so [1, 3] is stored as "1,3". An empty list reads back as no
     * levels, which loadLibrary treats as level 0.
     */
    fun setCurrentFilterLvs(lv: List<Int>) {
        UserDataRepository().setStuff(UserStuff("hsk_reading_lv_filter" + CourseManager.courseLanguage, lv.joinToString(",")))
    }


}
