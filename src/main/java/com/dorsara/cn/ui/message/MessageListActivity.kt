/*
 * Shows a paged list of messages. It starts from the view model's cached messages and a stored
 * has-more flag, reloads the first page on pull-to-refresh or when launched with unread messages,
 * and appends the next page when scrolling stops on the last row. Both loaders write into the same
 * `messages` list given to the adapter. Their results arrive through listener callbacks that run
 * their changes inside `launchOnMain`. Tapping a row marks it read and opens it unless it is
 * unsupported, and a header button asks for confirmation before marking every message read.
 */
package com.dorsara.cn.ui.message

import app.adapter.MessageListAdapter
import app.config.GlobalPrefs
import app.databinding.ActivityMessageListBinding
import app.model2.Message2
import app.ui.decoration.EdgeSpacing
import app.ui.widget.HeaderBarButton
import app.util.ActivityNavigator
import app.util.NavigationLiveData
import app.util.NetworkChecker
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.showToastRes
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.View
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.ui.settings.FeedBackActivity
import com.dorsara.cn.widget.SizedView

class MessageListActivity : MainActivity() {
    companion object {
        /**
         * Intent extra for a boolean; when true, `onCreate` starts a first-page reload as soon as
         * the refresh layout can run a posted task.
         */
        val KEY_HAS_UNREAD = "key_has_unread"
    }

    private val messages = mutableListOf<Message2>()
    /**
     * Guards the load-more request so only one is started at a time; it is set before
     * `loadMoreFrom` and cleared on every exit path there: offline, success and failure.
     */
    private var loadingMore = false

    /**
     * Refreshed on every scroll and compared with the adapter's item count once scrolling goes
     * idle.
     */
    private var lastVisibleItem: Int = 0
    private var hasUnread: Boolean = false
    /**
     * -1 means no jump is pending; any other value is posted once in `onResume` and then reset.
     */
    private var pendingJumpPosition: Int = -1

    /**
     * The adapter is built on `messages`, so the loaders change that list in place and never
     * replace it.
     */
    private val adapter by lazy {
        MessageListAdapter(this, messages)
    }

    private val viewModel by viewModels<MessageViewModel>()

