/*
 * Switches the user's active course from currentCid to the course in `to` and reports the outcome
 * through Callback. start chooses the path. If the course is already current, it goes straight to
 * HomeActivity. Otherwise it runs an ApiRequest for the old course, then either syncs the target
 * course first through taskBlock or calls loadCourses at once. loadCourses runs AddCourseTask and,
 * on success, rewrites prefs, user info, language and caches before rebuilding the activity stack
 * around HomeActivity.
 */
package app.util

import android.content.Context
import app.config.GlobalPrefs
import app.cache.CourseDataCleaner
import app.cache.LessonContentCache
import app.data.FullScopeOption
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.model2.DisplayState
import app.model2.LearnedCourse
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.AddCourseTask
import com.dorsara.cn.ui.home.HomeActivity
import entity4.UserSyncTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseJoiner(
    val mainScope: CoroutineScope,
    val context: Context,
    val currentCid: String,
    val to: LearnedCourse,
    val callback: Callback
) {

    /**
     * Outcome hooks: onJoined after a successful switch or when the target is already current,
     * onOffline when no network is found before a request, and onFailed when the target sync or
     * AddCourseTask reports an error.
     */
    interface Callback {
        fun onJoined()
        fun onOffline()
        fun onFailed()
    }

    private val learnDataStore = UserLearnSync()
    private val userRepo = UserDataRepository()

    fun start() {
        // The target is already the current course, so nothing is fetched or reset; the activity
        // stack is just rebuilt around HomeActivity.
        if (currentCid == to.cid) {
            ActivityNavigator.instance.finishActivitiesExceptPreload()
            ActivityNavigator.instance.startActivityWithParams(HomeActivity::class.java)
            callback.onJoined()
            return
        }

        // Runs an ApiRequest for the course being left, with full scope and no TaskBlock, so its
        // result does not gate the switch.
        ApiRequest(mainScope, context, currentCid, FullScopeOption().apply { enableFullScope() }).uploadInternal()
        // If the target's learn data is not yet initialised, it is fetched before AddCourseTask;
        // otherwise loadCourses runs right away.
        val inited = learnDataStore.isAllLearnDataInited(to.cid)
        if (!inited) {
            if (NetworkChecker.instance.isNetworkAvailable(context)) {
                // Stores the target course's sync time in seconds (milliseconds / 1000) before the
                // request starts.
                userRepo.getUserSyncTimeDao().replace(
                    UserSyncTime(
                        to.cid,
                        TimeProvider.instance.getCurrentTimeMillis() / 1000
                    )
                )
                val request = ApiRequest(
                    mainScope, context, to.cid, FullScopeOption().apply { enableFullScope() }
                )
                // taskBlock sends success on to loadCourses and any error to onFailed.
                request.uploadInternal(taskBlock)
            } else {
                callback.onOffline()
            }
        } else {
            loadCourses()
        }
    }

    /**
     * Initialised at construction, after the two fields above, so it already exists when start
     * hands it to the request.
     */
    private val taskBlock = TaskBlock({ successCode, msg ->
        loadCourses()
    }, { errCode, msg ->
        callback.onFailed()
    })

    /**
     * Also called directly from start; the network check comes first, so the offline case never
     * launches the coroutine.
     */
    fun loadCourses() {
        if (!NetworkChecker.instance.isNetworkAvailable(context)) {
            callback.onOffline()
            return
        }
        val cid = to.cid
        mainScope.launch(Dispatchers.IO) {
            val task = AddCourseTask(cid, to.level)
            task.excute({ courses ->
                val courseManager = CourseManager
                // Resets the structure repositories of the old course and of any kana or kanji
                // course tied to it, while currentCid still names that course.
                courseManager.getCourseInfo(currentCid).courseStructureRepository.reset()
                val parentId = courseManager.getKanaCourseId(currentCid)
                if (parentId != null) {
                    courseManager.getCourseInfo(parentId).courseStructureRepository.reset()
                }
                val linkId = courseManager.getKanjiCourseIdIfAvailable(currentCid)
                if (linkId != null) {
                    courseManager.getCourseInfo(linkId).courseStructureRepository.reset()
                }
                // From here the target is the current course. The courses list from AddCourseTask
                // replaces the one in the parsed user info, which is written back into userExtra
                // as JSON only when that info is non-null.
                GlobalPrefs.getInstance().userCurrentCourseId = cid
                val userInfo = UserDataRepository().userInfo
                val formatUserSpecficInfo = userInfo.formatUserSpecficInfo
                formatUserSpecficInfo?.let { it.courses = courses }
                formatUserSpecficInfo?.let { userInfo.userExtra = JsonUtils.toJsonString(it) }
                LanguageManager.setSAppCurrentLanguage(courseManager.getTargetLanguage(cid))
                DiscountManager.syncGlobalDiscount(mainScope)
                UserDataRepository().updateUserInfo(userInfo)
                // Caches are cleared after the user info is saved, and then the new course and its
                // linked courses get fresh structure repositories.
                CourseDataCleaner.instance.clearCourseData()
                LessonContentCache.instance.clearAll()
                courseManager.getCourseInfo(cid).courseStructureRepository.reset()
                val newParentId = courseManager.getKanaCourseId(cid)
                if (newParentId != null) {
                    courseManager.getCourseInfo(newParentId).courseStructureRepository.reset()
                }
                val newLinkId = courseManager.getKanjiCourseIdIfAvailable(cid)
                if (newLinkId != null) {
                    courseManager.getCourseInfo(newLinkId).courseStructureRepository.reset()
                }
                // DisplayState is reset on the main dispatcher. This launch is not awaited, so
                // onJoined and the navigation below may run before it.
                mainScope.launch(Dispatchers.Main) {
                    DisplayState.resetWhenCourseChange()
                }
                callback.onJoined()
                ActivityNavigator.instance.finishActivitiesExceptPreload()
                ActivityNavigator.instance.startActivityWithParams(HomeActivity::class.java)
            }, { errCode ->
                callback.onFailed()
            }, { failMsg ->
                callback.onFailed()
            })
        }
    }
}
