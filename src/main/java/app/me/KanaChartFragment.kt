/*
 * Shows the kana chart as three swipeable pages (basic, voiced, yoon) under a horizontal tab
 * strip. onCreateView builds the tab items and wires the tab adapter both ways: it hears pager
 * page changes, and its selection callback scrolls the strip and moves the pager. The first
 * onResume after each view creation loads the three kana lists on an IO coroutine, then builds the
 * chart pages and the pager adapter on the main thread before giving the tabs to the adapter. Long
 * presses on the chart open a tone dialog, and other chart taps may show a one-time snackbar hint.
 */
package app.me

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorsara.cn.R
import com.dorsara.cn.widget.ShiftingLinearLayoutManger
import app.adapter.TabAdapter
import app.adapter.ViewListPagerAdapter
import app.cache.KanaCache
import app.config.GlobalPrefs
import app.course.CourseConfig
import app.data.MediaPathConfig
import app.databinding.FragmentFiftyToneChartBinding
import app.dialog.ToneDialog
import app.kana.KanaItem
import app.kana.KanaToneHelper
import app.ui.widget.CategoryTabItem
import app.ui.widget.FiftyToneChartView
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class KanaChartFragment : Fragment() {
    /**
     * Resolved once, when the fragment is constructed, from the course info keyed by the language
     * pair id plus "_kana"; all three chart pages share it.
     */
    private val repo: MediaPathConfig =
        CourseManager.getCourseInfo(CourseManager.getLanguagePairId() + "_kana").repo
    private lateinit var binding: FragmentFiftyToneChartBinding
    private var tabAdapter: TabAdapter? = null
    private var tonePopup: ToneDialog? = null
    /**
     * Owned by this fragment and cancelled in onDestroy; after that, no launch on it runs,
     * including the main-thread page building queued by loadTables.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var firstResume = true

    private var tabs: List<TabAdapter.TabItem> = emptyList()
    /**
     * The last tab position chosen through the selection callback; it starts at 0, the basic tab,
     * and sets the scroll direction in onTabSelected.
     */
    private var currentPosition = 0

    // Opens the tone dialog for a tapped kana.
    private val onToneClick: (KanaItem) -> Unit = { tone ->
        context?.let { c ->
            tonePopup = ToneDialog.Builder(
                c,
                CourseConfig.createForCourse(CourseManager.getLanguagePairId() + "_kana"),
                tone
            ).build()
            tonePopup?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_fifty_tone_chart, container, false)
        // Reset with every new view, so each view gets exactly one loadTables call on its first
        // resume.
        firstResume = true

        val ctx = context
        if (ctx != null) {
            tabAdapter = TabAdapter()
            tabs = buildTabs(ctx)
            binding.tabLayout.layoutManager =
                ShiftingLinearLayoutManger(ctx, LinearLayoutManager.HORIZONTAL, false, 0.5f)

            tabAdapter?.let { ta ->
                binding.tabLayout.adapter = ta
                // The adapter is registered as a page change listener too, so it receives the
                // pager's page events as well as taps on the strip.
                binding.viewPager.addOnPageChangeListener(ta)
                ta.setTabSelectCallback(object : TabAdapter.TabSelectCallback {
                    override fun onTabSelected(position: Int) {
                        // Scroll one tab further in the moving direction so the neighbour stays visible.
                        if (position > currentPosition) {
                            if (position + 1 < ta.itemCount) binding.tabLayout.smoothScrollToPosition(
                                position + 1
                            )
                            else binding.tabLayout.smoothScrollToPosition(position)
                        } else if (position < currentPosition) {
                            if (position - 1 >= 0) binding.tabLayout.smoothScrollToPosition(position - 1)
                            else binding.tabLayout.smoothScrollToPosition(position)
                        }
                        currentPosition = position
                        binding.viewPager.setCurrentItem(position, true)
                    }
                })
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        tonePopup?.dismiss()
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Pages and the pager adapter are built once per fragment view; later resumes keep
        // them.
        if (firstResume) {
            firstResume = false
            val ctx = context
            if (ctx != null) {
                loadTables(ctx)
            }
        }
    }

    fun buildTabs(context: Context): List<CategoryTabItem> {
        val screenWidth = ViewUtils.getScreenSize(context).x
        // Three tabs share what is left of the screen width after four 20 dp spans. On a 1080 px
        // screen where dp(20) is 60, each tab is (1080 - 240) / 3 = 280 px, and integer division
        // drops any remainder.
        val tabWidth = (screenWidth - ViewUtils.dp(20) * 4) / 3

        val tabList = ArrayList<CategoryTabItem>()

        // This tab order must match the page order built in loadTables, because a tab position is
        // passed straight to setCurrentItem.
        run {
            val tabView = CategoryTabItem(context)
            tabView.bindTab(context.getString(R.string.kana_basic), R.drawable.bg_main_color, tabWidth, ViewUtils.dp(10))
            tabList.add(tabView)
        }
        run {
            val tabView = CategoryTabItem(context)
            tabView.bindTab(context.getString(R.string.kana_voiced), R.drawable.bg_main_color, tabWidth, ViewUtils.dp(10))
            tabList.add(tabView)
        }
        run {
            val tabView = CategoryTabItem(context)
            tabView.bindTab(context.getString(R.string.kana_yoon), R.drawable.bg_main_color, tabWidth, ViewUtils.dp(10))
            tabList.add(tabView)
        }

        return tabList
    }

    fun loadTables(ctx: Context) {
        // The three lists are read one after another off the main thread; views are touched only
        // inside the nested main-dispatcher launch.
        scope.launch(Dispatchers.IO) {
            val courseKey = CourseManager.getLanguagePairId()
            val kanaCache = KanaCache

            val basicList = kanaCache.loadBasic(courseKey)
            val dullList = kanaCache.loadDull(courseKey)
            val youonList = kanaCache.loadYouon(courseKey)

            // This is launched on scope, not from the outer coroutine, so it is a sibling job;
            // cancelling scope in onDestroy still stops it if it has not started.
            scope.launch(Dispatchers.Main) {
                binding.viewPager.offscreenPageLimit = 1
                // The cast requires the fragment's context to be a LifecycleOwner, such as the
                // hosting activity, and throws ClassCastException otherwise.
                val activity = ctx as LifecycleOwner

                val page1 = FiftyToneChartView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setupChart(
                        activity,
                        5,
                        repo,
                        basicList,
                        longClickCb = onToneClick,
                        clickExtarCb = { showHint() },
                    )
                }

                val page2 = FiftyToneChartView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setupChart(
                        activity,
                        5,
                        repo,
                        dullList,
                        longClickCb = onToneClick,
                        clickExtarCb = { showHint() },
                    )
                }

                // Unlike the other two pages, the yoon page passes 3 and an extra "5:3" argument
                // by position, so the two callbacks fill the following parameters in order.
                val page3 = FiftyToneChartView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setupChart(
                        activity,
                        3,
                        repo,
                        youonList,
                        "5:3",
                        onToneClick,
                        { showHint() },
                    )
                }

                // The pager adapter is set before the tabs reach the tab adapter, so the strip
                // shows items only once all three pages exist.
                binding.viewPager.adapter = ViewListPagerAdapter(
                    listOf(page1, page2, page3),
                )

                tabAdapter?.setData(tabs)
            }
        }
    }

    fun showHint() {
        val ctx = context ?: return
        // The in-memory flag is cleared as soon as the hint shows; the lasting opt-out is written
        // only when the user taps the hide action.
        if (KanaToneHelper.shouldShowLongPressHint()) {
            KanaToneHelper.firstTimeInFiftyToneChart = false
            val snackbar = Snackbar.make(
                binding.mainContainer, ctx.getString(R.string.alphabettable_hint_c),
                5000
            )

            val snackbarView = snackbar.view
            // Fresh FrameLayout params place the snackbar at the top, full width and pushed below
            // the status bar.
            snackbarView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
                topMargin = ViewUtils.getStatusBarHeight(ctx)
            }

            snackbar.setAction(R.string.hidehint, View.OnClickListener(::onLongPressHintDismissed))
            snackbar.setBackgroundTint(ViewUtils.withAlpha(ctx.resolveColorAttr(R.attr.colorMainOnSurface), 0.8f))
            snackbar.setTextColor(ctx.getColorCompat(R.color.colorTextPrimary_white))
            snackbar.setActionTextColor(ctx.resolveColorAttr(R.attr.colorThemePrimaryHolo))
            snackbar.show()
        }
    }

    companion object {
        /**
         * Declared in the companion and passed as a function reference, so the action listener
         * holds no reference to the fragment; it turns the long-press hint preference off.
         */
        fun onLongPressHintDismissed(view: View) {
            GlobalPrefs.getInstance().showKanaLongPressHint = false
        }
    }
}
