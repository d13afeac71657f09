package com.dorsara.cn.ui.home

import app.adapter.FragmentListPagerAdapter
import app.adapter.TabAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.badge.Badge
import app.badge2.BadgeListDialog
import app.badge2.BadgeShareCardView
import app.badge2.BadgeShareCardView2
import com.dorsara.cn.DebugActivity
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.ui.common.PreloadActivity
import com.dorsara.cn.ui.message.MessageListActivity
import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity
import com.dorsara.cn.widget.ShiftingLinearLayoutManger
import app.databinding.HomeBinding
import entity4.UserStuff
import entity4.UserSyncTime
import app.util2.hide
import app.util2.log as printLog
import app.util2.addOnGlobalLayoutOnce
import app.util2.show
import app.util2.showToastRes
import app.util.ActivityNavigator
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DiscountManager
import app.util.ShareCache
import helper.JapaneseTopicHolder
import app.util.NavigationLiveData
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.StreakGuardManager
import app.util.StreakWidgetHelper
import app.util.TimeInvalidateState
import app.util.TimeProvider
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.config.GlobalPrefs
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.data.FullScopeOption
import app.me.ReviewFragment
import share.ShareCard
import share.ShareDialog
import app.download2.ApiRequest
import app.ui.widget.HomeTabItem
import app.image2.BitmapUtils
import tools.FragmentUtils
import app.course.progress.UnreadMsgViewModel

/**
 * 首页
 */
class HomeActivity : MainActivity() {

    private var currentTabIndex: Int = 0
    // 数据是否初始化完毕
    internal var dataReady = false
    private var dataFailDialog: AlertDialog? = null
    private var timeErrorDialog: AlertDialog? = null
    private var reviewTabShown = false
    private var badgeDialog: BadgeListDialog? = null
    private var shareDialog: ShareDialog? = null

    internal lateinit var homeBinding: HomeBinding
    private val courseId = CourseManager.getCurrentCourseId()
    private val userLearnSync: UserLearnSync = UserLearnSync()
    private val database = UserDataRepository()

    private lateinit var fragmentAdapter: FragmentListPagerAdapter

    private val viewModel: UnreadMsgViewModel by viewModels()

    private val taskBlock = TaskBlock(HomeLoadTask(this), HomeSyncTask(this))

    /**
     * 设置当前tab
     */
    private fun setCurrentTabIndex(index: Int) {
        if (dataReady) {
            currentTabIndex = index

            homeBinding.viewPager.currentItem = index
        }
    }

    private fun refreshTabSelectionIfReady() {
        if (dataReady) {
            updateUnreadDots()
        }
    }

    private fun updateLastTabBadgeIfReady(badges: List<String>?) {
        if (dataReady) {
            updateLastTabBadge(badges!!)
        }
    }

