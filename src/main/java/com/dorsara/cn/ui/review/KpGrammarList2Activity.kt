/*
 * Shows grammar points on four pager pages (all, plus three mastery groups) behind a horizontal
 * tab strip, after making sure the course data for type 2 is present locally. onCreate checks for
 * missing ids and then does one of two things: it builds the pager and tabs at once through
 * setupViews, or it downloads first and builds them only on success, closing the screen on failure
 * or with no network. The dataLoaded flag links onCreate to onResume, so the resume-time reloads
 * only run once the views exist.
 */
package com.dorsara.cn.ui.review

import app.adapter.FragmentArrayPagerAdapter
import app.adapter.TabAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.widget.ShiftingLinearLayoutManger
import app.databinding.KpGrammarListBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.mastery.list.GrammarTopicListFragment
import app.mastery.list.MasteredGrammarFragment
import app.util.ActivityNavigator
import app.review2.CourseDownloadViewModel
import app.review2.CoursePracticeViewModel
import app.ui.widget.CategoryTabItem
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes

class KpGrammarList2Activity : MainActivity() {
    private lateinit var kpbinding: KpGrammarListBinding

    /**
     * Index of the last tab picked in the tab strip; the tab callback compares against it to
     * choose the scroll direction, and only that callback updates it.
     */
    private var currentTab = 0

    private lateinit var fragmentAdapter: FragmentArrayPagerAdapter



    /**
     * Activity-scoped view model used only by onResume.
     */
    private val resumeViewModel by lazy {
        ViewModelProvider(this)[CoursePracticeViewModel::class.java]
    }
    private val masteryViewModel: CourseDownloadViewModel by viewModels()
    /**
     * Set only after setupViews has run, so onResume does nothing while a download is still in
     * progress.
     */
    private var dataLoaded = false
    private fun startMasteryInfo(view: View) {
        ActivityNavigator.instance.startActivityWithParams(MasteryInfoActivity::class.java)
    }

    fun handleBackClick(view: View) {
        ActivityNavigator.instance.finishActivities(this::class.java)
    }

    /**
     * The order must match the fragment list in setupViews, because the selected tab index is used
     * directly as the pager page index.
     */
    private fun buildTabItems() : MutableList<CategoryTabItem> {
        val list = mutableListOf<CategoryTabItem>()
        val allTab = CategoryTabItem(this).apply {
            bindTab(getString(R.string.all), R.drawable.bg_main_color)
        }
        list.add(allTab)

        val badTab = CategoryTabItem(this).apply {
            bindTab(getString(R.string.mastery_bad), R.drawable.bg_main_red)
        }
        list.add(badTab)

        val goodTab = CategoryTabItem(this).apply {
            bindTab(getString(R.string.mastery_good), R.drawable.bg_main_yellow)
        }
        list.add(goodTab)
        val easyTab = CategoryTabItem(this).apply {
            bindTab(getString(R.string.mastery_easy), R.drawable.bg_main_green)
        }
        list.add(easyTab)
        return list
    }

    private fun setupViews() {
        val allFragment = GrammarTopicListFragment()
        // Each mastery page uses the same fragment class and is told apart by its key_mastery_type
        // argument: 4 for the bad tab, 2 for good and 1 for easy.
        val badFragment = MasteredGrammarFragment().apply {
            arguments = Bundle().apply { putInt("key_mastery_type", 4) }
        }
        val goodFragment = MasteredGrammarFragment().apply {
            arguments = Bundle().apply { putInt("key_mastery_type", 2) }
        }
        val easyFragment = MasteredGrammarFragment().apply {
            arguments = Bundle().apply { putInt("key_mastery_type", 1) }
        }
        val tabFragments: List<Fragment> = listOf(allFragment, badFragment, goodFragment, easyFragment)
        // With this behavior only the visible page is resumed; the other pages are held at most at
        // started.
        fragmentAdapter = FragmentArrayPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragments)
        // Starts with one page kept on each side; the first tab selection raises this to 5, which
        // keeps all four pages alive from then on.
        kpbinding.viewPager.offscreenPageLimit = 1
        kpbinding.viewPager.adapter = fragmentAdapter

