/*
 * Lets the user pick a starting level for the course id stored in GlobalPrefs, then records that
 * course on the server and locally and sends the user to a first screen. onCreate reads the
 * temporary course id and wires two cards to submitCourseLevel with level 1 or 2.
 * submitCourseLevel runs AddCourseTask off the main thread, and its success callback returns to
 * the main thread to update the stored user, select the course and choose a destination. Level 1
 * starts the course's intro lesson through LessonPackageController and routes on the state it
 * reports. Level 2 calls saveLevelProgress and opens a lesson list. The loading flag stays set
 * from submit until a branch finishes, and onBackPressed ignores back presses while it is set.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.databinding.UserLevelSelectBinding
import app.download2.ApiRequest
import app.download2.LessonPackageController
import app.kp.UserDataRepository
import app.lesson3.LessonLauncher
import app.model2.DisplayState
import app.model2.Lesson
import app.model2.TopicGroup
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.DiscountManager
import app.util.JsonUtils
import app.util.NetworkChecker
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.network.tasks.AddCourseTask
import com.dorsara.cn.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 选择所选课程的难度
 */
class UserLanguageLevelSelectActivity : MainActivity() {
    /**
     * Assigned in onCreate by DataBindingUtil, so reading it earlier throws
     * UninitializedPropertyAccessException; submitCourseLevel shows and hides its progress view.
     */
    lateinit var binding: UserLevelSelectBinding
    /**
     * Runs AddCourseTask with the chosen level and passes it three callbacks: the first gets the
     * added course value `it` on success, and the other two report failure. Only levels 1 and 2
     * have a success branch.
     */
    fun submitCourseLevel(lvl: Int) {
        val context = this
        // This return happens before loading is set, so back still works after the network toast.
        if (NetworkChecker.isConnected(context).not()) {
            context.showToastRes(AppResources.string.error_network)
            return
        }
        binding.progress.show()
        // Blocks onBackPressed until one of the result paths below sets it back to false.
        loading = true
        coroutineScope.async(Dispatchers.IO) {
            val addCourseTask = AddCourseTask(courseId, lvl)
            addCourseTask.excute({

                    // The success callback switches to the main thread because it updates views
                    // and navigates.
                    coroutineScope.launch(Dispatchers.Main) {
                        // Reads the stored user, puts the returned courses into the parsed extras
                        // and serializes them back into userExtra. If formatUserSpecficInfo is
                        // null, userExtra is left as is, but updateUserInfo still saves the user.
                        val user = UserDataRepository().userInfo
                        val extras = user.formatUserSpecficInfo
                        extras?.courses = it
                        extras?.let {
                            user.userExtra = JsonUtils.toJsonString(it)
                        }
                        UserDataRepository().updateUserInfo(user)
                        // The course is selected before any later code reads
                        // CourseManager.getCurrentCourseId(), which both branches pass to
                        // LessonListActivity and saveLevelProgress uses for its final refresh.
                        AuthManager.instance.selectCurrentCourse(it)
                        DisplayState.resetWhenCourseChange()
                        GlobalPrefs.getInstance().clearUncompleteAccount()
                        DiscountManager.syncGlobalDiscount(coroutineScope)
                        // Both level branches read this topic-group list of the newly added
                        // course.
                        val topicGroups = CourseManager.getCourseInfo(courseId).courseStructureRepository.getTopicGroups(courseId)
                        if (lvl == 1) {
                           // 第一节课学习的lesson

                            val allTopics = topicGroups.map {
                                it.topics
                            }.flatten()
                            val allLessons = allTopics.map {
                                it.lessons
                            }.flatten()
                            // Takes the first intro lesson in group, topic and lesson order across
                            // the whole course. Example: groups [g1:[t1:[a,b]], g2:[t2:[intro]]]
                            // give the lesson from t2.
                            val introLesson = allLessons.find {
                                Lesson.isIntroLesson(it.lessonType)
                            }
                            if (introLesson != null) {
                                // The controller receives this activity and its coroutine scope.
                                // start() is called only after stateCb is assigned, so states
                                // reported after starting reach the handler below.
                                val firstLessonController =
                                    LessonPackageController(
                                        introLesson.lessonType,
                                        this@UserLanguageLevelSelectActivity,
                                        coroutineScope,
                                        courseId,
                                        introLesson.id
                                    )
                                // Every reported state first stores the course's user time in
                                // seconds. For example, 5000 ms is stored as 5.
                                firstLessonController.stateCb = {
                                    GlobalPrefs.getInstance().setCourseUserTime(
                                        courseId,
                                        TimeProvider.instance.getCurrentTimeMillis() / 1000
                                    )
                                    when (it) {
                                        // States 4, 6 and 7 do the same thing: open HomeActivity,
                                        // finish the other activities except the preload ones, and
                                        // clear loading. Any state not listed only clears loading
                                        // and stays on this screen.
                                        4 -> {
                                            coroutineScope.launch(Dispatchers.Main) {
                                                ActivityNavigator.instance.startActivityWithParams(
                                                    HomeActivity::class.java
                                                )
                                                ActivityNavigator.instance.finishActivitiesExceptPreload()
                                                loading = false

                                            }
                                        }

                                        5 -> {
                                            coroutineScope.launch(Dispatchers.Main) {

                                                // State 5 inspects only the first topic of the first
                                                // group. If there is no such topic, the user goes to
                                                // HomeActivity.
                                                val topicTemp = topicGroups.firstOrNull()?.topics?.firstOrNull()
                                                if (topicTemp != null) {
                                                    // The condition comes down to "no lessons, or the
                                                    // first lesson is not an intro". Lessons [core, …]
                                                    // open LessonListActivity for the topic, and lessons
                                                    // [intro, …] open that intro lesson directly.
                                                    if(topicTemp.lessons.isEmpty() ||  (topicTemp.lessons.isNotEmpty() && Lesson.isIntroLesson(topicTemp.lessons.first().lessonType).not() )){
                                                        ActivityNavigator.instance.startActivityWithParams(
                                                            LessonListActivity::class.java,
                                                            mapOf(
                                                                "key_topic_id" to topicTemp.id,
                                                                "key_homepage_init" to false,
                                                                "key_course_id" to CourseManager.getCurrentCourseId()
                                                            )
                                                        )
                                                        ActivityNavigator.instance.finishActivitiesExceptPreload()
                                                    }else{
                                                        LessonLauncher.openLesson(topicTemp.lessons.first().id, false)
                                                        ActivityNavigator.instance.finishActivitiesExceptPreload()
                                                    }

                                                } else {
                                                    ActivityNavigator.instance.startActivityWithParams(
                                                        HomeActivity::class.java
                                                    )
                                                    ActivityNavigator.instance.finishActivitiesExceptPreload()
                                                }
                                                loading = false
                                            }

                                        }

                                        6 -> {
                                            coroutineScope.launch(Dispatchers.Main) {

                                                ActivityNavigator.instance.startActivityWithParams(
                                                    HomeActivity::class.java
                                                )
                                                ActivityNavigator.instance.finishActivitiesExceptPreload()
                                                loading = false
                                            }

                                        }

                                        7 -> {
                                            coroutineScope.launch(Dispatchers.Main) {
                                                ActivityNavigator.instance.startActivityWithParams(
                                                    HomeActivity::class.java
                                                )
                                                ActivityNavigator.instance.finishActivitiesExceptPreload()
                                                loading = false
                                            }

                                        }
                                        else -> {
                                            loading = false
                                        }
                                    }
                                }
                                firstLessonController.start()

                            } else {
                                // If the course has no intro lesson at all, no controller is
                                // started and the user goes straight home.
                                ActivityNavigator.instance.startActivityWithParams(
                                    HomeActivity::class.java
                                )
                                ActivityNavigator.instance.finishActivitiesExceptPreload()
                                loading = false
                            }

                        } else if (lvl == 2) {
                            // Despite its name, this holds a single topic or null: the first
                            // topic, in flattened order, that has at least one TYPE_CORE lesson.
                            val topics = topicGroups.map {
                                it.topics
                            }.flatten().firstOrNull {
                                it.lessons.firstOrNull { it.lessonType == Lesson.TYPE_CORE } != null
                            }

                            // Progress is marked, uploaded and refreshed before navigating away.
                            saveLevelProgress(courseId, topicGroups)


                            if (topics != null) {
                                ActivityNavigator.instance.startActivityWithParams(
                                    LessonListActivity::class.java,
                                    mapOf(
                                        "key_topic_id" to topics.id,
                                        "key_homepage_init" to false,
                                        "key_course_id" to CourseManager.getCurrentCourseId()
                                    )
                                )
                                ActivityNavigator.instance.finishActivitiesExceptPreload()
                            } else {
                                ActivityNavigator.instance.startActivityWithParams(
                                    HomeActivity::class.java
                                )
                                ActivityNavigator.instance.finishActivitiesExceptPreload()
                            }
                            loading = false
                        }
                    }


            }, {
                // Both failure callbacks behave the same way: hide the progress view, toast, and
                // clear loading so back works again.
                coroutineScope.launch(Dispatchers.Main) {
                    binding.progress.hide()
                    this@UserLanguageLevelSelectActivity.showToastRes(
                        AppResources.string.err_and_try
                    )
                    loading = false

                }

            }, {
                coroutineScope.launch(Dispatchers.Main) {
                    binding.progress.hide()
                    this@UserLanguageLevelSelectActivity.showToastRes(
                        AppResources.string.err_and_try
                    )
                    loading = false

                }

            })
        }
    }

