/*
 * A ViewModel for the course home screen. It loads the current course's topic groups, works out
 * which groups start expanded and where the list should scroll, keeps the daily-review badge up to
 * date, and posts streak, active-day and coin counts to LiveData. refreshReviewState first creates
 * missing SRS entries. It then either hides the badge or shows a pending count from the
 * ReviewMissionManager, syncing with the server first when online and no mission progress is
 * cached. syncCourseStructure prefers a newer local course file and otherwise fetches from the
 * server once twelve hours have passed since the last sync.
 */
package app.course.progress

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.KanaCache
import app.cache.LessonMapCache
import app.config.GlobalPrefs
import app.data.FullScopeOption
import app.download2.ApiRequest
import app.kp.ReviewMissionManager
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model2.ReviewCard
import app.model2.Topic
import app.model2.TopicGroup
import app.util.AssetLoader
import app.util.CourseManager
import app.util.CryptoHelper
import app.util.DateHelper
import app.util.TimeProvider
import app.util.NetworkChecker
import app.util.SrsScheduler
import app.util.StoragePaths
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.GetCourseStructTask
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.min

class HomeViewModel : ViewModel() {
    /**
     * Holds review mission progress. refreshReviewState reads it and
     * generateInfoAndPostReviewState and postReviewState fill it, so all three see the same state.
     */
    private val progressCache = ReviewMissionManager()

    /**
     * Read once at construction. Later course switches do not change it, while preloadKpCache and
     * refreshReviewState's courseKey ask CourseManager again.
     */
    private val courseId = CourseManager.getCurrentCourseId()
    private val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository

    private val userRepository: UserDataRepository = UserDataRepository()
    private val srsRepository: SRSRepository = SRSRepository()

    // State for the UI
    val streakDay = MutableLiveData("0")
    val totalDay = MutableLiveData("0")
    val coinAmount = MutableLiveData("0")

    val hitStreak = MutableLiveData<Boolean>()
    /**
     * The first value is the badge label. The second is null for no count, a pending-count string,
     * or "gone" to hide the badge.
     */
    val stateOfAIReview = MutableLiveData<Pair<String, String?>>()

    /**
     * Refreshes the structure on the IO dispatcher, then calls the callback on the main thread.
     * The cast assumes getFormatCourses yields TopicGroup elements.
     */
    fun loadCourseTopicGroups(afterGetCb: (List<TopicGroup>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            courseStructureRepository.refresh(courseId)
            val courseTopics = courseStructureRepository.getFormatCourses(courseId) as List<TopicGroup>
            launch(Dispatchers.Main) {
                afterGetCb(courseTopics)
            }
        }
    }

    /**
     * Returns (scroll position, expanded group indices). It calls first() before any emptiness
     * check, so an empty course list throws.
     */
    fun getInitExpandedPostions(): Pair<Int, List<Int>> {
        val courses = courseStructureRepository.getFormatCourses(courseId) as List<TopicGroup>

        var expectScrollProsition: Int = 0
        var totalItemCount: Int = 0
        var positionOfPassed: Int  = 0
        // the TopicList whose Lessons contains array[position]'s elemnet will be expanded
        var expandedGroups: MutableList<Int> = arrayListOf()

        // When topicGroupState is 2, the group holding the last passed normal lesson topic is
        // expanded. Otherwise only group 0 is.
        val expandVersion = courses.first().topicGroupState == 2
        if (expandVersion) {
            // find last normal lesson topic, so we know the group position will be had to expand.
            val topicList = courses.flatMap { it.topics}
            val lastPassedTopic = topicList.filter { Topic.isNormalLessonTopic(it) }.findLast { it.topicState != 0 }
            // Counting starts at -1 and adds one row per group up to and including the group with
            // the last passed topic. Example: groups of 3 and 4 topics, with the 2nd topic of the
            // second group passed, give positionOfPassed 1+2=3 and totalItemCount 1+4=5.
            totalItemCount = -1
            positionOfPassed = -1
            var groupPosition = -1
            for ((index, group) in courses.withIndex()) {
                if (groupPosition == -1) {
                    positionOfPassed ++
                    totalItemCount ++
                }
                var topicPosition = 0
                for ((index2, topic) in group.topics.withIndex()) {
                    topicPosition++
                    if (topic.id == lastPassedTopic?.id) {
                        // topicPosition is 1-based, so the passed topic's row lands after its
                        // group header.
                        positionOfPassed += topicPosition
                        groupPosition = index
                    }
                }
                if (groupPosition == index) {
                    totalItemCount += group.topics.size
                    expandedGroups.add(index)
                }
            }
        } else {
            // totalItemCount counts the first group's header plus its topics. finished is the last
            // index with a nonzero topicState, or 0 if none. Example: 5 topics with index 3
            // finished gives total 6 and scroll min(5, 6) = 5.
            expandedGroups.add(0)
            var total = courses.first().topics.size
            totalItemCount = total + 1
            var finished = 0

            for ((index, topic) in courses.first().topics.withIndex()) {
                if (topic.topicState != 0) {
                    finished = index
                }
            }
            positionOfPassed = finished
        }
        // first topic will be expanded anyway.
        var top = 2

        // Scrolls two rows past the passed position, clamped to the counted rows.
        expectScrollProsition = min(positionOfPassed + 2, totalItemCount)
        // Only reachable in expand mode when no normal lesson topic is passed. The list then falls
        // back to group 0 and position 2.
        if (expandedGroups.isEmpty() && courses.isNotEmpty()) {
            expandedGroups = mutableListOf(0)
            expectScrollProsition = top
        }
        return Pair(expectScrollProsition, expandedGroups)
    }