        val tabAdapter = TabAdapter()
        tabAdapter.setData(buildTabItems())
        tabAdapter.setTabSelectCallback { index ->
            kpbinding.viewPager.offscreenPageLimit = 5
            // keep the neighbouring tab in view in the direction of movement
            when {
                // With four tabs, picking 2 from 0 scrolls the strip to 3, while picking 3 scrolls
                // to 3 itself; picking the current tab again matches neither branch and scrolls
                // nothing.
                index > currentTab -> {
                    if (index + 1 < tabAdapter.itemCount) {
                        kpbinding.tabLayout.smoothScrollToPosition(index + 1)
                    } else {
                        kpbinding.tabLayout.smoothScrollToPosition(index)
                    }
                }
                // Picking 1 from 3 scrolls to 0, and picking 0 stays at 0.
                index < currentTab -> {
                    if (index - 1 >= 0) {
                        kpbinding.tabLayout.smoothScrollToPosition(index - 1)
                    } else {
                        kpbinding.tabLayout.smoothScrollToPosition(index)
                    }
                }
            }
            // Updated before paging so the next selection is compared against this tab.
            currentTab = index
            kpbinding.viewPager.setCurrentItem(index, true)
        }

        kpbinding.tabLayout.apply {
            layoutManager = ShiftingLinearLayoutManger(this@KpGrammarList2Activity, RecyclerView.HORIZONTAL, false, 0.5f)
            adapter = tabAdapter
            addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(5), false))
            addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(20), false))
        }

        kpbinding.viewPager.addOnPageChangeListener(tabAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kpbinding = DataBindingUtil.setContentView(this, R.layout.activity_kp_grammar_list_2)
        kpbinding.lifecycleOwner = this


        kpbinding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        kpbinding.header.setTitle(getString(R.string.grammar))
        kpbinding.header.setButtons { handleBackClick(it) }
        // The button starts hidden, although its click handler to open MasteryInfoActivity is
        // attached here.
        kpbinding.masteryBtn.setVisibleOrGone(false)
        kpbinding.masteryBtn.setOnClickListener { startMasteryInfo(it) }
        // Only the third element of the returned triple is checked; when it is empty nothing is
        // downloaded and the views are built immediately.
        val missingResult = masteryViewModel.getMissingIdsForType(2)
        if (missingResult.third.isEmpty()) {
            setupViews()
            dataLoaded = true
        } else {
            // Shows the progress indicator at start; on success it hides the indicator and builds
            // the views; on failure or with no network it shows an error toast and finishes this
            // activity.
            masteryViewModel.downloadByType(2,
                startCb = {
                    kpbinding.progress.show()
                }, endCb = { success ->
                    if (success) {
                        dataLoaded = true
                        kpbinding.progress.hide()
                        setupViews()
                    } else {
                        showToastRes(R.string.err_and_try)
                        ActivityNavigator.instance.finishActivities(this::class.java)
                    }
                }, noNetWorkCallback = {
                    showToastRes(R.string.error_network)
                    ActivityNavigator.instance.finishActivities(this::class.java)
                })
        }

    }

    override fun onResume() {
        super.onResume()
        if (dataLoaded) {
            // If the premium state changed since the last check, the new value is stored and all
            // course data is reloaded; otherwise onResumeFlag is set and only loadSrsModels runs.
            if (resumeViewModel.isPremium != AuthManager.isAlwaysEnabled()) {
                resumeViewModel.isPremium = AuthManager.isAlwaysEnabled()
                resumeViewModel.loadCourseData()
            } else {
                resumeViewModel.onResumeFlag.value = true
                resumeViewModel.loadSrsModels()
            }
        }
    }
}