    /**
     * Marks chosen lesson types as progress 1 for two fixed lists of course ids. Any other id
     * skips the marking but still gets the upload and refresh at the end.
     */
    private fun saveLevelProgress(cid: String, list: List<TopicGroup>) {
        val userDataRepository = UserDataRepository()
        // These four course ids get their lesson types 101, 102 and 103 marked done. The course
        // found by getKanaCourseId then gets its 101 and 102 lessons marked done too.
        if ( listOf("ja_en_main","ja_zh_main","ja_ko_main","ja_vi_main").contains(cid)){

            val topics = list.map {
                it.topics
            }.flatten()

            // Collects the ids of lessons of type TYPE_INTRODUCTION, TYPE_TALRARIA or
            // TYPE_TALRARIA_SP across every topic of every group, keeping duplicates in order.
            val lessons = topics.map {
                it.lessons
            }.flatten().filter {
                it.lessonType == Lesson.TYPE_INTRODUCTION ||
                        it.lessonType == Lesson.TYPE_TALRARIA
                        || it.lessonType == Lesson.TYPE_TALRARIA_SP
            }.map {
                it.id
            }
            // 把这些课程的进度都记为 1
            userDataRepository.updateProgresses(cid, lessons.associate { it to 1 })
            // getKanaCourseId can return null, and then no second course is updated.
            val pronId = CourseManager.getKanaCourseId(cid)
            if(pronId != null){
                val courseStructureRepository = CourseManager.getCourseInfo(pronId).courseStructureRepository
                val kanaTopicGroups = courseStructureRepository.getTopicGroups(pronId)
                val allTopics = kanaTopicGroups.map {
                    it.topics
                }.flatten()
                // In the second course only TYPE_TALRARIA and TYPE_TALRARIA_SP lessons are marked.
                // Intro lessons there stay as they are.
                val alllessons = allTopics.map {
                    it.lessons
                }.flatten().filter {
                    it.lessonType == Lesson.TYPE_TALRARIA
                            || it.lessonType == Lesson.TYPE_TALRARIA_SP
                }.map {
                    it.id
                }
                userDataRepository.updateProgresses(pronId, alllessons.associate { it to 1 })
                // This upload for the second course is limited to the "progress" sync type. Its
                // structure repository is refreshed after the local update.
                ApiRequest(coroutineScope, this, courseId = pronId, needSyncType = listOf("progress")).uploadInternal()
                courseStructureRepository.refresh(pronId)
            }

        }else if ( listOf("ko_ja_main","ko_en_main","ko_vi_main").contains(cid)){
            // This branch marks lessons that Lesson.isIntroLesson accepts, plus the two
            // TYPE_PRIVADOR types. No second course is involved.
            val topics = list.map {
                it.topics
            }.flatten()
            val lessons = topics.map {
                it.lessons
            }.flatten().filter {
                Lesson.isIntroLesson(it.lessonType)
                        ||  it.lessonType ==  Lesson.TYPE_PRIVADOR
                        || it.lessonType ==  Lesson.TYPE_PRIVADOR_SP
            }.map {
                it.id
            }
            userDataRepository.updateProgresses(cid,  lessons.associate { it to 1 })

        }


        // Runs for every cid, including ids that matched neither list. The upload uses
        // ApiRequest's default sync types, and the refresh targets whatever course is current at
        // this point.
        ApiRequest(coroutineScope, this, courseId = cid).uploadInternal()
        CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
    }