    /**
     * 显示数据拉取失败弹框
     */
    private fun showDataFailDialog() {
        homeBinding.progress.hide()
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setTitle("")
        builder.setCancelable(false)
        builder.setMessage(R.string.data_fail_and_try)
        builder.setPositiveButton(R.string.btn_ok) { _, _ -> dismissDataFailDialog() }

        dataFailDialog = builder.create()
        if (!isFinishing) {
            dataFailDialog?.show()
            dataFailDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary_white
                )
            )
        }
    }

    /**
     * 显示系统时间错误弹框
     */
    private fun showTimeErrorDialog() {
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setTitle(R.string.title_warning)
        builder.setCancelable(false)
        builder.setMessage(R.string.err_system_time)
        builder.setPositiveButton(R.string.btn_ok) { _, _ -> dismissTimeErrorDialog() }

        timeErrorDialog = builder.create()
        if (!isFinishing) {
            timeErrorDialog?.show()
            timeErrorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary_white
                )
            )
        }
    }

    private fun dismissTimeErrorDialog() {
        timeErrorDialog?.dismiss()
    }

    private fun dismissDataFailDialog() {
        dataFailDialog?.dismiss()
        startDataSync()
    }

    private fun openDebugPage(view: View) {
        ActivityNavigator.startActivityWithParams(DebugActivity::class.java)
    }

    private fun loadLearnData() {
        // 展示勋章初始化
        BadgeManager.loadCurrentBadges()

        if (!userLearnSync.isAllLearnDataInited(courseId)) {
            dataReady = false
            startDataSync()
        } else {
            dataReady = true
            setupTabs()
        }
    }

    private fun refreshTabSelection() {
        val recyclerAdapter = homeBinding.tabLayout.adapter as TabAdapter
        recyclerAdapter.removeTab(1)
        fragmentAdapter.removeFragment(1)
    }

    private fun showBadgeCard(filter: BadgeManager.BadgeFilter) {
        val card: View? = if (filter.allBadge) {
            BadgeShareCardView(this@HomeActivity).apply {
                layoutParams =
                    LinearLayout.LayoutParams(1082, ViewGroup.LayoutParams.WRAP_CONTENT)
                visibility = View.INVISIBLE
                setBadges(BadgeManager.currentBadges.values.filter { it.currentLevel > 0 }
                    .sortedByDescending { it.currentLevel })
            }
        } else {
            val badge: Badge? = filter.badge
            val level: Int? = filter.level

            if (badge == null || level == null) {
                null
            } else {
                BadgeShareCardView2(this@HomeActivity).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(1082, ViewGroup.LayoutParams.WRAP_CONTENT)
                    visibility = View.INVISIBLE
                    bindBadge(badge, level)
                }
            }
        }

        homeBinding.mainContainer.removeAllViews()
        if (card != null) {
            homeBinding.mainContainer.addView(card)
            homeBinding.mainContainer.addOnGlobalLayoutOnce {
                (card as ShareCard).saveImage()
                shareDialog = ShareDialog.ShareDialogBuilder(this@HomeActivity, card as ShareCard, View.OnClickListener {
                    requestPermissionsWithListener(object : PermissionHelper.OnActionListener {
                        override fun onAction() {
                            val img = (card as ShareCard).captureBitmap()
                            if (img != null) {
                                BitmapUtils.saveToGallery(this@HomeActivity, img, "/${UUID.randomUUID()}.jpeg")
                                showToastRes(R.string.save_succ, true)
                            }
                            shareDialog?.dismiss()
                        }
                    }, PermissionHelper.WRITE_EXTERNAL_PERMISSIONS)
                }).createDialog(filter.allBadge)
                if (!isFinishing) {
                    shareDialog?.show()
                }
            }
        }

    }

    internal fun postShowDataFailDialog() {
        if (isFinishing) return
        runOnUiThread { showDataFailDialog() }
    }

    private fun postShowTimeErrorDialog() {
        if (isFinishing) return
        runOnUiThread { showTimeErrorDialog() }
    }

    private fun startDataSync() {
        dataReady = false
        if (!NetworkChecker.isNetWorkAvailable(this@HomeActivity)) {
            postShowDataFailDialog()
            return
        }
        homeBinding.progress.show()
        database.getUserSyncTimeDao().replace(UserSyncTime(courseId, TimeProvider.getCurrentTimeMillis() / 1000))

        ApiRequest(coroutineScope, this@HomeActivity, courseId, FullScopeOption().apply {
            enableFullScope()
        }).uploadInternal(taskBlock)
    }

    private fun updateLastTabBadge(badges: List<String>) {
        val shouldShowBadge = badges.isNotEmpty()
        val recyclerAdapter = homeBinding.tabLayout.adapter as TabAdapter
        val lastTab = recyclerAdapter.mTabs.last()
        if (lastTab == null || lastTab !is HomeTabItem) return
        lastTab.showRedDotState(shouldShowBadge)
    }

    // 检查是否需要显示扩展商城的感叹号
    private fun updateExtensionTabDot() {
        val extensionDiscount = DiscountManager.getExtensionDiscount()
        var shouldShow = false

        if (extensionDiscount != null) {
            val clickFlagKey = "extension_sell_click_flag_" + extensionDiscount.saleId

            val hasClicked = UserDataRepository().getStuff(
                clickFlagKey
            )

            val clicked = hasClicked?.booleanValue() ?: false
            // 如果商品有效且之前未点击过，则显示感叹号
            if (extensionDiscount.isValid() && !clicked) {
                shouldShow = true
            }
        }

        val recyclerAdapter = homeBinding.tabLayout.adapter as TabAdapter
        val lastTab = recyclerAdapter.mTabs.last()
        if (lastTab == null || lastTab !is HomeTabItem) return
        lastTab.showGiftState(shouldShow)
    }


    private fun updateUnreadDots() {
        val unreadCountInfo = UserDataRepository()
            .getStuff("unread_msg_count")
        val unreadMsgCount = unreadCountInfo?.intValue() ?: -1

        val recyclerAdapter = homeBinding.tabLayout.adapter as TabAdapter
        recyclerAdapter.mTabs.forEach { tab ->
            if (tab is HomeTabItem) {
                tab.showBell(unreadMsgCount > 0)
            }
        }
    }

    /**
     * 检查review页面是否需要展示
     */
    private fun refreshReviewTab() {
        if (!reviewTabShown) {
            checkReviewTabState()
            if (reviewTabShown) {
                addReviewTab()
            }
        } else {
            checkReviewTabState()
            if (!reviewTabShown) {
                refreshTabSelection()
            }
        }

    }

    /**
     * 检查是否需要显示review页面
     */
    private fun checkReviewTabState() {
        val courseId = CourseManager.getCurrentCourseId()
        reviewTabShown = database.getStuff(
            UserStuff.getCourseIdPrefixedCategory(
                category = "review_tab_showed"
            )
        )?.booleanValue() ?: false

        if (!reviewTabShown) {
            val reviewSrs = SRSRepository().getAllSRSIds(courseId)
            if (reviewSrs.isNotEmpty()) {
                database.setStuff(
                    UserStuff(
                        stuffCategory = UserStuff.getCourseIdPrefixedCategory(
                            category = "review_tab_showed"
                        ), stuffValue = "true"
                    )
                )
                reviewTabShown = true
            } else {
                val completeIds = database.lessonProgressDao.getAllProgressInCourse(this.courseId)
                    .map { it.lessonId }
                val cachedCourseId = CourseManager.parseLanguage(this.courseId)
                when (cachedCourseId) {
                    // 日语和韩语的特殊处理
                    "ko" -> {
                        if (completeIds.contains("K2L4")) {
                            database.setStuff(
                                UserStuff(
                                    stuffCategory = UserStuff.getCourseIdPrefixedCategory(
                                        category = "review_tab_showed"
                                    ), stuffValue = "true"
                                )
                            )
                            reviewTabShown = true
                        }
                    }
                    "ja" -> {
                        if (completeIds.contains("K0L1")) {
                            database.setStuff(
                                UserStuff(
                                    stuffCategory = UserStuff.getCourseIdPrefixedCategory(
                                        category = "review_tab_showed"
                                    ), stuffValue = "true"
                                )
                            )
                            reviewTabShown = true
                            return
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    override fun onBackPressed() {
        openPreloadPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        loadLearnData()

        NavigationLiveData.jumpTo.observe(this) { setCurrentTabIndex(it) }
        JapaneseTopicHolder.init(MainApp.context)
        viewModel.unreadMsgEvent.observe(this) { refreshTabSelectionIfReady() }
        BadgeManager.badgeUpdateNotice.observe(this) { updateLastTabBadgeIfReady(it) }
        /**
         * 点击勋章后，弹出弹框
         */
        BadgeManager.badgeClickedEvent.observe(this) { badge ->
            badgeDialog = BadgeListDialog.BadgeDialogBuilder(this, badge).createDialog()
            if (!isFinishing) {
                badgeDialog?.show()
            }
        }

        // 分享勋章时生成分享卡片
        BadgeManager.badgeShareEvent.observe(this) { filter ->
            if (ShareCache.hasCache(CourseManager.getCurrentCourseId())) {
                showBadgeCard(filter)
            } else if (!NetworkChecker.isNetWorkAvailable(this)) {
                showToastRes(R.string.error_network)
            } else {
                ShareCache.loadShareContent(coroutineScope, CourseManager.getCurrentCourseId()) { success ->
                    if (success) {
                        showBadgeCard(filter)
                    } else {
                        showToastRes(R.string.err_and_try)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataFailDialog?.dismiss()
        timeErrorDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        val request = ApiRequest(coroutineScope, this@HomeActivity, courseId)
        coroutineScope.async(Dispatchers.IO) {
            if (dataReady && (MainApp.isBeta1() || request.shouldSync())) {
                request.markSynced()
                request.uploadInternal()
            }

            if (dataReady) {
                StreakGuardManager.runDailyGuardCheck()
            }
            if (dataReady && GlobalPrefs.getInstance().triggerFullscopeVersion < 1) {
                val fullScopeRequest = ApiRequest(coroutineScope, this@HomeActivity, courseId, FullScopeOption().apply {
                    enableFullScope()
                })
                fullScopeRequest.markSynced()
                fullScopeRequest.uploadInternal()
                GlobalPrefs.getInstance().triggerFullscopeVersion = 1
            }
            ShareCache.loadShareContent(coroutineScope, CourseManager.getCurrentCourseId(), null)
        }

        if (!dataReady) {
            return
        }

        MainApp.setNeverIntoHomePage(false)
        refreshReviewTab()
        updateExtensionTabDot()

        if (NetworkChecker.isNetWorkAvailable(this@HomeActivity) && StreakWidgetHelper.isApi26OrAbove()) {
            viewModel.refreshUnreadMsg()
        }

        updateUnreadDots()
    }

    private fun observeTimeInvalid() {
        TimeInvalidateState.timeInvalideWatcher.observe(this) { state ->
            if (state != null && state == 1) {
                postShowTimeErrorDialog()
                TimeInvalidateState.timeInvalideCounter.set(-1)
                TimeInvalidateState.timeInvalideWatcher.postValue(TimeInvalidateState.timeInvalideCounter.get())
            }
        }
    }


    private fun openPreloadPage() {
        ActivityNavigator.finishAllActivities()
        ActivityNavigator.startActivityWithParams(PreloadActivity::class.java, mapOf("key_is_from_back_press" to true))
    }

    private fun addReviewTab() {
        val tab = FragmentUtils.createReviewTab(this)
        val recyclerAdapter: TabAdapter = homeBinding.tabLayout.adapter as TabAdapter
        recyclerAdapter.addTab(1, tab)

        fragmentAdapter.insertFragment(1, ReviewFragment())
    }

    private fun currentTabMask(): Int {
        return if (reviewTabShown) CourseManager.getCourseInfo().fullTabMask else CourseManager.getCourseInfo().tabMask
    }

    /**
     * 设置界面UI
     */
    internal fun setupTabs() {

        // 先检查是否需要显示review页面
        checkReviewTabState()

        fragmentAdapter =
            FragmentListPagerAdapter(
                supportFragmentManager, FragmentUtils.getHomeFragments(currentTabMask())
            )
        homeBinding.viewPager.offscreenPageLimit = 1
        homeBinding.viewPager.adapter = fragmentAdapter

        val recyclerAdapter = TabAdapter()
        recyclerAdapter.setData(createTabs())
        recyclerAdapter.setTabSelectCallback(object :
            TabAdapter.TabSelectCallback {
            override fun onTabSelected(position: Int) {
                homeBinding.viewPager.offscreenPageLimit = 4
                if (position > currentTabIndex) {
                    if (position + 1 < recyclerAdapter.itemCount) {
                        homeBinding.tabLayout.smoothScrollToPosition(position + 1)
                    } else {
                        homeBinding.tabLayout.smoothScrollToPosition(position)
                    }
                } else if (position < currentTabIndex) {
                    if (position - 1 >= 0) {
                        homeBinding.tabLayout.smoothScrollToPosition(position - 1)
                    } else {
                        homeBinding.tabLayout.smoothScrollToPosition(position)
                    }
                }
                try {
                    val isLastTab = (homeBinding.tabLayout.adapter as TabAdapter).mTabs.lastIndex == currentTabIndex
                    if (currentTabIndex != position) {
                        // 切换tab
                        currentTabIndex = position
                        if (isLastTab) {
                            BadgeManager.clearRecentUpdateBadgesType()
                        }
                        val tabItem = (homeBinding.tabLayout.adapter as TabAdapter).mTabs[position] as HomeTabItem


                        if (tabItem.showGift) {
                            val extensionDiscount = DiscountManager.getExtensionDiscount()
                            if (extensionDiscount != null) {
                                // 有商品信息时记录点击状态
                                val clickFlagKey = "extension_sell_click_flag_" + extensionDiscount.saleId
                                UserDataRepository().setStuff(
                                    UserStuff(
                                        stuffCategory = clickFlagKey,
                                        stuffValue = "true"
                                    )
                                )

                                // 直接跳转页面
                                ActivityNavigator.startActivityWithParams(
                                    DiscountPremiumPurchaseActivity::class.java,
                                    mapOf(
                                        "intent_payload" to extensionDiscount,
                                        "INTENT_INT_EXTRA" to position
                                    )
                                )
                            } else {
                                // 否则直接显示页面
                                homeBinding.viewPager.setCurrentItem(position, true)
                            }
                        } else if (tabItem.showRedDot) {
                            homeBinding.viewPager.setCurrentItem(position, true)
                            BadgeManager.badgeUpdateNotice.value = emptyList()
                        } else if (tabItem.hasLottieJson) {
                            // 消息tab，有未读消息时打开消息列表
                            val unreadCountInfo = UserDataRepository()
                                .getStuff("unread_msg_count")
                            val unreadMsgCount = unreadCountInfo?.intValue() ?: -1

                            if (unreadMsgCount > 0) {
                                val hasRead = (database
                                    .getStuff("unread_msg_count")?.intValue()
                                    ?: 0) > 0
                                ActivityNavigator.startActivityWithParams(
                                    MessageListActivity::class.java,
                                    mapOf(
                                        MessageListActivity.KEY_HAS_UNREAD to hasRead,
                                        "intent_payload" to position
                                    )
                                )
                            } else {
                                homeBinding.viewPager.setCurrentItem(position, true)
                            }
                        } else {
                            homeBinding.viewPager.setCurrentItem(position, true)
                        }
                    } else {
                        // 同tab点击
                        homeBinding.viewPager.setCurrentItem(position, true)
                    }
                } catch (e: Exception) {
                    ("runInTryCatch  " + e.message).printLog()
                    e.printStackTrace()
                }
            }
        })

        homeBinding.tabLayout.layoutManager = ShiftingLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false, 0.5f)
        homeBinding.tabLayout.adapter = recyclerAdapter

        homeBinding.viewPager.addOnPageChangeListener(recyclerAdapter)

        observeTimeInvalid()
    }

    private fun createTabs(): List<HomeTabItem> {
        val mask = currentTabMask()
        val list = mutableListOf<HomeTabItem>()
        var peekCount = 0
        if ((mask and 1) > 0) peekCount++
        if ((mask and 2) > 0) peekCount++
        if ((mask and 4) > 0) peekCount++
        if ((mask and 0x20) > 0) peekCount++
        if ((mask and 1) > 0) {
            val categoryA = HomeTabItem(this, peekCount)
            categoryA.setTitleAndIcons(
                getString(R.string.learn),
                R.drawable.learn, R.drawable.learn_gray
            )
            list.add(categoryA)
        }
        if ((mask and 2) > 0) {
            val categoryA = HomeTabItem(this, peekCount)
            categoryA.setTitleAndIcons(
                getString(R.string.practice),
                R.drawable.review, R.drawable.review_gray
            )
            list.add(categoryA)
        }
        if ((mask and 0x20) > 0) {
            val categoryA = HomeTabItem(this, peekCount)
            categoryA.setTitleAndIcons(
                getString(R.string.title_stories),
                R.drawable.tab_story, R.drawable.tab_story_gray
            )
            list.add(categoryA)
        }

        if ((mask and 4) > 0) {
            val categoryA = HomeTabItem(this, peekCount)
            categoryA.setTitleAndIcons(
                getString(R.string.me),
                R.drawable.me, R.drawable.me_gray
            )
            categoryA.playNewMessage()
            list.add(categoryA)
        }

        return list
    }

}