    /**
     * The first access to `binding` inflates and sets the content view, so it must happen after
     * `super.onCreate`.
     */
    private val binding: ActivityMessageListBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_message_list)
    }

    val settingButton by lazy {
        HeaderBarButton(this).apply {
            setImageResource(R.drawable.ic_read_all)
            setIconTint(R.attr.colorTextSecondary, true)
            setOnClickCallback {
                showMarkAllDialog()
            }
        }
    }

    /**
     * Built lazily by `showMarkAllDialog` and kept for reuse; it is dismissed in `onDestroy`.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.headerBar.apply {
            setTitle(getString(R.string.messages))
            setButtons(
                {
                    ActivityNavigator.instance.finishActivities(
                        MessageListActivity::class.java,
                    )
                },
                SizedView(settingButton)
            )
        }
        hasUnread = intent.getBooleanExtra(KEY_HAS_UNREAD, false)
        // The same key is used when opening `MessageActivity`, but there it carries a `Message2`;
        // here it is read as an Int.
        pendingJumpPosition = intent.getIntExtra("intent_payload", -1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            EdgeSpacing(
                ViewUtils.dpToPx(20),
            )
        )

        binding.refreshLayout.setColorSchemeColors(resolveColorAttr(R.attr.colorThemePrimary))
        binding.refreshLayout.setOnRefreshListener {
            loadMessages()
        }
        binding.recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fetch the next page once scrolling stops on the last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.itemCount
                        && adapter.hasMore
                    ) {
                        // Several idle events can arrive before a page returns, for example with
                        // 20 items and the last visible at 19 (19 + 1 == 20). The flag keeps those
                        // later events from sending another request.
                        if (!loadingMore) {
                            loadingMore = true
                            // The newest-loaded, last message is the reference the next page is
                            // requested from.
                            loadMoreFrom(messages[messages.size - 1])
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast relies on the `LinearLayoutManager` installed above.
                    lastVisibleItem =
                        (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            })

        adapter.onItemClickListener = object : MessageListAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                holder: RecyclerView.ViewHolder?,
                msg: Message2?,
                position: Int
            ) {
                msg ?: return
                // Marking read happens before the support check, so unsupported messages are also
                // marked read.
                markAsRead(msg, position)
                if (msg.isUnsupported()) {
                    showToastRes(R.string.err_and_try)
                } else {
                    ActivityNavigator.instance
                        .startActivityWithParams(
                            MessageActivity::class.java, mapOf(
                                "intent_payload" to msg,
                            )
                        )
                }
            }
        }

        // Cached messages may be null, in which case the list starts empty until a load fills it.
        val latestMsgs = viewModel.getMessages()
        val hasMore = GlobalPrefs.getInstance().getHasMessageMore()
        latestMsgs?.let {
            messages.addAll(it)
        }
        adapter.hasMore = hasMore

        adapter.setEmptyStateVisible(false)
        if (hasUnread) {
            // Posting defers the spinner and the load until the refresh layout can run queued
            // work. The empty state is shown while that first load is in flight.
            binding.refreshLayout.post {
                binding.refreshLayout.isRefreshing = true
                adapter.setEmptyStateVisible(true)
                loadMessages()
            }
        }
        binding.feedbackButton.setOnClickListener {
            ActivityNavigator.instance.startActivityWithParams(
                FeedBackActivity::class.java,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Resetting makes this a one-shot jump, so later resumes do not post it again.
        if (pendingJumpPosition >= 0) {
            NavigationLiveData.jumpTo.postValue(pendingJumpPosition)
            pendingJumpPosition = -1
        }
    }

    private fun showMarkAllDialog() {
        // The dialog is built only on the first call. Its buttons call `hide` rather than
        // `dismiss`, so the same instance can be shown again.
        if (dialog == null) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(this, R.style.AlertDialogCustom)
            )
            builder.setTitle(R.string.title_attention)
            builder.setMessage(R.string.mark_message)
            builder.setNegativeButton(R.string.btn_cancel) { _, _ ->
                dialog?.hide()
            }
            builder.setPositiveButton(R.string.btn_ok) { _, _ ->
                dialog?.hide()
                markAllAsRead()
            }
            dialog = builder.create()
        }
        // Showing a dialog on a finishing activity is skipped.
        if (!isFinishing) {
            dialog?.show()

            // Button colours are applied after `show`, because the buttons are fetched with
            // null-safe calls that do nothing when `getButton` returns null.
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(resolveColorAttr(R.attr.colorThemePrimary))

            dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(resolveColorAttr(R.attr.colorThemePrimary))
        }
    }

    private fun loadMessages() {
        // When offline, no request is made; the spinner stops and the empty state is hidden so the
        // UI is not left in a loading state.
        if (!NetworkChecker.isConnected(this)) {
            showToastRes(R.string.error_network)
            binding.refreshLayout.isRefreshing = false
            adapter.setEmptyStateVisible(false)
            return
        }
        viewModel.loadNewMessages(object : MessageViewModel.ResultListener {
            override fun onSuccess(list: List<Message2>, hasMoreMsg: Boolean) {
                launchOnMain {
                    // A refresh replaces the whole list with the first page, together with its
                    // has-more flag.
                    messages.clear()
                    messages.addAll(list)
                    adapter.hasMore = hasMoreMsg
                    adapter.setEmptyStateVisible(false)
                    binding.refreshLayout.isRefreshing = false
                }
            }

            override fun onFailure() {
                launchOnMain {
                    showToastRes(R.string.err_and_try)
                    binding.refreshLayout.isRefreshing = false
                    adapter.setEmptyStateVisible(false)
                }
            }
        })
    }

    private fun loadMoreFrom(msg: Message2) {
        // Clears `loadingMore` when offline, so the next idle event at the bottom can retry.
        if (!NetworkChecker.isConnected(this)) {
            loadingMore = false
            showToastRes(R.string.error_network)
            adapter.setEmptyStateVisible(false)
            return
        }
        viewModel.sendMessage(msg, object : MessageViewModel.ResultListener {
            override fun onSuccess(list: List<Message2>, hasMoreMsg: Boolean) {
                launchOnMain {
                    loadingMore = false
                    // New results are appended after the existing rows, and `hasMore` decides
                    // whether scrolling to the end triggers another page.
                    messages.addAll(list)
                    adapter.hasMore = hasMoreMsg
                    adapter.setEmptyStateVisible(false)
                }
            }

            override fun onFailure() {
                launchOnMain {
                    loadingMore = false
                    showToastRes(R.string.err_and_try)
                    adapter.setEmptyStateVisible(false)
                }
            }
        })
    }

    private fun markAllAsRead() {
        // The view model is told first, then the local flags are cleared and every row is redrawn.
        viewModel.markAllRead()
        messages.forEach {
            it.unread = false
        }

        adapter.notifyDataSetChanged()
    }

    private fun markAsRead(msg: Message2, position: Int) {
        // Only unread messages trigger a view-model call and a row redraw, so tapping a message
        // that is already read changes nothing.
        if (msg.unread) {
            viewModel.markMessageRead(msg.uid)
            msg.unread = false
            adapter.notifyItemChanged(position)
        }
    }
}