    /**
     * While loading is true, back presses are swallowed. Otherwise the activity closes through
     * ActivityNavigator and super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        if (loading.not()) {
            ActivityNavigator.instance.finishActivities(UserLanguageLevelSelectActivity::class.java)
        }

    }

    /**
     * True from the start of a submit until a navigation branch or a failure callback resets it.
     */
    private var loading: Boolean = false
    /**
     * Empty until onCreate copies userTempSelectCourseId into it.
     */
    private var courseId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before the header and text setup below, and before any submit.
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_user_level_select)
        binding.header.backImageResId = AppResources.drawable.ic_arrow_in_item_left
        // The header back button finishes activities of this class without checking loading,
        // unlike onBackPressed.
        binding.header.setOnBackClickListener {
            ActivityNavigator.instance.finishActivities(javaClass)
        }
        val cId = GlobalPrefs.getInstance().userTempSelectCourseId
        // With no temporary course id, the activity closes before the cards get click actions, so
        // submitCourseLevel never runs with an empty courseId.
        if (cId == null ) {
            ActivityNavigator.instance.finishActivities(UserLanguageLevelSelectActivity::class.java)
            showToastRes(AppResources.string.err_and_try)
            return
        }
        courseId = cId
        // Both nouns come from learnLangNounResId of the same course, so the cards and the title
        // insert the same language name.
        val learnNameRId = CourseManager.getCourseInfo(cId).learnLangNounResId
        val uiNameRId = CourseManager.getCourseInfo(courseId).learnLangNounResId
        binding.newInfo.text = String.format(getString(AppResources.string.choose_level_new), getString(learnNameRId))
        binding.knowInfo.text = String.format(getString(AppResources.string.choose_level_know), getString(learnNameRId))
        binding.title.text = String.format(getString(AppResources.string.choose_level), getString(uiNameRId))

        // Card completeNewCard submits level 1, which goes to the intro lesson. Card knowCard
        // submits level 2, which marks early lessons done.
        binding.completeNewCard.setOnClickAction {
            submitCourseLevel(1)
        }
        binding.knowCard.setOnClickAction {
            submitCourseLevel(2)
        }
    }
}
