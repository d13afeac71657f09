/*
 * Shows the kana course's topics in a list, refuses locked ones, opens a special pronunciation
 * lesson for the first topic and a lesson list for every other topic. On the first resume after a
 * view is created it wires the list, its decorations and the two exam buttons, then loads topics;
 * later resumes reload from a refreshed repository. Each resume also toggles the kana test area
 * from lesson progress and, when online and due, starts a course structure task whose first
 * callback reloads the topics. Background work runs on one IO scope owned by the fragment and
 * cancelled in onDestroy.
 */
package app.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.kana.chart.TopicAdapter
import app.config.FeatureConfig
import app.config.GlobalPrefs
import app.databinding.FragmentFiftyToneTopicListBinding
import app.kp.UserDataRepository
import app.model2.Topic
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.NetworkChecker
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import app.util2.showToastRes as showToast
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.network.tasks.GetCourseStructTask
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.lesson.talraRia.DownloadableTalraRiaSpecialPronLessonActivity
import com.dorsara.cn.ui.topic.FiftyToneSelfExamSettingsActivity
import com.dorsara.cn.ui.topic.FiftyToneWriteExamSettingActivity
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

internal class FiftyToneTopicListFragment : Fragment() {
    private lateinit var binding: FragmentFiftyToneTopicListBinding

    /**
     * The kana course has its own id: the language pair plus "_kana" (ja_en_main gives ja_en_kana).
     */
    private val courseId = CourseManager.getLanguagePairId() + "_kana"
    private val topicAdapter = TopicAdapter()
    /**
     * Computed once at construction: the ids of lessons that have kana mapped to them, compared in
     * onResume against lessons the user has finished.
     */
    private val kanaLessonIds = CourseManager.getCourseInfo(courseId)
        .kpMappingRepository.getLessonIdToKanaMap(courseId).keys
    /**
     * Handed to GetCourseStructTask; once cancelled in onDestroy it cannot run further work for
     * this instance.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Reset in onCreateView so a recreated view gets its listeners and decorations again on its
     * first resume.
     */
    private var isFirstResume = true

