/*
 * Shows the user's difficult words and grammar as two tabs over a view pager. onCreate sets up the
 * header and asks the view model for missing ids. If all three id groups are empty, it builds the
 * pager at once. Otherwise it downloads them first, builds the pager on success, and finishes the
 * activity with a toast on failure or when there is no network. The binding must be assigned
 * before setupViewPager runs. currentTabIndex is shared state that the tab callback reads and
 * updates to keep the tab strip and the page in step.
 */
package com.dorsara.cn.ui.review

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FragmentArrayPagerAdapter
import app.adapter.TabAdapter
import app.databinding.DifficultKpListBinding
import app.model2.Word as KnowledgePoint
import app.mastery.list.DifficultGrammarFragment
import app.mastery.list.DifficultWordsFragment
import app.review.listeners.DifficultKpListClickListener
import app.review2.CourseDownloadViewModel
import app.ui.widget.LabelTabItem
import app.util.ActivityNavigator
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.widget.ShiftingLinearLayoutManger

class DifficultKpListActivity<T: KnowledgePoint>: MainActivity() {
    //<editor-fold desc="view">
    private val viewModel by viewModels<CourseDownloadViewModel>()
    /**
     * Assigned in onCreate; setupViewPager, the tab callback and the download callbacks all read
     * it, so none of them may run before setContentView.
     */
    lateinit var difficultbinding: DifficultKpListBinding
    /**
     * Index of the last tapped tab; onTabSelected compares the new index against it to pick which
     * way to scroll the tab strip.
     */
    private var currentTabIndex = 0
    /**
     * Assigned only in setupViewPager, so nothing may read it before the pager is built.
     */
    private lateinit var fragmentAdapter: FragmentArrayPagerAdapter
    //</editor-fold>

    //<editor-fold desc="render">
    fun buildTabs(): List<TabAdapter.TabItem> {
        // Tab order must match the fragment order in setupViewPager: index 0 is words and index 1
        // is grammar. Only the first tab gets the start margins.
        val data = mutableListOf<TabAdapter.TabItem>()
        data.add(createTabLabel(getString(R.string.words), true))
        data.add(createTabLabel(getString(R.string.grammar), false))
        return data
    }

    private fun setupViewPager() {
        // With this behaviour only the visible fragment is moved to the resumed state; the other
        // page stays started.
        fragmentAdapter = FragmentArrayPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, listOf(
            DifficultWordsFragment.create<T>(),
            DifficultGrammarFragment.create<T>()
        ))
        // With only two pages, a limit of 2 keeps both fragments attached while switching between
        // them.
        difficultbinding.viewPager.offscreenPageLimit = 2
        difficultbinding.viewPager.adapter = fragmentAdapter

        val adapter = TabAdapter()
        adapter.setData(buildTabs())
        adapter.setTabSelectCallback(object : TabAdapter.TabSelectCallback {
            override fun onTabSelected(i: Int) {
                // Scrolls one tab past the selection in the direction of travel, clamped to the
                // ends. With two tabs, going from 0 to 1 gives 1+1=2, which is not below 2, so it
                // scrolls to 1. Going from 1 to 0 gives -1, so it scrolls to 0. Tapping the
                // current tab scrolls nothing but still sets the page.
                if (i > currentTabIndex) {
                    if (i + 1 < adapter.itemCount) {
                        difficultbinding.tabLayout.smoothScrollToPosition(i + 1)
                    } else {
                        difficultbinding.tabLayout.smoothScrollToPosition(i)
                    }
                } else if (i < currentTabIndex) {
                    if (i - 1 >= 0) {
                        difficultbinding.tabLayout.smoothScrollToPosition(i - 1)
                    } else {
                        difficultbinding.tabLayout.smoothScrollToPosition(i)
                    }
                }
                currentTabIndex = i
                difficultbinding.viewPager.setCurrentItem(i, true)
            }

        })
        difficultbinding.tabLayout.layoutManager = ShiftingLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false, 0.5f)
        difficultbinding.tabLayout.adapter = adapter
        // The tab adapter also receives page-change events, so swipes on the pager reach the tab
        // strip as well as taps.
        difficultbinding.viewPager.addOnPageChangeListener(adapter)
    }

    private fun createTabLabel(content: String, isStart: Boolean): LabelTabItem {
        // Each tab is half of the screen width minus 75dp. The margins below add up to that 75dp:
        // 30+15 on the first tab and 0+30 on the second. For example, a 1080px screen where 75dp
        // is 225px gives (1080-225)*0.5 = 427px per tab.
        val parentWidth = (((ViewUtils.getScreenSize(this@DifficultKpListActivity).x - ViewUtils.dpToPx(75)) * 0.5f)).toInt()
        val tab = LabelTabItem(this)
        // The inner container and label are stretched to fill the tab, so the fixed size set below
        // governs the whole item.
        tab.mLabelContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        tab.mLabelContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        tab.mLabelTxt.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        tab.mLabelTxt.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val params = FrameLayout.LayoutParams(parentWidth, ViewUtils.dpToPx(30))
        if (isStart) {
            params.marginStart = ViewUtils.dpToPx(30)
            params.marginEnd = ViewUtils.dpToPx(15)
        } else {
            params.marginStart = ViewUtils.dpToPx(0)
            params.marginEnd = ViewUtils.dpToPx(30)
        }
        params.gravity = Gravity.CENTER_VERTICAL
        tab.layoutParams = params
        tab.setRadius(ViewUtils.dpToPx(15))
        tab.mLabelTxt.text = content
        tab.setTextSize(ViewUtils.dpToPx(16))
        tab.setBoldText()
        // Every tab starts unselected.
        tab.unselect()
        return tab
    }
    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        difficultbinding = DataBindingUtil.setContentView(this, R.layout.activity_difficult_kp_list)
        difficultbinding.header.setTitle(getString(R.string.difficult_points))
        difficultbinding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        difficultbinding.header.setButtons(DifficultKpListClickListener(this))

        // The pager is built only after the data it shows is present locally, either right away or
        // in the download's end callback.
        viewModel?.let { model ->
            val ids = model.getMissingIds()
            // getMissingIds returns three id collections; a combined size of zero means there is
            // nothing to download.
            if (ids.first.size + ids.second.size + ids.third.size == 0) {
                setupViewPager()
            } else {
                // startCb shows the progress indicator and endCb hides it before acting on the
                // result. A failed download or a missing network finishes every activity of this
                // class and shows an error toast.
                model.downloadMissing(
                    missingIds = ids,
                    startCb = {
                        difficultbinding.progress.show()
                    },
                    endCb = { success ->
                        difficultbinding.progress.hide()
                        if (success) {
                            setupViewPager()
                        } else {
                            ActivityNavigator.finishActivities(this.javaClass)
                            showToastRes(R.string.err_and_try)
                        }
                    },
                    noNetWorkCallback = {
                        showToastRes(R.string.error_network)
                        ActivityNavigator.finishActivities(this.javaClass)
                    },
                )
            }
        } ?: run {
            ActivityNavigator.finishActivities(DifficultKpListActivity::class.java)
            showToastRes(R.string.err_and_try)
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: DifficultKpListActivity<*>, view: View) {
            activity.logBackClick(view)
        }
    }

    fun logBackClick(view: View) {
        // Finishes all activities of this class; the view argument is not read.
        ActivityNavigator.finishActivities(this.javaClass)
    }
}
