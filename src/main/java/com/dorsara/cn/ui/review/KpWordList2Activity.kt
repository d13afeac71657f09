/*
 * Shows a word review screen: a horizontal strip of four colored category tabs above a ViewPager
 * of four list fragments. On creation it checks whether type 0 data is missing and, if so,
 * downloads it behind a progress indicator before building tabs and pages, closing the screen on
 * failure. Once data is ready, needsRefresh lets each onResume reload review data, choosing a full
 * course reload when the premium state has changed. Tab taps drive the pager and scroll the strip,
 * while pager swipes are reported back to the tab adapter.
 */
package com.dorsara.cn.ui.review

import app.adapter.FragmentArrayPagerAdapter
import app.adapter.TabAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.widget.ShiftingLinearLayoutManger
import app.databinding.KpWordListBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.mastery.list.KpWordTopicListFragment
import app.mastery.list.MasteredListFragment
import app.util.ActivityNavigator
import app.ui.widget.CategoryTabItem
import app.review2.CourseDownloadViewModel
import app.review2.ReviewViewModel

class KpWordList2Activity : MainActivity() {
    private lateinit var kpbinding: KpWordListBinding
    private lateinit var fragmentAdapter: FragmentArrayPagerAdapter

    val wordListViewModel: ReviewViewModel by lazy {
        ViewModelProvider(this)[ReviewViewModel::class.java]
    }

    /**
     * Stays false during a download so onResume does nothing yet; the no-download branch sets it
     * before the first onResume, so that resume already reloads.
     */
    private var needsRefresh: Boolean = false

    private val reviewViewModel: CourseDownloadViewModel by viewModels()


    /**
     * Index last chosen through the tab callback; swipes do not update it, and it only serves to
     * pick the scroll direction.
     */
    private var currentTab = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kpbinding = DataBindingUtil.setContentView<KpWordListBinding>(
            this,
            R.layout.activity_kp_word_list_2
        )
        kpbinding.lifecycleOwner = this


