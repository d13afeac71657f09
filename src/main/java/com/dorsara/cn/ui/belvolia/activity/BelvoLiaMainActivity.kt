/*
 * Hosts the character-study screen: a ViewPager with a study page and a basics page, switched by a
 * TabLayout kept in sync in both directions. On create, if the user's data for the current
 * language is not yet synced, a download task runs through the view model while a progress bar
 * shows. Depending on what comes back, LoadCallback either builds the pages or shows a
 * non-cancelable retry dialog that restarts the load. Once the pages exist, userInitialized is
 * true and each onResume refreshes cached data whose stored update time has expired. The chosen
 * tab is saved to the user repository and restored on the next launch.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.belvolia.GetBookList
import com.dorsara.cn.network.tasks.belvolia.GetWordsTs
import app.databinding.BelvoLiaMainBinding
import entity4.UserStuff
import app.util2.hide
import app.util2.logError
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes
import app.belvolia.ui.CharBasicLessonFragment
import app.belvolia.ui.BelvoLiaStudyFragment
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.ui.list.FragmentListPagerAdapter
import app.kp.UserDataRepository2
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.NavigationLiveData
import app.lesson5.BelvoLiaViewModel

class BelvoLiaMainActivity: MainActivity() {

    /**
     * Set true only in setupPages and reset at the start of loading; onResume uses it so the cache
     * refresh runs only once the pages are built.
     */
    var userInitialized = false
    lateinit var binding: BelvoLiaMainBinding

    val vm by viewModels<BelvoLiaViewModel>()

    /**
     * Language key used for the sync and data-ready checks and as the suffix of every cache
     * timestamp key.
     */
    var lang = BelvoLiaManager.DBKey

    val userRepo = UserDataRepository()
    
    /**
     * Kept so the OK button can dismiss it; each call to showDataFailureDialog replaces it with a
     * new dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * Each tab gets a custom title view whose text resource id also serves as its tag. Tab 0
     * starts with the selected style because it is the first tab added; the listener below
     * restyles titles whenever selection changes.
     */
    private fun setupTabs(tab: TabLayout, inflater: LayoutInflater) {
        val tabs = listOf(R.string.writing_study, R.string.writing_basics)
        
        for ((index, text) in tabs.withIndex()) {
            val newTab = tab.newTab()

            // 创建自定义tab视图
            val tabView = inflater.inflate(R.layout.belvolia_tab_layout2, null)
            val titleView = tabView.findViewById<TextView>(R.id.tab_item_title)
            
            titleView.setText(text)
            if (index == 0) {
                // 第一个tab默认选中样式
                titleView.setTextColor(resolveColorAttr(this, R.attr.colorTextPrimary))
                titleView.typeface = Typeface.DEFAULT_BOLD
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            } else {
                titleView.typeface = Typeface.DEFAULT
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
            newTab.setCustomView(tabView)
            newTab.setTag(text)
            tab.addTab(newTab)
        }
        
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
                // 选中tab样式
                val tabView = tab.customView!!
                val titleView = tabView.findViewById<TextView>(R.id.tab_item_title)
                titleView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    setTextColor(
                        resolveColorAttr(
                            this@BelvoLiaMainActivity,
                            R.attr.colorTextPrimary
                        )
                    )
                    typeface = Typeface.DEFAULT_BOLD
                }
                // 记录
                userRepo.setStuff(UserStuff("BELVOLIA_SELECT_PAGE_INDEX", tab.position.toString()))
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未选中tab样式
                val tabView = tab.customView!!
                val titleView = tabView.findViewById<TextView>(R.id.tab_item_title)
                titleView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    setTextColor(
                        resolveColorAttr(
                            this@BelvoLiaMainActivity,
                            R.attr.colorTextSecondary
                        )
                    )
                    typeface = Typeface.DEFAULT
                }
            }
        })
    }

    private fun setupPages() {
        userInitialized = true
        // If nothing was saved, the pager opens on page 1, the basics fragment. After the user
        // picks tab 0, "0" is stored and the next launch opens page 0.
        val index = userRepo.getStuff("BELVOLIA_SELECT_PAGE_INDEX")?.intValue() ?: 1
        binding.headerBar.setOnBackClickListener { ActivityNavigator.finishActivities(javaClass) }
        binding.progressBar.hide()
        // 空点击：消费进度条上的点击事件
        binding.progressBar.setOnClickListener { }
        // 设置ViewPager适配器
        binding.viewPager.adapter = FragmentListPagerAdapter(
            supportFragmentManager,
            listOf<Fragment>(BelvoLiaStudyFragment(), CharBasicLessonFragment())
        )
        setupTabs(binding.tabLayout, layoutInflater)
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // 默认页
        binding.viewPager.setCurrentItem(index)

        // Bound to this activity's lifecycle; each emission jumps back to the study page.
        NavigationLiveData.belvoliaTab.observe(this) { binding.viewPager.setCurrentItem(0) }
    }

    /**
     * Called from task callbacks, so the dialog is posted to the UI thread, and skipped if the
     * activity is already finishing.
     */
    private fun showDataFailure() {
        if (isFinishing) return
        runOnUiThread { showDataFailureDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_char_lesson_main)
        
        // 用户数据未同步则先加载数据，否则直接初始化页面
        if (!BelvoLiaManager.isUserSynced(lang)) {
            loadBelvoLiaData()
        }
        else {
            setupPages()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // 已同步过的话,检测缓存更新时间
        if (userInitialized) {
            refreshCacheTimes()
        }
    }

    /**
     * 加载汉字教学数据
     */
    private fun loadBelvoLiaData() {
        userInitialized = false
        binding.progressBar.show()
        vm.runDownloadTask(
            this,
            TaskBlock({ request, response ->
                if (!vm.isDataReady(lang)) {
                    vm.loadBookList(lang, LoadCallback(this))
                } else {
                    runOnUiThread { setupPages() }
                }
            }, { request, response ->
                showDataFailure()
            })
        )
    }

    /**
     * 按缓存更新时间检查是否过期, 过期则更新
     *
     * 汉字结构数据超出 12 个小时就更新
     * 书本列表超出 24 个小时就更新
     * 字表, 词表(已学书本id)超出 24 个小时就更新
     */
    private fun refreshCacheTimes() {
        vm.downloadIfNeeded(this, false)
        // Read as seconds, 43200 and 86400 match the 12 and 24 hours in the doc comment; each
        // check passes its own timestamp key to the matching update call.
        if (vm.isUpdateExpired("BELVOLIA_STRUCT_UPDATE_TIME_" + lang, 43200L)) {
            vm.updateKanjiStructs("BELVOLIA_STRUCT_UPDATE_TIME_" + lang)
        }
        if (vm.isUpdateExpired("BELVOLIA_BOOKLIST_UPDATE_TIME_" + lang, 86400L)) {
            vm.executeTask(GetBookList(lang), "BELVOLIA_BOOKLIST_UPDATE_TIME_" + lang)
        }
        if (vm.isUpdateExpired("BELVOLIA_WORD_UPDATE_TIME_" + lang, 86400L)) {
            // The word refresh is scoped to the books already learned in this language.
            val bookIds = UserDataRepository2().getAllLearnedBookId(lang)
            vm.executeTask(GetWordsTs(bookIds, lang), "BELVOLIA_WORD_UPDATE_TIME_" + lang)
        }
    }

    /**
     * Each outcome decides what the page does next: the start (cancel) shows the progress bar,
     * success (error "") and complete build the pages, and a result shows the retry dialog.
     */
    private class LoadCallback(private val activity: BelvoLiaMainActivity) : ResultCallback {

        /**
         * Shows the progress bar again on the UI thread.
         */
        override fun onCancel() {
            activity.runOnUiThread { activity.binding.progressBar.show() }
        }

        /**
         * Builds the pages just as the ready-data path does.
         */
        override fun onError(error: String?) {
            activity.runOnUiThread { activity.setupPages() }
        }

        override fun onResult(
            error: Int,
            errMessage: String?
        ) {
            // Any exception thrown while showing the toast or the failure dialog is logged and
            // printed, not propagated to the caller.
            try {
                activity.showToastRes(R.string.err_and_try)
                activity.showDataFailure()
            } catch (e: Exception) {
                ("runInTryCatch  " + e.message).logError()
                e.printStackTrace()
            }
        }

        override fun onComplete() {
            // Shows the retry toast and then builds the pages anyway, calling setupPages directly
            // rather than through runOnUiThread.
            activity.showToastRes(R.string.err_and_try)
            activity.setupPages()
        }

    }

    /**
     * Hides the progress bar and offers only OK, which dismisses the dialog and restarts
     * loadBelvoLiaData, so a failed load always leads back to a retry.
     */
    private fun showDataFailureDialog() {
        binding.progressBar.setVisibility(View.GONE)
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.AlertDialogCustom)
        )
        builder.setTitle("")
        // Cannot be dismissed with back or an outside tap; OK is the only way out.
        builder.setCancelable(false)
        builder.setMessage(R.string.data_fail_and_try)
        builder.setPositiveButton(R.string.btn_ok) { _, _ ->
            dialog!!.dismiss()
            loadBelvoLiaData()
        }
        dialog = builder.create()
        // The dialog is built but not shown once the activity is finishing.
        if (isFinishing) return
        dialog?.show()
        // The color is applied after show(), when the dialog's button views exist.
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(this, R.color.colorPrimary_white)
        )
    }

}
