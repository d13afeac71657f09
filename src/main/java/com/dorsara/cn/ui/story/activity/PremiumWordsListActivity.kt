/*
 * Shows the user's saved words for the stored database key and lets them sort the list, open a
 * word's detail screen, and delete words in an edit mode. On each resume it asks the view model
 * which words and sentence ids are missing. If any are missing and the device is online, it
 * downloads them and then reloads the sorted list; otherwise it loads the list straight away. The
 * view model's dataList feeds the adapter and the counters, while wannaDelete drives the remove
 * button and the select-all icon. The shared flags inEditMode, selectAll and sortBy link the click
 * handlers to these observers.
 */
package com.dorsara.cn.ui.story.activity

import app.ui.list.WordListAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.HskWordListBinding
import app.ui.decoration.BottomColorDivider
import app.filter.SortDialog
import app.model6.ViewEffect
import app.model.ExerciseStep
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util.CourseManager
import app.util.NetworkChecker
import app.download.viewmodel.WordListViewModel
import app.util2.dpToPx
import app.util2.hide
import app.util2.setHookIcon
import app.util2.setVisibleOrGone
import app.util2.show

class PremiumWordsListActivity : MainActivity() {
    private lateinit var binding: HskWordListBinding

    val viewModel by viewModels<WordListViewModel>()
    val adapter = WordListAdapter()

    // 记录选择的排序规则
    var sortBy = SORT_DEFAULT

    //全选按钮是否被选中
    var selectAll = false

    /**
     * Kept in a field so onDestroy can dismiss it; each showSortDialog call replaces it with a new
     * dialog.
     */
    var sortDialog: SortDialog? = null

    //排序规则 0 默认 1 按学习时间 2 按掌握程度
    companion object {
        const val SORT_DEFAULT = 0
        const val SORT_TIME = 1
        const val SORT_MASTERY = 2
        const val SORT_EXTRA = 3
    }

    /**
     * When false, onWannaDeleteChanged always hides the bottom button container, whatever the
     * marked set holds.
     */
    var inEditMode = false

    lateinit var hskSortList: List<Pair<Int, String>>

    /**
     * Read once when the activity is constructed, then passed to every load, download and delete
     * call in the view model.
     */
    var specificId = AppPrefs.getDBKey()

    /**
     * select is the number of marked ids, and selectAll becomes true only when it equals the row
     * count: 3 marked of 3 rows gives true, 2 of 3 gives false, and 0 marked with 0 rows also
     * gives true.
     */
    fun updateSelectAllState(select: Int) {
        selectAll = select == adapter.itemCount
        binding.topicSelect.setHookIcon(selectAll)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hsk_word_list)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(BottomColorDivider(dpToPx(69)))
        setupViews()


        val sortTime = SORT_TIME to getString(R.string.sort_time)
        val sortMastery = SORT_MASTERY to getString(R.string.sort_mastery)
        // The label for the default sort depends on the current course's language pair: "ko" shows
        // the alphabet label, and any other value shows the romaji label.
        val sortRomaji = SORT_DEFAULT to let {
            val courseManager = CourseManager
            val courseId = courseManager.getCurrentCourseId()
            val lang = courseManager.getLanguagePairId(courseId)
            if (lang == "ko") {
                getString(R.string.sort_alphabet)
            } else {
                getString(R.string.sort_romaji)
            }
        }

        // These (sort code, label) pairs are handed to SortDialog together with the current
        // sortBy, and the dialog returns the chosen code.
        hskSortList = listOf(sortTime, sortMastery, sortRomaji)


        viewModel.dataList.observe(this) { showWordList(it) }

        viewModel.wannaDelete.observe(this) { onWannaDeleteChanged(it) }
        binding.button.setOnClickListener { onSaveEditClick(it) }

        // Each checkbox change in a row marks or unmarks that id in the view model's
        // pending-delete set.
        adapter.mEditListener = object : WordListAdapter.EditListener {
            override fun onKpEdited(id: String, delete: Boolean) {
                viewModel.markForDelete(id, delete)
            }
        }

        // Tapping a row opens the detail screen, passing the current course id and the tapped
        // row's id.
        adapter.itemCb = { uid: String ->
            ActivityNavigator.startActivityWithParams(
                HSKResourceWordDetailActivity::class.java, mapOf(
                    "key_course_id" to CourseManager.getCurrentCourseId(),
                    "key_kp_id" to uid
                )
            )
        }

