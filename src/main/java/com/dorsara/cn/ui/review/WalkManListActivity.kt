/*
 * Shows a list of topics from MappingViewModel, lets the user select some, downloads their sids
 * and then opens the walk-man review screen. onCreate binds the layout and wires the selection
 * toggles. It then asks the view model to check and download mapping data; the status codes that
 * come back either show a loading mask, fill the list, or close the screen with an error. fillList
 * creates the only TopicAdapter, and onResume refreshes it only once it exists. The review button,
 * wired in fillList, leads to downloadAllSids, which on success calls submitReviewData.
 */
package com.dorsara.cn.ui.review

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.AudioPlayController
import app.databinding.WalkmanListBinding
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.FirstItemSpacing
import app.util2.dpToPx
import app.util2.hide
import app.util2.log as logInfo
import app.util2.setHookIcon as setSelectedState
import app.util2.show
import app.util2.showToastRes as showErrorToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ActivityNavigator
import app.ui.widget.PremiumPurchaseNavigator
import app.review.adapter.TopicAdapter
import app.review2.MappingViewModel

class WalkManListActivity : MainActivity() {

    private lateinit var binding: WalkmanListBinding
    private lateinit var adapter: TopicAdapter
    private val viewModel: MappingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<WalkmanListBinding>(this, R.layout.activity_walkman_list)
        binding.vm = viewModel
        // consumes clicks without doing anything
        binding.blocker.setOnClickListener { }
        // Same toggle as topicSelect below: a true selectAll clears the selection, false selects
        // everything, and null does nothing. The full adapter refresh is needed because the view
        // model changes the selection without notifying individual rows.
        binding.selectAllBtn.setOnClickListener {
            val selected = viewModel.selectAll.value
            if (selected != null) {
                if (selected) {
                    viewModel.resetSelection(this)
                } else {
                    viewModel.selectAllItems(this)
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Closing the progress view while a download runs cancels that download, not just the
        // dialog.
        binding.progress.setCloseClickCallback {
            if (viewModel.isDownloading) {
                viewModel.cancelDownload()
            }
            binding.progress.hide()
        }
        binding.topicSelect.setOnClickListener {
            val selected = viewModel.selectAll.value
            if (selected != null) {
                if (selected) {
                    viewModel.resetSelection(this)
                } else {
                    viewModel.selectAllItems(this)
                }
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.selectAll.observe(this) { selected ->
            binding.topicSelect.setSelectedState(selected!!)
        }
        // Set so LiveData expressions in the layout, such as those reading vm, update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        binding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        binding.header.setTitle(getString(R.string.listening_fm))
        binding.header.setButtons { ActivityNavigator.finishActivities(javaClass) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(FirstItemSpacing(dpToPx(20)))
        binding.recyclerView.addItemDecoration(BottomColorDivider(dpToPx(82)))

        // The callback's views are touched through runOnUiThread, so it may be called off the main
        // thread. Status 2 shows the mask, 5 builds the list, 4 shows an error and finishes, and
        // any other status is ignored.
        viewModel.checkAndDownloadMapping(this) { status ->
            when (status) {
                2 -> {
                    "DownloadInfo LOADING".logInfo()
                    runOnUiThread { showProgressMaskIfLoading() }
                }
                5 -> {
                    "DownloadInfo DONE".logInfo()
                    runOnUiThread { fillList() }
                }
                4 -> {
                    "DownloadInfo ERROR".logInfo()
                    runOnUiThread { hideProgressMaskOnFailure() }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // adapter is assigned only in fillList, so it may not exist yet if mapping is still
        // loading.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
        AudioPlayController.getInstance().stop()
    }

    private fun showProgressMaskIfLoading() {
        // The mask appears only when the view model reports a foreground mapping download.
        if (viewModel.isForegroundDownloadingMapping) {
            binding.progressMask.show()
        }
    }

    private fun hideProgressMaskOnFailure() {
        binding.progressMask.hide()
        showErrorToast(R.string.download_lesson_failed)
        ActivityNavigator.finishActivities(WalkManListActivity::class.java)
    }

    private fun fillList() {
        val newAdapter = TopicAdapter(this)
        val data = viewModel.loadListData()
        viewModel.listData = data
        newAdapter.data = viewModel.listData

        if (data.isEmpty()) {
            binding.emptyLayout.show()
        } else {
            binding.emptyLayout.hide()
        }

        // index of the last item before the first locked one
        var lastUnlockedPosition = -1
        // Stops at the first locked item. For lock flags [no, no, yes, no] the result is 1; if the
        // first item is locked it stays -1 and no scroll happens.
        for ((index, item) in newAdapter.data.withIndex()) {
            if (item.isLocked()) {
                break
            }
            lastUnlockedPosition = index
        }

        // Locked topics open the discount purchase. Topics that have free lessons open forced
        // sign-up when the guest prompt applies. Only the remaining cases toggle selection.
        newAdapter.topicSelectCallback = { topicData ->
            if (topicData.isLocked()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
            } else if (!topicData.hasNoFreeLessons() && PremiumPurchaseNavigator.shouldShowGuestPrompt()) {
                PremiumPurchaseNavigator.openForceSignUp()
            } else {
                viewModel.toggleItem(this, topicData)
            }
        }

        adapter = newAdapter
        binding.recyclerView.adapter = adapter

        // scroll to a few items above the last unlocked one
        if (lastUnlockedPosition != -1) {
            // Keeps about seven items above the last unlocked one in view: index 10 scrolls to 3,
            // and index 4 clamps to 0.
            val maxPosition = maxOf(0, lastUnlockedPosition - 7)
            binding.recyclerView.scrollToPosition(maxPosition)
        }

        adapter.notifyDataSetChanged()
        binding.progressMask.hide()

        // The review button gets its listener only after the list is built, so it does nothing
        // earlier.
        binding.reviewBtn.setOnClickListener { downloadAllSids() }
    }

    private fun downloadAllSids() {
        val sortedWalkCourses = viewModel.needReviewData
        val sids = sortedWalkCourses.flatMap { it.sids }

        // Status callbacks are moved to the main dispatcher. 2 shows progress, 5 hides it and
        // submits, 4 and 7 hide it with different error toasts, and 6 only hides it.
        viewModel.startDownload(this, sids) { status ->
            coroutineScope.launch(Dispatchers.Main) {
                when (status) {
                    2 -> binding.progress.show()
                    4 -> {
                        binding.progress.hide()
                        this@WalkManListActivity.showErrorToast(R.string.download_lesson_failed)
                    }
                    6 -> binding.progress.hide()
                    5 -> {
                        binding.progress.hide()
                        submitReviewData()
                    }
                    7 -> {
                        binding.progress.hide()
                        this@WalkManListActivity.showErrorToast(R.string.error_network)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun submitReviewData() {
        // Here sids are ordered by descending order, while downloadAllSids used the list's own
        // order. Topic ids keep needReviewData's order; topics 3 and 8 become "3,8".
        val sortedOrderData = viewModel.needReviewData.sortedByDescending { it.order }
        val sids = sortedOrderData.flatMap { it.sids }
        val topicIds = viewModel.needReviewData.map { it.topic.id }
        ActivityNavigator.startWalkMan(
            mapOf(
                "key_kp_id" to sids.joinToString(","),
                "key_topic_id" to topicIds.joinToString(",")
            )
        )

        // Selection is cleared after the next screen is started, so returning shows nothing
        // selected.
        viewModel.resetSelection(this)
        adapter.notifyDataSetChanged()
    }

    /**
     * While downloading, back only cancels the download and hides progress; a second press
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (viewModel.isDownloading) {
            viewModel.cancelDownload()
            binding.progress.hide()
            return
        }
        ActivityNavigator.finishActivities(WalkManListActivity::class.java)
    }
}