    /**
     * Warms the kana and kp mapping caches on IO. The Deferred result is never awaited.
     */
    fun preloadKpCache() {
        viewModelScope.async(Dispatchers.IO) {
            CourseManager.getCurrentCourseId().let {
                KanaCache.loadBasic(it)
            }
            CourseManager.getCourseInfo().kpMappingRepository.preLoadCache(CourseManager.getCurrentCourseId())
        }
    }

    fun refreshReviewState(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val allProgress = userRepository.getLessonProgressDao().getAllProgressInCourse(courseId)
            val allSrsIds = allProgress.map { it.lessonId }
            val allTopics = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(
                courseId
            ).flatMap { it.topics }
            val allLessons = allTopics.flatMap { it.lessons }
            // Core lessons have lessonType 2 and lessonState 2. Their order in this list sets the
            // position handed to the scheduler.
            val coreLessonsIds = allLessons.filter { it.lessonType == 2 && it.lessonState == 2 }.map { it.id }

            val allLessonKpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(allSrsIds, courseId);

            // Kpids from lessons with progress that have no SRS row yet. Only those whose source
            // lesson is a core lesson get a card.
            val allSRSIDs = srsRepository.getMissingSRSIDs(courseId, allLessonKpids);

            if (allSRSIDs.isNotEmpty()) {
                val buildingReviewCards = arrayListOf<ReviewCard>()
                for (srsId in allSRSIDs) {
                    val sourceId = CourseManager.getCourseInfo().kpMappingRepository.getLessonIdByKpid(srsId, courseId)
                    if (coreLessonsIds.contains(sourceId)) {
                        val pos = coreLessonsIds.indexOf(sourceId)
                        // Seeds the card from the lesson's place among core lessons, e.g. index 3
                        // of 10.
                        buildingReviewCards.add( SrsScheduler.createWithProgress(srsId, pos, coreLessonsIds.size) )
                    }
                }
                srsRepository.insertSRSs(courseId,buildingReviewCards.map { it.toSRSEntity(courseId) })
            }

            val allSRSInDb = srsRepository.getAllSRSIds(courseId)

            // mark the review tab as shown once there are SRS entries.
            val hasShowedReviewTab = userRepository.getStuff(UserStuff.getCourseIdPrefixedCategory(category = "review_tab_showed"))?.booleanValue()?: false
            var newShowedReviewTab = hasShowedReviewTab
            if (!newShowedReviewTab && allSRSInDb.size > 0) {
                newShowedReviewTab = true
                userRepository.setStuff(UserStuff(UserStuff.getCourseIdPrefixedCategory(category = "review_tab_showed"), "true"))
            }

            // hide the review state if a core lesson was first learned less than six hours ago.
            val justLearnCoreLesson = userRepository.getStuff(UserStuff.getCourseIdPrefixedCategory(courseId, "_first_core_lesson_learn_time"))?.longValue()
            val courseKey = CourseManager.getCurrentCourseId()
            // && binds tighter than ||. The badge is hidden when the first core learn time, stored
            // in seconds, is under 21600 seconds old, when the tab was never shown, or when no SRS
            // rows exist. Example: learned three hours ago gives 10800 < 21600, so the badge is
            // hidden.
            if (justLearnCoreLesson != null && (TimeProvider.instance.getCurrentTimeMillis() / 1000 - justLearnCoreLesson) < 3600 * 6 || !newShowedReviewTab || allSRSInDb.size <= 0) {
                launch(Dispatchers.Main) {
                    stateOfAIReview.postValue(Pair(context.getString(R.string.dayreview_task), "gone"))
                }
                return@launch
            }


            // check if local cache contained today's mission.
            val newEntryProgress = progressCache.getProgress(courseKey, 1);
            val newWordProgress = progressCache.getProgress(courseKey, 2);

            // Neither progress kind is cached for today, so missions must be built, after a server
            // sync when possible.
            if (newEntryProgress == null && newWordProgress == null) {
                // if no network, generate info, if network, upload and download then generate.
                if (NetworkChecker.isNetworkAvailable(MainApp.context)) {
                    // Uploads with the "srs" scope. On success the cache is checked again, since
                    // the sync may have filled it. On failure missions are generated locally.
                    ApiRequest(viewModelScope, MainApp.context, courseKey, FullScopeOption(), listOf("srs")).uploadInternal(
                        TaskBlock({ _, _ ->
                            val updatedNewEntryProgress = progressCache.getProgress(courseKey, 1);
                            val updatedNewWordProgress = progressCache.getProgress(courseKey, 2);
                            if (updatedNewEntryProgress == null && updatedNewWordProgress == null) {
                                generateInfoAndPostReviewState(courseKey, context)
                            } else {
                                postReviewState(courseKey, context);
                            }
                        }, { _, _ ->
                            generateInfoAndPostReviewState(courseKey, context)
                        }));


                } else {
                    generateInfoAndPostReviewState(courseKey, context)
                }
            } else {
                postReviewState(courseKey, context);
            }
        }
    }

    /**
     * Builds today's missions keyed by the formatted date, then posts the badge from them.
     */
    private fun generateInfoAndPostReviewState(courseKey: String, context: Context) {
        progressCache.generateInfoAndMissions(courseId, DateHelper.formatToday())
        postReviewState(courseKey, context);
    }

    private fun postReviewState(courseKey: String, context: Context) {
        val hasFinishedMission = progressCache.isMissionFinished(courseId, DateHelper.formatToday())
        val nums = progressCache.getTodayReviewNum(courseKey, false)
        // The count shown is second minus first, only when second is nonzero, the two differ and
        // today's mission is unfinished. Example: (3, 10) posts "7".
        var state: Pair<String, String?> = if (nums.second != 0 && (nums.first != nums.second) && !hasFinishedMission) {
            Pair(context.getString(R.string.dayreview_task), "${nums.second - nums.first}")
        } else {
            Pair(context.getString(R.string.dayreview_task), null)
        }

        stateOfAIReview.postValue(state)
    }


    /**
     * Returns true when a local update ran or a server fetch was due, even if no stored version
     * let the task start. Returns false when offline or not yet due. cb runs only after a
     * successful local update or via the task.
     */
    fun syncCourseStructure(cb: (() -> Unit), failCb: (() -> Unit)): Boolean {
        // check if there is a local file being newer.
        val courseFactory = CourseManager
        if (courseFactory.needsStructureUpdate(courseId)) {
            // update from local file
            val filePath = StoragePaths.getCourseTxtPath(courseId)
            AssetLoader.readAssetText(MainApp.context, filePath)?.let {
                // If decoding returns null, no data is updated, but the version below is still
                // recorded and true is returned.
                val textContent = CryptoHelper.decodeWithSession(it, 0,  MainApp.context, false);
                if (textContent != null) {
                    courseFactory.getCourseInfo(courseId).let { courseInfo ->
                        courseInfo.courseDataRepository.updateCourseData(courseId, textContent)
                        // clear those memory cache.
                        courseInfo.courseStructureRepository.reset()
                        courseInfo.courseStructureRepository.init(courseId)
                        if (courseFactory.isMainPathCourse(courseId)) {
                            LessonMapCache.getInstance().clearAll()
                        }
                        cb()
                    }
                }

            }
            // Records the local structure version whenever the local-file path was taken.
            val newVersion = CourseManager.localCourseStructureVersion[courseId]
            if (newVersion != null) {
                GlobalPrefs.getInstance().setLocalCourseVersion(courseId, newVersion)
            }
            return true
        }

        // check if we need to refresh course from the strcuture server.
        val lastSyncTimeInSeconds = GlobalPrefs.getInstance().getCourseUserTime(courseId)
        val currTimeInSeconds = TimeProvider.instance.getCurrentTimeMillis() / 1000

        if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            return false
        }

        // A sync is due after 43200 seconds, or when the clock reads earlier than the last sync.
        // Example: last sync at 1000 and now at 44200 is due.
        if ((lastSyncTimeInSeconds + 3600 * 12) <= currTimeInSeconds || currTimeInSeconds - lastSyncTimeInSeconds < 0) {
            val currentCourseVersion = GlobalDB.instance.courseVersionDao().getCourseVersion(courseId)?.version
            if (currentCourseVersion != null) {
                // failCb is passed for both failure slots of the task.
                GetCourseStructTask(viewModelScope, courseId, currentCourseVersion, 6).start(cb, failCb, failCb)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Starts four independent child coroutines on IO, each posting one value, so the LiveData
     * updates arrive in no fixed order.
     */
    fun loadHomeStats()  {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                // Trigger updates to LiveData
                streakDay.postValue(userRepository.getStreakDay().toString())
            }
            async {
                hitStreak.postValue(userRepository.getDailyGoal().isHitStreak())
            }
            async {
                // Only the first value of the pair, the active-day count, is shown.
                totalDay.postValue(userRepository.getActiveDaysAndLongestDays().first.toString())
            }
            async {
                coinAmount.postValue(userRepository.getCoinAmount().toString())
            }
        }
    }
}
