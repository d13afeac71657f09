/*
 * Lists the topics of the kanji course in a RecyclerView and rebuilds that list from the course
 * structure repository every time the fragment resumes. The first resume creates the TopicAdapter
 * and later resumes give it fresh data, with firstInit telling the two apart. onCreateView must
 * have set binding before onResume runs. When online, each resume may also start a kanji structure
 * fetch on the fragment's IO scope, and onDestroy cancels that scope.
 */
package app.belvolia.ui

import app.adapter2.TopicAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import app.model2.Topic
import com.dorsara.cn.network.tasks.belvolia.GetKanjiStructTask
import com.dorsara.cn.ui.common.LessonListActivity
import app.config.GlobalPrefs
import app.databinding.CharBasicLessonFragmentBinding
import app.ui.decoration.FirstItemSpacing
import app.util2.dpToPx
import app.util2.showToastRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.NetworkChecker
import app.util.TimeProvider

class CharBasicLessonFragment : Fragment() {

    lateinit var binding: CharBasicLessonFragmentBinding
    lateinit var adapter: TopicAdapter

    /**
     * Stays true until the first onResume has created the adapter, so the else branch only runs
     * once the lateinit adapter is set.
     */
    var firstInit = true

    // 协程作用域，IO线程
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_fragment_char_basic_lesson,
            container, false
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            FirstItemSpacing(
                dpToPx(30)
            )
        )
        binding.recyclerView.setHasFixedSize(false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消协程
        coroutineScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The course structure is refreshed before it is read on both branches, so the list
        // reflects state such as unlocked units after returning from a lesson.
        if (firstInit) {
            courseStructureManager.refresh(courseId)
            val list = courseStructureManager.getFormatCourses(courseId) as List<Topic>
            adapter = TopicAdapter().apply {
                data = list
                // A topic with topicState 0 only shows a toast; any other state opens
                // LessonListActivity with the topic id and the course id.
                normalTopicCallback = { position, topic ->
                    // 0 means the unit is still locked
                    if (topic.topicState == 0) {
                        requireContext().showToastRes(R.string.unit_locked)
                    } else {
                        ActivityNavigator.startActivityWithParams(
                            LessonListActivity::class.java,
                            mapOf("key_topic_id" to topic.id, "key_course_id" to courseId)
                        )
                    }
                }
                notifyDataSetChanged()
            }
            adapter.data = list
            binding.recyclerView.adapter = adapter
            firstInit = false
        } else {
            courseStructureManager.refresh(courseId)
            val list = courseStructureManager.getFormatCourses(courseId) as List<Topic>
            adapter.data = list
            // onCreateView can run again with a new binding while firstInit stays false, and the
            // new RecyclerView then has no adapter, so the existing one is reattached.
            if (binding.recyclerView.adapter !== adapter) {
                binding.recyclerView.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        }
        // context can be null if the fragment is detached, in which case no refresh is attempted.
        context?.let {
            if (NetworkChecker.isConnected(it)) {
                refreshKanjiStructs()
            }
        }
    }

    /**
     * The kanji course of the current course (its basic topics), read once when the fragment is
     * constructed, so a later course switch is not seen by this instance.
     */
    val courseId = CourseManager.getKanjiCourseId()
    /**
     * Looked up once with the courseId captured above, so it stays tied to that course.
     */
    val courseStructureManager =
        CourseManager.getCourseInfo(courseId).courseStructureRepository


    // auto refresh when stamp on 12 hour before
    fun refreshKanjiStructs() {
        val appPreferencesHolder = GlobalPrefs.getInstance()
        // Twelve hours in seconds, 43200, compared against a timestamp in seconds.
        val limitTimeStamp = 60L * 60 * 12
        val currentTimestamp = TimeProvider.getCurrentTimeMillis() / 1000
        val timeStamp = currentTimestamp
        val courseUserTime = appPreferencesHolder.getCourseUserTime(courseId)
        // Connectivity is checked again here with the application context, because this method can
        // be called without the check in onResume.
        if (!NetworkChecker.isConnected(MainApp.context)) {
            return
        }
        // Fetches when the stored time is at least 12 hours old (stored 1000, now 44200 gives
        // 44200 ≤ 44200), or when the stored time lies in the future.
        if ((courseUserTime + limitTimeStamp <= timeStamp) || timeStamp - courseUserTime < 0) {
            // The callback is empty, so the fetched data only reaches the list when a later resume
            // reads the repository again.
            GetKanjiStructTask(coroutineScope, courseId).start(cb = {})
        }

    }
}
