/*
 * Lists the lessons of one category, chosen by the string extra "intent_payload", in a vertical
 * RecyclerView. onCreate resolves the category and closes the screen if it is missing; otherwise
 * it wires the header, filter, hide-learned switch, list and back-to-top button, then asks the
 * view model for lessons. Later changes to the hide-learned switch or the level filter request a
 * new lesson list with both current settings. The companion functions take the activity as an
 * argument and act on its binding and view model; results from the view model reach the list,
 * progress bar and toasts through them.
 */
package com.dorsara.cn.ui.story.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course2.CategoryInfo
import app.course2.Lesson
import app.databinding.HskCategoryListBinding
import app.download.viewmodel.HskReadingViewModel
import app.filter.LevelFilterDialog
import app.listeners.HSKCategoryBooleanObserver
import app.listeners.HSKCategoryCheckedChangeListener
import app.listeners.HSKCategoryHeaderClickListener
import app.listeners.HSKCategoryScrollToTopClickListener
import app.listeners.HSKCategoryIntegerObserver
import app.listeners.HSKCategoryListObserver
import app.toast.ToastFactory
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.ui.list.HorizontalCardAdapter
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.showToastRes
import app.util2.tintSwitchColors
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.data.database.reading.HskReadingRepository

class HSKCategoryListActivity : MainActivity() {
    lateinit var binding: HskCategoryListBinding
    val vm: HskReadingViewModel by viewModels()
    var category: CategoryInfo? = null
    private var filterDialog: LevelFilterDialog? = null
    /**
     * Selected level filter, kept sorted by showFilterDialog and sent with every refresh request.
     */
    private var currentFilterLvs: List<Int> = emptyList()
    /**
     * Sent with every refresh; starts false, so the first load includes learned lessons.
     */
    var hideLearned: Boolean = false
    companion object {
        /**
         * Ignores v and finishes activities of this class through ActivityNavigator; the header
         * click leads here.
         */
        fun logActivityVisit(context: HSKCategoryListActivity, v: View) {
            ActivityNavigator.finishActivities(context::class.java)
        }

        @JvmStatic
        fun onHeaderClick(context: HSKCategoryListActivity, v: View) {
            logActivityVisit(context, v)
        }
        fun applyHideLearned(context: HSKCategoryListActivity, cItem: CategoryInfo, view: CompoundButton, checked: Boolean) {
            // The flag is stored before the refresh, so a later filter change reuses this choice.
            context.hideLearned = checked
            context.vm.refreshCategoryLessons(context.hideLearned, (cItem.id), context.currentFilterLvs)
        }
        @JvmStatic
        fun onHideLearnedToggle(context: HSKCategoryListActivity, cItem: CategoryInfo, view: CompoundButton, checked: Boolean) {
            applyHideLearned(context, cItem, view, checked)
        }
        @JvmStatic
        fun onProgressChanged(context: HSKCategoryListActivity, value: Boolean) {
            showProgress(context, value)
        }
        fun showProgress(context: HSKCategoryListActivity, value: Boolean) {
            context.binding.progress.setVisibleOrGone(value)
        }

        @JvmStatic

        fun onToastMessage(context: HSKCategoryListActivity, value: Int) {
            showToast(context, value)
        }
        fun showToast(context: HSKCategoryListActivity, value: Int) {
            // Shows the styled toast for value, which is passed on as a message id, with 0 as the
            // last argument.
            ToastFactory.makeStyledToast(context,
                value
                , 0).show()
        }

        @JvmStatic

        fun onLessonListChanged(context: HSKCategoryListActivity, value: List<Lesson>?) {
            updateLessonList(context, value)
        }
        fun updateLessonList(context: HSKCategoryListActivity, value: List<Lesson>?) {
            val binding = context.binding
            // The progress bar is hidden once any list arrives, including an empty one.
            binding.progress.hide()
            val adapter = binding.rvList.adapter as HorizontalCardAdapter
            adapter.setData(value!!)
            // Example: an empty list hides rvList, shows emptyView and also hides the back-to-top
            // button, which would otherwise stay visible from a longer earlier list.
            val needHandle = value.isNotEmpty()
            binding.rvList.setVisibleOrGone(needHandle)
            binding.emptyView.setVisibleOrGone(!needHandle)
            if (!needHandle) {
                binding.backUpBtn.hide()
            }
        }
        @JvmStatic
        fun onScrollToTopClick(context: HSKCategoryListActivity, v: View) {
            scrollToTop(context, v)
        }
        fun scrollToTop(context: HSKCategoryListActivity, v: View) {
            val adapter = context.binding.rvList.adapter
            // With no adapter or no items there is nothing to scroll, so the button is left as it
            // is.
            if (adapter != null && adapter.itemCount > 0) {
                context.binding.rvList.scrollToPosition(0)
                context.binding.backUpBtn.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_hsk_category_list)
        // A missing extra becomes an empty id, which then goes to getCategory like any other id.
        val categoryId = intent.getStringExtra("intent_payload") ?: ""
        category = HskReadingRepository().getCategory(cid = categoryId)
        // An unknown category shows a retry error and closes the screen; none of the list setup
        // below runs.
        if (category == null) {
            showToastRes(AppResources.string.err_and_try)
            ActivityNavigator.finishActivities(HSKCategoryListActivity::class.java)
        }
        else {
            binding.filterLayout.onFilterClicked = {
                showFilterDialog()
            }
            binding.switchHideLearn.tintSwitchColors()
            // The level filter is restored from the view model, so the first request and the
            // filter bar use the same saved levels.
            currentFilterLvs = vm.getCurrentFilterLvs()
            binding.filterLayout.showLevels(
                currentFilterLvs
            )
            category?.let { cateInfo ->
                binding.header.backImageResId = AppResources.drawable.ic_arrow_in_item_left

                binding.header.setTitle(cateInfo.title)
                binding.header.setButtons((HSKCategoryHeaderClickListener(this)))
                binding.rvList.layoutManager = LinearLayoutManager(this)
                binding.rvList.addItemDecoration(
                    FirstItemSpacing(ViewUtils.dpToPx(15))
                )
                binding.rvList.addItemDecoration(
                    EdgeSpacing(ViewUtils.dpToPx(15))
                )
                val adapter = HorizontalCardAdapter()
                adapter.clickCb = { item ->
                    AppPrefs.openReadingDetail(this, item)
                }
                binding.rvList.adapter = adapter
                // 添加 ScrollListener
                binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 当停止滚动时检查可见性
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Only the idle state is checked, so the button does not flicker
                            // during a fling.
                            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                            // Example: if the last fully visible position is 9 the button is
                            // hidden, if it is 10 it is shown; -1, meaning no item is fully
                            // visible, also hides it.
                            binding.backUpBtn.setVisibleOrGone(lastVisibleItem >= 10)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
                // The state is set before the listener is attached, so this initial set does not
                // fire the listener and request a second refresh.
                binding.switchHideLearn.isChecked = hideLearned
                binding.switchHideLearn.setOnCheckedChangeListener(HSKCategoryCheckedChangeListener(this, cateInfo) )
                vm.progressPublisher.observe(this, HSKCategoryBooleanObserver(this))
                vm.toastPublisher.observe(this, HSKCategoryIntegerObserver(this))
                // The observers are attached before the first request below is made.
                vm.lessonListPublisher.observe(this, HSKCategoryListObserver(this))
                binding.backUpBtn.setOnClickListener(HSKCategoryScrollToTopClickListener(this))
                vm.refreshCategoryLessons(hideLearned, cateInfo.id, currentFilterLvs)
            }
        }

    }
    override fun onResume() {
        super.onResume()
        val adapter = (binding.rvList.adapter as HorizontalCardAdapter)
        // Redraws every row on return, since a lesson opened from this list may have changed how
        // it should look.
        adapter.notifyDataSetChanged()
    }


    fun showFilterDialog() {
        // The callback receives the chosen levels; they are sorted, shown in the filter bar, saved
        // in the view model and used for a new request with the current hide-learned flag.
        filterDialog = LevelFilterDialog.Builder(this).createDialog(AppPrefs.levels, currentFilterLvs) {
            currentFilterLvs = it.sorted()
            binding.filterLayout.showLevels(currentFilterLvs)
            vm.setCurrentFilterLvs(currentFilterLvs)
            category?.let { cateInfo ->
                vm.refreshCategoryLessons(hideLearned, cateInfo.id, currentFilterLvs)
            }
        }
        // The dialog is shown only while the activity is not finishing.
        if (!this.isFinishing) {
            filterDialog?.show()
        }
    }
}
