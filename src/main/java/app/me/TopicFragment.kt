/*
 * Shows a two-tab kana screen: a lesson list and a kana chart in a ViewPager with a matching
 * TabLayout. If the learn data for the kana course is not ready, onCreateView starts a sync first.
 * A TaskBlock brings the result back to the UI thread. On success the pager is built. On failure a
 * non-cancelable dialog appears, and its only button starts the sync again. The coroutine scope
 * and the dialog are released in onDestroy.
 */
package app.me

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.dorsara.cn.R
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.ui.home.AlphaBetActivity

import app.databinding.TopicFragmentBinding
import app.adapter.FragmentArrayPagerAdapter
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.NetworkChecker
import app.data.FullScopeOption
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.model6.FontStyle
import entity4.UserSyncTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class TopicFragment : Fragment() {
    private var initialTabIndex: Int = 0


    /**
     * Holds the last dialog shown so that retrySync and onDestroy can dismiss it.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Set true once the pager is built from ready data, and false while a sync is pending.
     */
    private var dataLoaded: Boolean = false
    /**
     * Fixed when the fragment is constructed: the current course's language pair plus "_kana", so
     * ja_en_main gives "ja_en_kana". Switching course later does not change it.
     */
    private val courseId: String = "${CourseManager.getLanguagePairId()}_kana"
    private lateinit var fragmentAdapter: FragmentArrayPagerAdapter

    private lateinit var binding: TopicFragmentBinding

    private val learnDataStore = UserLearnSync()
    private val database = UserDataRepository()
    /**
     * Runs on the main dispatcher and is handed to ApiRequest; onDestroy cancels it so its work
     * stops with the fragment.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.topic_fragment, container, false)
        binding.apply {
            headerBar.setOnBackClickListener { view ->
                openAlphabetActivity(view)
            }
        }
        // With no ready data the pager is not built here; onSyncSuccess builds it later, and only
        // the progress view shows until then.
        if (!learnDataStore.isAllLearnDataInited(courseId)){
            dataLoaded = false
            startSync()
        } else {
            dataLoaded = true
            setupViewPager()
        }
        return binding.root
    }


    private fun setupViewPager() {
        // A lesson counts as completed only at progress 1 or more, so a lesson at 0.5 is left out.
        var lessonCompletes = database.lessonProgressDao.getAllProgressInCourse(courseId).filter {
            it.progress >= 1
        }.map {
            it.lessonId
        }
        // Walks to the last lesson of the last topic of the last topic group; any empty list along
        // the way yields null.
        val kanaLastLessonId =CourseManager.getCourseInfo("${CourseManager.getLanguagePairId()}_kana").courseStructureRepository.getTopicGroups(
            "${CourseManager.getLanguagePairId()}_kana"
        ).lastOrNull()?.topics?.lastOrNull()?.lessons?.lastOrNull()?.id
        context?.let {
            fragmentAdapter = FragmentArrayPagerAdapter(
                childFragmentManager,
                1,
                listOf(
                    FiftyToneTopicListFragment(),
                    KanaChartFragment()
                )
            )
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = fragmentAdapter
            // Swiping a page selects the matching tab, and the listener added in addTabs moves the
            // pager when a tab is tapped, so the two stay in step.
            binding.viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
            )
            // Open the chart tab once the last kana lesson is completed
            initialTabIndex = if (lessonCompletes.contains(kanaLastLessonId ?: "")) {
                1
            } else {
                0
            }
            addTabs(binding.tabLayout, layoutInflater)
            // Runs after addTabs so that selecting tab 1 here fires the tab listener, which
            // restyles both titles.
            binding.viewPager.setCurrentItem(initialTabIndex, false)
        }


    }

    /**
     * Ignores the view and closes any open AlphaBetActivity through ActivityNavigator.
     */
    private fun openAlphabetActivity(view: View?) {
        ActivityNavigator.finishActivities(AlphaBetActivity::class.java)
    }

    private fun addTabs(layout: TabLayout, inflater: LayoutInflater) {
        val titles = listOf(R.string.alphabet_course, R.string.kana50_table)
        for (i in titles.indices) {
            val tabItem = layout.newTab()
            val view = inflater.inflate(R.layout.belvolia_tab_layout2, null)
            val tabItemTitle: TextView = view.findViewById<View>(R.id.tab_item_title) as TextView
            tabItemTitle.setText(titles[i])
            // TabLayout selects the first tab added, so tab 0 starts with the bold, larger,
            // primary-colour look that onTabSelected gives.
            if (i == 0) {
                tabItemTitle.setTypeface(Typeface.DEFAULT_BOLD)
                tabItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                tabItemTitle.setTextColor(requireActivity().resolveColorAttr(R.attr.colorTextPrimary))
            } else {
                tabItemTitle.setTypeface(Typeface.DEFAULT)
                tabItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabItemTitle.setTextColor(requireActivity().resolveColorAttr(R.attr.colorTextSecondary))
            }
            tabItem.setCustomView(view)
            // The tag is the title's string resource id.
            tabItem.setTag(titles[i])
            layout.addTab(tabItem)
        }
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
                // Every tab here gets a custom view in the loop above, so the non-null assertion
                // holds for these tabs.
                val view: View = tab.customView!!
                val tabItemTitle: TextView = view.findViewById<View>(R.id.tab_item_title) as TextView
                tabItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                tabItemTitle.setTextColor(requireActivity().resolveColorAttr(R.attr.colorTextPrimary))
                FontStyle.BoldFont().applyTo(tabItemTitle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view: View = tab.customView!!
                val tabItemTitle: TextView = view.findViewById<View>(R.id.tab_item_title) as TextView
                tabItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                FontStyle.RegularFont().applyTo(tabItemTitle)
                tabItemTitle.setTextColor(requireActivity().resolveColorAttr(R.attr.colorTextSecondary))
            }
        })
    }

    /**
     * Does nothing if the fragment has no context. The dialog cannot be cancelled, so pressing OK,
     * which retries, is the only way to close it.
     */
    private fun showErrorDialog() {
        context?.let {
            binding.progress.hide()
            var builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    it, R.style.AlertDialogCustom
                )
            )
            builder.setTitle("")
            builder.setCancelable(false)
            builder.setMessage(R.string.data_fail_and_try)
            builder.setPositiveButton(R.string.btn_ok) { dialog, which ->
                retrySync()
            }

            errorDialog = builder.create()
            errorDialog?.show()
            // AlertDialog creates its buttons on show, so the colour is set after show.
            errorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(it, R.color.colorPrimary_white)
            )
        }
    }

    private fun retrySync() {
        errorDialog?.dismiss()
        startSync()
    }

    /**
     * With no network it fails at once and shows the retry dialog without contacting the server.
     */
    private fun startSync() {
        dataLoaded = false

        context?.let { context ->
            if (!NetworkChecker.isNetworkAvailable(context)) {
                notifySyncFailure()
                return
            }
            binding.progress.show()
            // The time is stored in seconds, for example 12_345_678 ms becomes 12_345.
            val syncTime = UserSyncTime(courseId, TimeProvider.getCurrentTimeMillis() / 1000)
            database.getUserSyncTimeDao().replace(syncTime)
            // Uploads with every scope option enabled; the outcome arrives through syncTask.
            ApiRequest(scope,context, courseId,
                FullScopeOption().apply { enableAll() }
            ).uploadInternal(
                syncTask
            )
        }
    }

    /**
     * The first block handles success and the second handles failure; both ignore progress and
     * message. They post to the UI thread, and if the fragment has no activity the result is
     * dropped.
     */
    private val syncTask = TaskBlock(
        {progress, message ->
            activity?.runOnUiThread {
                onSyncSuccess()
            }
        },
        { progress, message ->
            activity?.runOnUiThread {
                notifySyncFailure()
            }
        }
    )


    private fun notifySyncFailure() {
        // Is posted to the UI thread, because it can be called from the offline path of startSync
        // as well as from the sync callbacks.
        activity?.runOnUiThread {
            showErrorDialog()
        }
    }

    private fun onSyncSuccess() {
        dataLoaded = true
        // Hides the progress view before the pager is built from the newly synced data.
        binding.progress.hide()
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope first so a late upload result is not delivered; the dialog is then
        // dismissed so it does not outlive the fragment.
        scope.cancel()
        errorDialog?.dismiss()
    }
}
