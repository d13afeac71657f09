/*
 * Shows a scrollable list of reading lessons for one level, which comes in through the intent, and
 * lets the user narrow that list by category and by hiding learned lessons. Each filter change
 * goes through vm.refreshLevelLessons with the current hideLearned, level and categories. The view
 * model answers through three observed publishers: progress visibility, toast resource ids and the
 * lesson list. showLessons puts the lessons into the adapter and switches between the list and the
 * empty view.
 */
package com.dorsara.cn.ui.story.activity

import app.ui.list.HorizontalCardAdapter
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.course2.Lesson
import app.databinding.HskListBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.showToastRes
import app.util2.tintSwitchColors
import app.filter.CategoryFilterDialog
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.download.viewmodel.HskReadingViewModel

class HSKLevelListActivity : MainActivity() {



    lateinit var binding: HskListBinding
    /**
     * Replaced in onCreate by the intent extra, so this 0 is never used for a query.
     */
    var level = 0

    val vm: HskReadingViewModel by viewModels()
    private var categories: List<String> = listOf()

    var hideLearned = false
    private var categoryDialog: CategoryFilterDialog? = null

    /**
     * The dialog callback gets the chosen categories and sorts them before storing them. It then
     * shows them in the filter bar, saves them in the view model and runs a new query with them.
     */
    fun showCategoryDialog() {
        categoryDialog = CategoryFilterDialog.CategoryFilterDialogFactory(this).createDialog(
            AppPrefs.getAllCategoryIds(),
            categories
        ) {
            categories = it.sorted()
            binding.filterLayout.showCids(categories.toMutableList())
            vm.setCurrentFilterCategories(categories)
            vm.refreshLevelLessons(hideLearned, level, categories)
        }
        if (!isFinishing) {

            categoryDialog?.show()

        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hsk_lv_list)
        val actionBar = binding.header
        // When the "intent_payload" extra is missing, level 5 is used.
        level = intent.getIntExtra("intent_payload", 5)
        actionBar.setTitle(AppPrefs.levelToLabel(level))
        binding.filterLayout.onFilterClicked = {
            showCategoryDialog()
        }

        // The starting filter comes from the view model, which outlives configuration changes, so
        // a chosen filter is shown again after, for example, a rotation.
        categories = vm.getCurrentFilterCategories()
        binding.filterLayout.showCids(categories.toMutableList())

        actionBar.setButtons { onBackClick(it) }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(15)))
        binding.rvList.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(15)))
        binding.rvList.adapter = HorizontalCardAdapter().also {
            // Clicking a card opens the reading detail screen for that lesson.
            it.clickCb = { it ->
                AppPrefs.openReadingDetail(this, it)
            }
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The back-to-top button is checked only when scrolling stops. A last fully
                // visible position of 12 shows it; 9 hides it. NO_POSITION (-1), when no item is
                // fully visible, also hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检查是否需要显示返回顶部按钮
                    val layoutManager =
                        binding.rvList.layoutManager as LinearLayoutManager
                    val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

                    binding.backUpBtn.setVisibleOrGone(lastVisible >= 10)
                }
            }
        })
        binding.switchHideLearn.tintSwitchColors()
        // The checked state is set before the listener is attached, so this assignment does not
        // start an extra refresh.
        binding.switchHideLearn.isChecked = hideLearned
        binding.switchHideLearn.setOnCheckedChangeListener { button, checked ->
            onHideLearnedChanged(button, checked)
        }

        vm.progressPublisher.observe(this) { setProgressVisible(it) }
        vm.toastPublisher.observe(this) { showToast(it) }
        vm.lessonListPublisher.observe(this) { showLessons(it) }
        binding.backUpBtn.setOnClickListener {
            scrollToTop(it)
        }
        // Runs the first query with the level and stored categories, with hideLearned false.
        vm.refreshLevelLessons(hideLearned, level, categories)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all cards on every resume without running a new query.
        val adapter = binding.rvList.adapter as HorizontalCardAdapter
        adapter.notifyDataSetChanged()
    }

    private fun showToast(resId: Int) {
        showToastRes(resId)
    }

    private fun showLessons(lessons: List<Lesson>) {
        binding.progress.hide()

        val adapter = binding.rvList.adapter as HorizontalCardAdapter
        adapter.setData(lessons)


        // An empty result hides the list and shows the empty view. It also hides the back-to-top
        // button, which no scroll event would otherwise clear.
        binding.rvList.setVisibleOrGone(lessons.isNotEmpty())
        binding.emptyView.setVisibleOrGone( lessons.isEmpty())
        if(lessons.isEmpty())binding.backUpBtn.hide()

    }

    private fun scrollToTop(view: View) {
        val adapter = binding.rvList.adapter
        // Jumps to the first item without animation, and only when there are items. The button is
        // then hidden because the top of the list is in view.
        if (adapter != null && adapter.itemCount > 0) {
            // 瞬间滚动回顶部（第一个项目）
            binding.rvList.scrollToPosition(0)
            binding.backUpBtn.hide()
        }
    }

    private fun onHideLearnedChanged(button: CompoundButton, checked: Boolean) {

        hideLearned = checked
        vm.refreshLevelLessons(hideLearned, level, categories)
    }

    private fun onBackClick(view: View) {
        ActivityNavigator.finishActivities(this::class.java)
    }


    private fun setProgressVisible(visible: Boolean) {
        binding.progress.setVisibleOrGone(visible)

    }
}
