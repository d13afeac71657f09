/*
 * Home screen that lists the current course's topic groups in an expandable RecyclerView, with
 * streak, coin, AI-review and discount-banner areas above it. onCreateView inflates the binding,
 * styles the header, builds TopicExpandableAdapter with its callbacks, and attaches the expandable
 * item manager once the view model delivers the groups. LiveData observers then drive the streak
 * icon, the review card and the discount banners. onResume reloads the groups, may flag one topic
 * for an icon animation, refreshes banners, uploads cached sessions when online, and syncs the
 * course structure, rebuilding the item manager and wrapper when the sync callback runs. The
 * fields groups, adapter, adapterWrapper and itemManager, plus the three banner flags, are shared
 * between these paths.
 */
package app.me

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.CoinShopActivity
import com.dorsara.cn.ui.common.StreakDetailActivity
import com.dorsara.cn.ui.course.AddCourseActivity
import com.dorsara.cn.ui.lesson.comic.ComicListActivity
import com.dorsara.cn.ui.lesson.shortCut.ShortCutPrepareActivity
import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity
import com.dorsara.cn.ui.reading.ReadingListActivity
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.network.tasks.SendCachedSessionTask
import app.adapter.TopicExpandableAdapter
import app.config.FeatureConfig
import app.config.PrefKeys
import app.course.progress.HomeViewModel
import app.dialog.TopicGroupDialog
import app.kp.UserDataRepository
import app.databinding.HomeFragmentBinding
import app.lesson3.LessonLauncher
import app.model2.ComicTopic
import app.model2.Lesson
import app.model2.SceneCourse
import app.model2.StoryCourse
import app.model2.Topic
import app.model2.TopicGroup
import app.ui.decoration.FirstItemSpacing
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.DiscountManager
import app.util.NetworkChecker
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.setVisibleOrGone
import app.util2.showToastRes as showToast
import app.util2.hide
import app.util2.show
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {
    /**
     * Assigned only in onCreateView and only when a context exists; the onResume callbacks write
     * adapter.data, so they depend on that assignment having run.
     */
    private lateinit var adapter: TopicExpandableAdapter
    /**
     * Wrapper created by itemManager around adapter; it stays null until the first group load
     * finishes, so every notify call before then is a no-op.
     */
    private var adapterWrapper: RecyclerView.Adapter<*>? = null
    private lateinit var binding: HomeFragmentBinding
    /**
     * Most recent dialog built by showGroupDialog, kept so onDestroy can dismiss it.
     */
    private var dialog: TopicGroupDialog? = null
    private var groups: List<TopicGroup> = emptyList()
    /**
     * Whichever of normalDecoration or wideDecoration is currently added to rv, or null when
     * neither is; refreshDiscountBanners reads it to avoid stacking decorations.
     */
    var hasHeaderAdded: FirstItemSpacing? = null
    /**
     * Replaced with a new instance when the course structure sync callback runs; the old instance
     * is released first.
     */
    private lateinit var itemManager: RecyclerViewExpandableItemManager
    /**
     * The three flags are written only by refreshDiscountBanners, and only when the matching
     * discount object exists; otherwise they keep their previous value.
     */
    var showBanner = false
    var showFlash = false
    var showGlobal = false
    /**
     * 80 dp top spacing, used while a flash or global discount banner is shown.
     */
    private val normalDecoration = FirstItemSpacing(ViewUtils.dpToPx(80))
    /**
     * 40 dp top spacing, used when only the banner image is shown.
     */
    private val wideDecoration = FirstItemSpacing(ViewUtils.dpToPx(40))
    private val viewModel: HomeViewModel by viewModels()

    private fun openAddCourse(view: View?) {
        ActivityNavigator.startActivityWithParams(AddCourseActivity::class.java)
    }

    private fun onGlobalDiscountChanged(enable: Boolean) {
        refreshDiscountBanners()
    }

    /**
     * Runs on the IO dispatcher. The session list is read before the stored copy is deleted, so
     * the loop still sends every session it read, each through its own SendCachedSessionTask.
     */
    private fun fetchCachedSessions() {
        GlobalScope.launch(Dispatchers.IO) {
            val cachedSessions = UserDataRepository().getCachedSession()
            UserDataRepository().deleteCachedSession()
            for (s in cachedSessions) {
                SendCachedSessionTask(s).getCode {}
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)
        // Start time for the elapsed-time log written just before returning the view.
        val start = TimeProvider.getCurrentTimeMillis()
        // Created with no saved state, so expansion is not restored from a Bundle; initial
        // expansion comes from scrollToInitialPositions instead.
        itemManager = RecyclerViewExpandableItemManager(null)
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        viewModel.preloadKpCache()
        binding.vm = viewModel
        binding.aiReviewLayout.setOnClickListener { ActivityNavigator.startAIReviewChoose() }
        binding.appTitle.setVisibleOrGone(false)
        binding.addCourseBtn.setVisibleOrGone(true)
        binding.addCourseBtn.setOnClickListener { openAddCourse(it) }
        val context = context
        if (context != null) {
            // Gradient height is the status bar height plus 44 dp. For example, a 63 px status bar
            // at 3x density gives 63 + 132 = 195 px, while headerStep gets only the 63 px.
            binding.topGradient.layoutParams.height =
                ViewUtils.getStatusBarHeight(context) + ViewUtils.dpToPx(44)
            binding.headerStep.layoutParams.height = ViewUtils.getStatusBarHeight(context)
            // PrefKeys.pickByTheme chooses between the theme background attribute and a fixed
            // color, and 0.9 alpha is then applied to the chosen color.
            binding.coinBgLayout.setBackgroundColor(
                ViewUtils.withAlpha(
                    PrefKeys.pickByTheme(
                        context.resolveColorAttr(R.attr.colorAppBackground),
                        Color.parseColor("#181818")
                    ), 0.9f
                )
            )
            val view = binding.coinLayout
            view.setOnClickAction {
                ActivityNavigator.startActivityWithParams(CoinShopActivity::class.java)
            }
            // Uses the same theme choice as the coin background, with white as the themed option
            // and 0.7 alpha.
            binding.steak.setBackgroundColor(
                ViewUtils.withAlpha(
                    PrefKeys.pickByTheme(
                        context.getColorCompat(
                            R.color.colorWhite
                        ),
                        Color.parseColor("#181818")
                    ), 0.7f
                )
            )
            adapter = TopicExpandableAdapter(context)
            adapter.normalTopicCallback = { openTopic(it) }
            adapter.groupInfoCallback = { showGroupDialog(it) }
            adapter.groupClickCallback = { pos, group -> toggleGroup(pos, group) }
            // The wrapper, the RecyclerView attachment and the streak button listener are all set
            // up only inside this callback. Until it runs, rv has no adapter and tapping the
            // streak button does nothing.
            viewModel.loadCourseTopicGroups { newGroups ->
                groups = newGroups
                adapter.data = groups
                adapterWrapper = itemManager.createWrappedAdapter(adapter)
                binding.rv.adapter = adapterWrapper
                // Clearing the item animator means expand and collapse changes are applied without
                // the default change animations.
                binding.rv.itemAnimator = null
                binding.rv.setHasFixedSize(false)
                itemManager.attachRecyclerView(binding.rv)
                binding.streakBtn.setOnClickListener {
                    ActivityNavigator.startActivityWithParams(StreakDetailActivity::class.java)
                }
            }
        }
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than when the fragment is.
        viewModel.hitStreak.observe(viewLifecycleOwner) { updateStreakIcon(it) }
        viewModel.stateOfAIReview.observe(viewLifecycleOwner) { updateReviewStatus(it) }
        DiscountManager.discountGlobalTaskExcutorRemainder
            .observe(viewLifecycleOwner) { onGlobalDiscountChanged(it) }
        binding.lifecycleOwner = viewLifecycleOwner
        Log.e("HomeFragment-0", "using: ${TimeProvider.getCurrentTimeMillis() - start} millis")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Returns early while the fragment is detached, skipping every refresh below.
        val context = context ?: return
        refreshDiscountBanners()
        viewModel.refreshReviewState(context)
        binding.learnNation.setImageResource(
            CourseManager.getLanguageFlagRes(
                CourseManager.courseLanguage
            )
        )
        // The animation flag is stored per course and overwritten with "false" as soon as it is
        // read. As a result, a stored true value leads to at most one animation pick.
        viewModel.loadCourseTopicGroups { newGroups ->
            val showAnimationStuff = UserDataRepository().getStuff(
                UserStuff.getCourseIdPrefixedCategory(
                    category = "intro_next_topic_animation"
                )
            )
            if (showAnimationStuff != null) {
                UserDataRepository().setStuff(
                    UserStuff(
                        UserStuff.getCourseIdPrefixedCategory(
                            category = "intro_next_topic_animation"
                        ), "false"
                    )
                )
                if (showAnimationStuff.booleanValue()) {
                    val topics = mutableListOf<Topic>()
                    for (group in newGroups) {
                        topics.addAll(group.topics)
                    }
                    // Mark the first topic (not the first one) reached after an intro lesson, only once
                    var introSeen = false
                    var isAnimationShown = false
                    for ((idx, topic) in topics.withIndex()) {
                        val lessons = topic.lessons
                        for (lesson in lessons) {
                            if (introSeen && idx != 0 && !isAnimationShown) {
                                topic.answerTopicIconAnimation = true
                                isAnimationShown = true
                            }
                            if (Lesson.isIntroLesson(lesson.lessonType)) {
                                introSeen = true
                            }
                        }
                    }
                }
            }
            // The data is assigned after the flagging pass, so the adapter receives topics that
            // already carry the animation flag.
            groups = newGroups
            adapter.data = groups
            // Null-safe call: if the first load from onCreateView has not produced a wrapper yet,
            // nothing is notified.
            adapterWrapper?.notifyDataSetChanged()
        }
        viewModel.loadHomeStats()
        if (NetworkChecker.isNetworkConnected(context)) {
            fetchCachedSessions()
        }
        // The return value says whether a cached structure exists. The first callback rebuilds the
        // list and forces a scroll, while the second scrolls without forcing.
        val hasCache = viewModel.syncCourseStructure(
            {
                viewModel.loadCourseTopicGroups { groups ->
                    this.groups = groups
                    adapter.data = groups
                    // Order matters here. The old manager is released, a new manager and wrapper
                    // are created and attached, and rv switches to the new wrapper. Only after
                    // that is the old wrapper chain released.
                    itemManager.release()
                    val oldWrapper = adapterWrapper
                    itemManager = RecyclerViewExpandableItemManager(null)
                    adapterWrapper = itemManager.createWrappedAdapter(adapter)
                    itemManager.attachRecyclerView(binding.rv)
                    binding.rv.adapter = adapterWrapper
                    oldWrapper?.let { WrapperAdapterUtils.releaseAll(it) }
                    adapterWrapper?.notifyDataSetChanged()
                    // Forced, so the initial groups are expanded and scrolled again even though
                    // the global flag is already set.
                    scrollToInitialPositions(true)
                }
            },
            { scrollToInitialPositions(false) }
        )
        // Without a cache, neither sync callback is relied on, so the non-forced initial scroll
        // runs here.
        if (!hasCache) {
            scrollToInitialPositions(false)
        }
        binding.missionEntry.refreshIcon()
    }

    /**
     * Global discount is handled first, then the flash discount. Because both bind bannerLayout,
     * the flash result decides what that layout finally shows or hides.
     */
    private fun refreshDiscountBanners() {
        if (context == null) return
        DiscountManager.getGlobalDiscount()?.let { global ->
            if (global.isValid()) {
                // showBanner becomes true only if the context is still present at this point.
                context?.let { context ->
                    showBanner = true
                    binding.bannerBg.show()
                    DiscountManager.loadDiscountBanner(context, binding.bannerBg, global)
                    binding.topGradient.hide()
                    binding.topGradient2.hide()
                }
            } else {
                showBanner = false
                binding.bannerBg.hide()
                binding.topGradient.show()
                binding.topGradient2.show()
            }
            // bannerLayout is bound to the global discount only when the discount is both valid
            // and due for renewal; in every other case it is hidden.
            if (global.isValid() && global.isRenewalDue()) {
                binding.bannerLayout.bindDiscount(global) {
                    ActivityNavigator.startActivityWithParams(
                        DiscountPremiumPurchaseActivity::class.java,
                        mapOf("intent_payload" to global)
                    )
                }
                showGlobal = true
            } else {
                showGlobal = false
                binding.bannerLayout.hide()
            }
        }
        DiscountManager.getFlashSellDiscount()?.let { flash ->
            if (!flash.isValid() || !flash.shouldShowDiscount()) {
                showFlash = false
                binding.bannerLayout.hide()
            } else {
                showFlash = true
                binding.bannerLayout.bindDiscount(flash) {
                    ActivityNavigator.startActivityWithParams(
                        DiscountPremiumPurchaseActivity::class.java,
                        mapOf("intent_payload" to flash)
                    )
                }
            }
        }
        // Top spacing of the list: larger under a discount banner, smaller under the banner image only
        if (!showGlobal && !showFlash && !showBanner) {
            hasHeaderAdded?.let {
                binding.rv.removeItemDecoration(it)
                hasHeaderAdded = null
            }
        } else if (showFlash || showGlobal) {
            // Example: a flash banner appears while wideDecoration is attached, so wide is removed
            // and normal (80 dp) is added. If normal is already attached, nothing changes.
            val current = hasHeaderAdded
            if (current == null || current == wideDecoration) {
                binding.rv.removeItemDecoration(wideDecoration)
                binding.rv.addItemDecoration(normalDecoration)
                hasHeaderAdded = normalDecoration
            }
        } else {
            val current = hasHeaderAdded
            if (current == null || current == normalDecoration) {
                binding.rv.removeItemDecoration(normalDecoration)
                binding.rv.addItemDecoration(wideDecoration)
                hasHeaderAdded = wideDecoration
            }
        }
        // Notifies the wrapper so rows are laid out again with the new top spacing.
        adapterWrapper?.notifyDataSetChanged()
    }

    /**
     * second == null selects endless mode with the green icon, "gone" hides the card, and any
     * other string is shown as progress text with the yellow icon.
     */
    private fun updateReviewStatus(stateOfAIReview: Pair<String, String?>) {
        if (stateOfAIReview.second == null) {
            binding.aiReviewLayout.visibility = View.VISIBLE
            binding.aiReviewProgressLayout.visibility = View.GONE
            binding.reviewIcon.setBackgroundResource(R.drawable.bg_main_green)
            binding.reviewIcon.setImageResource(R.drawable.ic_ai_review_endless)
            // The shadow tint is applied only on API 28 or higher, using the card's color at 50
            // percent alpha.
            if (Build.VERSION.SDK_INT >= 28) {
                context?.let { DesignTool.setShadowColor(binding.reviewCard, ViewUtils.withAlpha(it.getColorCompat(R.color.colorGreen), 0.5f)) }
            }
        } else if (stateOfAIReview.second == "gone") {
            binding.aiReviewLayout.visibility = View.GONE
        } else {
            binding.aiReviewLayout.visibility = View.VISIBLE
            binding.aiReviewProgressLayout.visibility = View.VISIBLE
            binding.aiReviewProgressTxt.text = stateOfAIReview.second
            binding.reviewIcon.setBackgroundResource(R.drawable.bg_main_yellow)
            binding.reviewIcon.setImageResource(R.drawable.ic_ai_review_daily)
            if (Build.VERSION.SDK_INT >= 28) {
                context?.let { DesignTool.setShadowColor(binding.reviewCard, ViewUtils.withAlpha(it.getColorCompat(R.color.colorYellow), 0.5f)) }
            }
        }
    }

    /**
     * True shows the orange fire, false shows the gray fire with the theme's third text color, and
     * the day text takes the same color.
     */
    private fun updateStreakIcon(activeToday: Boolean?) {
        context?.let {
            val color: Int
            if (activeToday!!) {
                binding.fire.setImageResource(R.drawable.ic_streak_fire)
                color = it.getColorCompat(R.color.colorOrange)
            } else {
                binding.fire.setImageResource(R.drawable.ic_streak_fire_gray)
                color = it.resolveColorAttr(R.attr.colorTextThird)
            }
            binding.streakDay.setTextColor(color)
        }
    }

    private fun scrollToInitialPositions(forced: Boolean) {
        // FeatureConfig.INIT_HOMEPAGE_SCROLL is global, so the initial expand and scroll happen
        // once per process unless the call is forced.
        if (!FeatureConfig.INIT_HOMEPAGE_SCROLL || forced) {
            FeatureConfig.INIT_HOMEPAGE_SCROLL = true
            // first is the scroll target and second lists the group indexes to expand.
            val positions = viewModel.getInitExpandedPostions()
            for (pos in positions.second) {
                // Each expansion is posted to run after pending layout, and the scroll waits 500
                // ms so it lands after those expansions.
                binding.rv.post { expandGroupAt(pos) }
            }
            binding.rv.postDelayed({ scrollToExpandedPosition(positions) }, 500)
        }
    }

    private fun toggleGroup(index: Int, group: TopicGroup) {
        if (itemManager.isGroupExpanded(index)) {
            // "from_user" is passed as the payload, which distinguishes taps from the programmatic
            // expansion done in expandGroupAt.
            itemManager.collapseGroup(index, "from_user")
        } else {
            itemManager.expandGroup(index, "from_user")
        }
    }

    private fun expandGroupAt(index: Int) {
        itemManager.expandGroup(index)
    }

    private fun scrollToExpandedPosition(pair: Pair<Int, List<Int>>) {
        binding.rv.smoothScrollToPosition(pair.first)
    }

    /**
     * Dismisses any dialog still open when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    private fun showGroupDialog(group: TopicGroup) {
        context?.let {
            dialog = TopicGroupDialog.Factory(it, group).create()
            // A dialog is built whenever a context exists, but it is shown only while the fragment
            // is added.
            if (isAdded) dialog?.show()
        }
    }

    private fun openTopic(topic: Topic) {
        // topicState 0 is treated as locked: a toast is shown and no screen is opened.
        if (topic.topicState == 0) {
            context?.let { it.showToast(R.string.unit_locked) }
            return
        }
        // Dispatch depends on the topic subclass. Scene, comic and story topics each open their
        // own screen, and every other topic goes through the lesson check below.
        when (topic) {
            is SceneCourse -> ActivityNavigator.startActivityWithParams(
                ShortCutPrepareActivity::class.java,
                mapOf(
                    "key_topic_flat_index" to topic.flatIndex,
                    "key_topic_title" to topic.title
                )
            )
            is ComicTopic -> ActivityNavigator.startActivityWithParams(
                ComicListActivity::class.java,
                mapOf("key_topic_id" to topic.id, "key_course_id" to CourseManager.getCurrentCourseId())
            )
            is StoryCourse -> ActivityNavigator.startActivityWithParams(
                ReadingListActivity::class.java,
                mapOf("key_topic_id" to topic.id, "key_course_id" to CourseManager.getCurrentCourseId())
            )
            else -> {
                // A topic whose first lesson is an intro lesson opens that lesson directly; all
                // other topics open the lesson list.
                if (topic.lessons.isNotEmpty() && Lesson.isIntroLesson(topic.lessons[0].lessonType)) {
                    LessonLauncher.openLesson(topic.lessons[0].id)
                } else {
                    ActivityNavigator.startActivityWithParams(
                        LessonListActivity::class.java,
                        mapOf("key_topic_id" to topic.id, "key_course_id" to CourseManager.getCurrentCourseId())
                    )
                }
            }
        }
    }
}