    private fun setupViews(context: Context) {
        topicAdapter.normalTopicCallback = { index, topic ->
            openTopic(index, topic)
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = topicAdapter
        binding.rv.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(40)))
        binding.rv.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(20)))
        binding.rv.addItemDecoration(BottomColorDivider(ViewUtils.dpToPx(124)))
        loadTopics(false)
        binding.checkBtn.setOnClickListener {
            ActivityNavigator.instance.startActivityWithParams(FiftyToneSelfExamSettingsActivity::class.java)
        }
        binding.writeBtn.setOnClickListener {
            ActivityNavigator.instance.startActivityWithParams(FiftyToneWriteExamSettingActivity::class.java)
        }
    }

    private fun openTopic(index: Int, topic: Topic) {
        // topic state 0: locked
        if (topic.topicState == 0) {
            context?.let {
                it.showToast(R.string.unit_locked)
            }
            return
        }
        // Position 0 is handled as the pronunciation topic: its first lesson opens in the special
        // lesson activity, and a topic with no lessons shows an error toast instead.
        if (index == 0) {
            context?.let { context ->
                topic.lessons.firstOrNull()?.let { lesson ->
                    ActivityNavigator.instance.startActivityWithParams(
                        DownloadableTalraRiaSpecialPronLessonActivity::class.java,
                        mapOf(
                            "key_lesson_id" to lesson.id,
                            "key_course_id" to courseId,
                        )
                    )
                } ?: context.showToast(R.string.err_and_try)
            }
            return
        } else {
            // Every other unlocked topic opens the lesson list, keyed by topic id and the kana
            // course id.
            ActivityNavigator.instance.startActivityWithParams(
                LessonListActivity::class.java,
                mapOf(
                    "key_topic_id" to topic.id,
                    "key_course_id" to courseId
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fifty_tone_topic_list,
            container,
            false
        )
        isFirstResume = true
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Setup runs once per view because it adds item decorations, which would stack if added again.
        // Setup already loads topics, so only later resumes reload with refresh.
        if (isFirstResume) {
            isFirstResume = false
            context?.let {
                setupViews(it)
            }
        } else {
            loadTopics(true)
        }
        // A lesson counts as done at progress 1 or more; the test area shows only if a done lesson
        // is also a kana lesson, e.g. done {a, b} and kana {b, c} share b, so it shows.
        UserDataRepository().lessonProgressDao.getAllProgressInCourse(
            courseId
        ).filter { it.progress >= 1 }.map { it.lessonId }.let { lessonIds ->
            val flag = lessonIds.intersect(kanaLessonIds).isNotEmpty()
            if (flag) {
                binding.kanaTestLayout.show()
            } else {
                binding.kanaTestLayout.hide()
            }
        }
        checkForCourseUpdate()
    }

    private fun checkForCourseUpdate(): Boolean {
        var result = false
        val sp = GlobalPrefs.getInstance()
        // Despite the name this is seconds (millis / 1000), and the twelve-hour constant below is
        // 43200 seconds, so both sides of the comparison use the same unit.
        val lastUserTimeInMs = TimeProvider.instance.getCurrentTimeMillis() / 1000
        val lastStoredLastUserTimeInMs = sp.getCourseUserTime(courseId)

        val twelveHoursInMs = 12 * 60 * 60

        if (NetworkChecker.instance.isNetworkAvailable(MainApp.getContext())) {
            // update when 12 hours have passed since the stored time or the clock went backwards
            if (lastStoredLastUserTimeInMs + twelveHoursInMs <= lastUserTimeInMs || lastUserTimeInMs - lastStoredLastUserTimeInMs < 0) {
                val lastVersion =
                    GlobalDB.getInstance().courseVersionDao().getCourseVersion(courseId)?.version
                // Reports that a check was due even when no local version exists and no task
                // starts; onResume ignores the value.
                result = true

                // Without a stored course version no request is made.
                lastVersion?.let { lastVersion ->
                    GetCourseStructTask(
                        scope,
                        courseId,
                        lastVersion,
                        1
                    ).start({ loadTopics(true) }, {}, {})
                }
            }
        }

        return result
    }

    private fun loadTopics(refresh: Boolean) {
        if (refresh) {
            // Refreshing reloads the repository before the topic groups are read, so the list
            // reflects newly fetched structure.
            CourseManager.getCourseInfo(courseId)
                .courseStructureRepository.refresh(courseId)
        }
        
        val group = CourseManager.getCourseInfo(courseId)
            .courseStructureRepository.getTopicGroups(courseId).firstOrNull()
        // Only the first topic group is shown; with no group the adapter keeps its current data.
        group?.let {
            val topics = it.topics
            // first topic in state 1
            val firstAvailableTopic = topics.firstOrNull { it.topicState == 1 }
            // A one-element array so the delayed runnable reads the index through a shared holder;
            // -1 means no topic is in state 1.
            val index = intArrayOf(-1)

            firstAvailableTopic?.let {
                index[0] = topics.indexOf(firstAvailableTopic)
            }
            topicAdapter.data = topics
            topicAdapter.notifyDataSetChanged()
            // The global flag is set before posting, so the auto-scroll happens at most once while
            // the flag stays true, not on every load.
            if (!FeatureConfig.INIT_FIFTYTONE_HOMEPAGE_SCROLL && index[0] != -1) {
                FeatureConfig.INIT_FIFTYTONE_HOMEPAGE_SCROLL = true
                if (topics.lastIndex >= 0) {
                    // The 500 ms delay gives the list time to lay out the new data before
                    // scrolling.
                    binding.rv.postDelayed(IndexRunnable(index, topics.lastIndex), 500)
                }
            }
        }
    }

    private fun smoothScrollToTopic(index: IntArray, lastIndex: Int) {
        // Aims two rows past the first available topic, clamped to the last row: index 3 with
        // lastIndex 3 gives position 5, and min gives 3.
        val position = index[0] + 2;
        binding.rv.smoothScrollToPosition(min(position, lastIndex))
    }

    /**
     * Inner class so run() can reach the fragment's binding through smoothScrollToTopic.
     */
    private inner class IndexRunnable(val index: IntArray, val lastIndex: Int): Runnable {
        override fun run() {
            smoothScrollToTopic(index, lastIndex)
        }
    }
}