        kpbinding.header.backImageResId = R.drawable.ic_arrow_in_item_left
        kpbinding.header.setTitle(getString(R.string.words))
        kpbinding.header.setButtons {
            ActivityNavigator.instance.finishActivities(this.javaClass)
        }
        // Hidden but still wired, so showing it elsewhere is enough to open MasteryInfoActivity.
        kpbinding.masteryBtn.setVisibleOrGone(false)
        kpbinding.masteryBtn.setOnClickListener {
            ActivityNavigator.instance.startActivityWithParams(MasteryInfoActivity::class.java)
        }
        // An empty first component means nothing is missing for type 0, so views are built at
        // once.
        if (reviewViewModel.getMissingIdsForType(0).first.isEmpty()) { // 数据已存在
            setupViews()
            needsRefresh = true
        } else {
            // The first callback shows progress; the second gets a Boolean, and false closes the
            // screen; the third reports a network error and closes it too.
            reviewViewModel.downloadByType(0, {
                kpbinding.progress.show()
            }, {
                if (it) {
                    needsRefresh = true
                    kpbinding.progress.hide()
                    setupViews()
                } else {
                    showToastRes(R.string.err_and_try)
                    ActivityNavigator.instance.finishActivities(this.javaClass)
                }
            }, {
                showToastRes(R.string.error_network)
                ActivityNavigator.instance.finishActivities(this.javaClass)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            val isPremium = wordListViewModel.isPremium
            // A changed premium state makes cached course data stale, so the stored flag is
            // updated and the whole course reloaded; otherwise only the SRS models are refreshed
            // and onResumeFlag marks the resume.
            if (isPremium != AuthManager.isAlwaysEnabled()) {
                wordListViewModel.isPremium = AuthManager.isAlwaysEnabled()
                wordListViewModel.loadCourseData()
            } else {
                wordListViewModel.onResumeFlag.value = true
                wordListViewModel.loadSrsModels()
            }
        }
    }


    /**
     * Returns tabs in display order; tab position i selects pager page i, so this order must stay
     * aligned with the fragment list in setupViews.
     */
    private fun createTabItems(): List<CategoryTabItem> {
        val items = mutableListOf<CategoryTabItem>()
        // 所有
        CategoryTabItem(this).apply {
            bindTab(getString(R.string.all), R.drawable.bg_main_color)
            items.add(this)
        }
        // 不认识
        CategoryTabItem(this).apply {
            bindTab(getString(R.string.mastery_bad), R.drawable.bg_main_red)
            items.add(this)
        }
        // 需复习
        CategoryTabItem(this).apply {
            bindTab(getString(R.string.mastery_good), R.drawable.bg_main_yellow)
            items.add(this)
        }
        // 认识
        CategoryTabItem(this).apply {
            bindTab(getString(R.string.mastery_easy), R.drawable.bg_main_green)
            items.add(this)
        }
        return items
    }

    /**
     * Item decorations and the page listener are appended, not replaced, so this must run only
     * once per activity instance.
     */
    private fun setupViews() {
        val fragmentManager = supportFragmentManager
        val topicList = KpWordTopicListFragment()
        val allFragment = MasteredListFragment()
        val allBundle = Bundle()
        // MasteredListFragment reads "key_mastery_type"; the three list pages get 4, 2 and 1,
        // while topicList gets no arguments.
        allBundle.putInt("key_mastery_type", 4)
        allFragment.arguments = allBundle

        val badFragment = MasteredListFragment()
        val badBundle = Bundle()
        badBundle.putInt("key_mastery_type", 2)
        badFragment.arguments = badBundle

        val goodFragment = MasteredListFragment()
        val goodBundle = Bundle()
        goodBundle.putInt("key_mastery_type", 1)
        goodFragment.arguments = goodBundle

        val fragments = listOf<Fragment>(topicList, allFragment, badFragment, goodFragment)
        fragmentAdapter =
            FragmentArrayPagerAdapter(fragmentManager, 1, fragments)
        // Starts with one offscreen page; the first tab tap raises it to 4, which keeps all four
        // pages alive from then on.
        kpbinding.viewPager.offscreenPageLimit = 1
        kpbinding.viewPager.adapter = fragmentAdapter
        val tabAdapter = TabAdapter()
        tabAdapter.setData(createTabItems())
        tabAdapter.setTabSelectCallback(
            TabAdapter.TabSelectCallback { index: Int ->
                kpbinding.viewPager.offscreenPageLimit = 4
                // Keep a neighbouring tab visible in the direction of movement
                if (index > currentTab) {
                    // With four tabs, moving from 1 to 2 scrolls to 3 so the next tab shows; from
                    // 2 to 3 there is no index 4, so it scrolls to 3. Leftward moves mirror this,
                    // stopping at 0; tapping the current tab scrolls nothing.
                    if (index + 1 < tabAdapter.itemCount) {
                        kpbinding.recyclerView.smoothScrollToPosition(index + 1)
                    } else {
                        kpbinding.recyclerView.smoothScrollToPosition(index)
                    }
                } else if (index < currentTab) {
                    if (index - 1 >= 0) {
                        kpbinding.recyclerView.smoothScrollToPosition(index - 1)
                    } else {
                        kpbinding.recyclerView.smoothScrollToPosition(index)
                    }
                }
                currentTab = index
                kpbinding.viewPager.setCurrentItem(index, true)
            })
        kpbinding.recyclerView.layoutManager =
            ShiftingLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false, 0.5f)
        kpbinding.recyclerView.adapter = tabAdapter
        kpbinding.recyclerView.addItemDecoration(
            EdgeSpacing(ViewUtils.dpToPx(5), false)
        )
        kpbinding.recyclerView.addItemDecoration(
            FirstItemSpacing(
                ViewUtils.dpToPx(20),
                false
            )
        )
        // The tab adapter is also the page change listener, so swipes update the tab highlight.
        kpbinding.viewPager.addOnPageChangeListener(tabAdapter)
    }
}