        binding.editBtn.setOnClickListener { enterEditMode(it) }
        binding.cancelBtn.setOnClickListener { exitEditMode(it) }
        binding.topicSelect.setOnClickListener { onSelectAllToggleClick(it) }
        binding.selectAllBtn.setOnClickListener { onSelectAllButtonClick(it) }
        binding.sortBtn.setOnClickListener { showSortDialog(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        sortDialog?.dismiss()
    }

    /**
     * The missing-content check runs here, not in onCreate, so the list is rechecked and reloaded
     * each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        val sWords = viewModel.listMissingWords(specificId, true)
        val sSentenceIds = viewModel.listMissingSentenceIds(specificId, true)
        val shouldDownload = (sWords.isNotEmpty() || sSentenceIds.isNotEmpty())
        if (!shouldDownload) {
            viewModel.loadSortedDataList(specificId, sortBy)
            return
        }
        val isConnected = NetworkChecker.isConnected(this)
        if (shouldDownload && isConnected) {
            // The result callback posts its reload through runOnUiThread because the view model is
            // updated from the UI thread.
            viewModel.downloadReadingResources(
                specificId,
                sWords,
                sSentenceIds
            ) { action: Int ->
                when (action) {
                    // Action codes 4 to 7 all reload the sorted list; any other code is ignored,
                    // so no reload happens for it.
                    5 -> runOnUiThread { viewModel.loadSortedDataList(specificId, sortBy) }
                    4 -> runOnUiThread { viewModel.loadSortedDataList(specificId, sortBy) }
                    6 -> runOnUiThread { viewModel.loadSortedDataList(specificId, sortBy) }
                    7 -> runOnUiThread { viewModel.loadSortedDataList(specificId, sortBy) }
                }
            }
        } else {
            // When offline, the list is loaded from whatever is stored locally, even though some
            // words or sentences are missing.
            viewModel.loadSortedDataList(specificId, sortBy)
        }
    }

    /**
     * Examples: an empty map gives a disabled "remove" button, and a map with 2 ids gives a red
     * button reading remove plus " (2)". An empty list in edit mode hides the container instead.
     */
    private fun onWannaDeleteChanged(map: Map<String, Boolean>) {
        if (inEditMode) {
            if (adapter.itemCount != 0) {
                binding.bottomBtnContainer.show()
                if (map.isEmpty()) {
                    binding.button.applyState(
                        ExerciseStep(
                            ExerciseStep.STATE_DISABLE,
                            ViewEffect.GlowEffect(),
                            R.string.remove
                        )
                    )
                } else {
                    binding.button.applyState(
                        ExerciseStep(
                            ExerciseStep.STATE_RED,
                            ViewEffect.GlowEffect(),
                            text = getString(R.string.remove) + " (${map.size})"
                        )
                    )
                }
            } else {
                binding.bottomBtnContainer.hide()
            }
            updateSelectAllState(map.size)
        } else {
            binding.bottomBtnContainer.hide()
        }
    }

    /**
     * This also hides the progress bar, so the first successful load replaces the spinner. An
     * empty list shows the no-words layout and hides the bottom bar.
     */
    private fun showWordList(newList: List<WordListAdapter.WordItem>) {
        binding.progressBar.hide()
        binding.totalCount.text = String.format(getString(R.string.totalnum), newList.size)
        binding.noWordsLayout.setVisibleOrGone(newList.isEmpty())
        if (newList.isEmpty()) {
            binding.bottomBtnContainer.hide()
        }
        adapter.setItems(newList)
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        binding.header.setTitle(getString(R.string.words))
        //排序按钮
        binding.sortText.setText(R.string.sort)
        //全选
        binding.selectAllText.setText(R.string.all)
        binding.noWordsLayout.setTitle(R.string.no_words)

        binding.header.setButtons { onBackPressedClick(it) }
    }

    private fun onBackPressedClick(view: View) {
        ActivityNavigator.finishActivities(this::class.java)
    }

    /**
     * The chosen code is stored in sortBy, the list is reloaded with it, and the dialog is
     * dismissed. The isFinishing check keeps the dialog from showing on an activity that is
     * closing.
     */
    private fun showSortDialog(view: View) {
        sortDialog = SortDialog.Builder(this@PremiumWordsListActivity).createDialog(
            R.string.sort, hskSortList, sortBy
        ) {
            sortBy = it
            viewModel.loadSortedDataList(specificId, sortBy)
            sortDialog?.dismiss()
        }
        if (!isFinishing) {
            sortDialog?.show()
        }
    }

    /**
     * 删除
     */
    private fun onSaveEditClick(view: View) {
        // Deletion is requested before the reload; the screen then returns to normal mode, the
        // same way exitEditMode does.
        viewModel.deleteMarkedWords(specificId)
        viewModel.loadSortedDataList(specificId, sortBy)
        binding.sortBtn.show()
        binding.selectAllBtn.hide()
        binding.cancelBtn.hide()
        binding.editBtn.show()
        inEditMode = false
        binding.bottomBtnContainer.hide()
        adapter.setEditMode(false)
    }


    /**
     * 进入编辑模式
     */
    private fun enterEditMode(view: View) {
        // 防止空状态下进入编辑模式
        if (adapter.itemCount == 0) return
        inEditMode = true
        adapter.setEditMode(true)
        // The delete cache is cleared on entry, so marks left from an earlier edit session do not
        // count toward the new one.
        viewModel.clearDeleteCache()
        binding.sortBtn.hide()
        binding.editBtn.hide()
        binding.selectAllBtn.show()
        binding.cancelBtn.show()
    }

    /**
     * 退出编辑模式
     */
    private fun exitEditMode(view: View) {
        inEditMode = false
        adapter.setEditMode(false)
        viewModel.resetDeleteCache()
        binding.sortBtn.show()
        binding.editBtn.show()
        binding.selectAllBtn.hide()
        binding.cancelBtn.hide()
    }

    private fun onSelectAllToggleClick(view: View) {
        toggleSelectAll()
    }

    private fun onSelectAllButtonClick(view: View) {
        toggleSelectAll()
    }

    /**
     * If every row is already selected, the adapter's local map is emptied and all ids are
     * unmarked in the view model. Otherwise every id is set to true in both places.
     * notifyDataSetChanged then redraws each row's check state.
     */
    private fun toggleSelectAll() {
        if (selectAll) {
            adapter.kpsDeleteState.clear()
            viewModel.markAllForDelete(listOf(), false)
        } else {
            val ids = adapter.getAllKpIds()
            adapter.kpsDeleteState.clear()
            adapter.kpsDeleteState.putAll(ids.associateWith { true })
            viewModel.markAllForDelete(adapter.getAllKpIds(), true)
        }
        adapter.notifyDataSetChanged()
    }
}
