/*
 * Plays a list of sentences through an audio playback controller and shows them as a scrolling
 * list whose highlighted row follows playback. onCreate loads sentences for the kp ids in the
 * intent and keeps only those that have both audio files. It wraps them in a play list and
 * connects the controller's index, state and group-state callbacks to the adapter, the progress
 * text and the play button. A touch listener and a scroll listener let the user drag the list: in
 * state 21 auto-follow stops, and a delayed handler message scrolls back after five seconds. When
 * a drag settles, the row under the screen centre becomes the jump target. Each exit path releases
 * the controller, submits a session holding the play records for each settings stretch, and then
 * finishes the activity.
 */
package com.dorsara.cn.ui.review

import app.adapter.LyricAdapter
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalkmanBinding
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.CenterLayoutManager
import com.dorsara.cn.widget.audio.AudioPlaybackControl
import com.dorsara.cn.widget.audio.JASentenceAudioController
import com.dorsara.cn.widget.audio.SentencePlayer
import app.config.SettingsStore
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.FirstItemSpacing
import app.review.SettingsDialog
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.sentence2
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lesson2.Lesson
import app.lesson2.WalkmanLesson
import app.model2.DisplayState
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.walkman.WalkmanPlayList
import app.model2.Lesson2
import app.model5.JapaneseWord

class WalkManActivity : MainActivity() {

    private lateinit var binding: WalkmanBinding
    private var settingsDialog: SettingsDialog? = null
    private var exitDialog: AlertDialog? = null
    /**
     * Built in onCreate from audioController; every callback, listener and dialog reads its
     * currentState, so none of them may run before onCreate assigns it.
     */
    private lateinit var walkMan: AudioPlaybackControl

    private lateinit var audioController: JASentenceAudioController
    private lateinit var provider: WalkmanPlayList
    /**
     * Set when the settings dialog opens and read by its dismiss listener to decide whether to
     * resume playback.
     */
    private var wasPaused: Boolean = false
    /**
     * True while a finger is down in state 21; while it is set, index changes do not auto-scroll
     * to the playing row. The handler message, the play button and scheduleDelayedScroll clear it.
     */
    private var touchHeld: Boolean = false
    /**
     * Marks a drag started by the user, so the scroll listener records the visible range and picks
     * a jump target once scrolling goes idle.
     */
    private var userScrolling: Boolean = false
    /**
     * Last index reported by the controller; played only grows when the index differs, so repeated
     * reports count once. It starts at 0, so callbacks 0, 0, 1, 1, 2 add 2 to played.
     */
    private var currentIndex = 0
    private val adapter = LyricAdapter()

    private var topicId = ""

    /**
     * Closed records, one for each stretch of unchanged settings; submitSession appends the open
     * record before sending.
     */
    private val playedRecords = mutableListOf<WalkmanLesson.WalkmanProgress>()

    private var currentRecord = WalkmanLesson.WalkmanProgress()

    val timer: LifeCycleTimer by lazy {
        LifeCycleTimer()
    }

    /**
     * Last seen value of the random flag; the settings dismiss listener compares it with the
     * stored flag to decide whether to reset the controller.
     */
    var current = SettingsStore.getInstance().walkManPlayListRandomed
    /**
     * Message 1 is the only message used; it is sent with a 5000 ms delay and removed before each
     * reschedule and in onDestroy.
     */
    var delayScrollHandler: Handler = ScrollHandler(this)
    var warningDialog: android.app.AlertDialog? = null

    /**
     * On message 1, ends the touch hold and the user scroll. If the state is 21 and a row is
     * highlighted, it scrolls back to that row and clears the jump marker in a posted step after
     * the scroll starts.
     */
    private class ScrollHandler(private val activity: WalkManActivity) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activity.touchHeld = false
            activity.userScrolling = false
            if (activity.walkMan.currentState == 21 && activity.adapter.currentHighlightIndex != -1) {
                activity.binding.recyclerView.smoothScrollToPosition(activity.adapter.currentHighlightIndex)
                activity.binding.recyclerView.post { activity.clearJumpIndex() }
            }
        }
    }

    private fun showSettingsDialog() {
        // Snapshot taken before the dialog opens; on dismiss a new instance is compared with it,
        // and a difference closes the current record and starts a fresh one.
        val currentSettings = WalkmanLesson.WalkmanSettings()
        settingsDialog =
            SettingsDialog.PlaylistDialogBuilder(this@WalkManActivity).create()
        settingsDialog?.setOnDismissListener {
            if (WalkmanLesson.WalkmanSettings() != currentSettings) {
                playedRecords.add(currentRecord)
                currentRecord = WalkmanLesson.WalkmanProgress()
            }
            val randomed = SettingsStore.getInstance().walkManPlayListRandomed
            // A changed random flag toggles the cached value and resets the controller, so
            // playback restarts under the new order.
            if (randomed != current) {
                current = !current
                walkMan.reset()
            }
            if (!wasPaused) {
                walkMan.play(true)
            }
        }

        if (!isFinishing) {
            // remembered so that closing the dialog does not resume playback that was not running
            wasPaused = walkMan.currentState == 22 || walkMan.currentState == 30 || walkMan.currentState == 25
            // Pauses unless the state is already 30.
            if (listOf(30).contains(walkMan.currentState).not()) {
                walkMan.pause()
            }
            settingsDialog?.show()
        }
    }

    /**
     * Called on ACTION_UP and ACTION_CANCEL. Earlier pending messages are dropped, so only the
     * latest release counts. In state 21 the snap-back comes 5 s later; in other states both flags
     * clear at once.
     */
    private fun scheduleDelayedScroll() {
        delayScrollHandler.removeMessages(1)
        if (walkMan.currentState == 21) {
            delayScrollHandler.sendEmptyMessageDelayed(1, 5000)
        } else {
            userScrolling = false
            touchHeld = false
        }
    }

    /**
     * Does nothing when no jump target is set; otherwise it resets the target to -1 and redraws
     * only that row with the "jump" payload.
     */
    private fun clearJumpIndex() {
        if (adapter.currentJumpToIndex != -1) {
            val previousJumpIndex = adapter.currentJumpToIndex
            adapter.currentJumpToIndex = -1
            adapter.notifyItemRangeChanged(previousJumpIndex, 1, "jump")
        }
    }

    /**
     * Runs on the app scope and the IO dispatcher, so it is not tied to this activity while it
     * finishes. Each call appends the open record, and each exit path calls it once. The end time
     * is in seconds, from milliseconds / 1000; an empty topicId yields one empty entry in tids.
     */
    private fun submitSession() {
        MainApp.appScope.launch {
            withContext(Dispatchers.IO) {
                val lesson = WalkmanLesson()
                lesson.settings = Lesson.LessonSettings().apply {
                    ja_dp = Lesson.generateDP(
                        CourseManager.parseLanguage(CourseManager.getCurrentCourseId()),
                        DisplayState.display.value ?: 0
                    )
                }
                lesson.info = Lesson.LessonInfo().apply {
                    total = provider.totalSize
                    tids = topicId.split(",")
                }
                lesson.start_time = timer.startAt
                lesson.end_time = TimeProvider.getCurrentTimeMillis() / 1000
                lesson.duration = timer.duration

                playedRecords.add(currentRecord)
                lesson.process = playedRecords

                val task = SessionTask(null, JsonUtils.toJsonString(lesson))
                task.getCode {}
            }
        }
    }

    /**
     * Shown for group state 33. It cannot be cancelled, so the user must choose: OK resets and
     * replays, and cancel releases, submits and finishes. isFinishing is checked again inside
     * runOnUiThread because the block may run later.
     */
    private fun postWarningDialog() {
        if (isFinishing) {
            return
        }
        runOnUiThread {
            val builder = android.app.AlertDialog.Builder(
                ContextThemeWrapper(
                    this@WalkManActivity,
                    R.style.AlertDialogCustom
                )
            )
            builder.setTitle("")
            builder.setCancelable(false)
            builder.setMessage(R.string.data_fail_and_try)
            builder.setPositiveButton(R.string.btn_ok) { _, _ ->
                warningDialog?.dismiss()
                walkMan.reset()
                walkMan.play(true)
            }
            builder.setNegativeButton(R.string.btn_cancel) { _, _ ->
                warningDialog?.dismiss()
                walkMan.release()
                submitSession()
                ActivityNavigator.finishActivities(WalkManActivity::class.java)
            }
            warningDialog = builder.create()
            if (!isFinishing) {
                warningDialog?.show()
                warningDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_white))
                warningDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_white))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkman)
        lifecycle.addObserver(timer)
        binding.settingButton.setOnClickAction {
            showSettingsDialog()
        }
        binding.playButton.setOnClickAction {
            touchHeld = false
            delayScrollHandler.removeMessages(1)
            if (walkMan.currentState != 21) {
                walkMan.play(true)
            } else {
                walkMan.pause()
            }
        }
        // Both extras hold comma-separated ids; a missing extra becomes an empty string.
        val kpId = intent.getStringExtra("key_kp_id") ?: ""
        topicId = intent.getStringExtra("key_topic_id") ?: ""
        val kpRepository = KpRepository()
        // Nulls are dropped, only sentences with both audioFilename and transAudio are kept, and
        // order is renumbered from 0 among the kept items. For example, five sentences with the
        // second lacking transAudio give four items with order 0 to 3.
        val data = kpRepository.getSentences(
            CourseManager.getCurrentCourseId(),
            kpId.split(","),
            CourseManager.getLessonModuleClass(),
            false
        ).mapNotNull {
            it.sentence2 as Lesson2<JapaneseWord>?
        }.filter {
            it.audioFilename != null && it.transAudio != null
        }.mapIndexed { index, jpWord2 ->
            jpWord2.order = index
            jpWord2
        }
        // Returns before provider and walkMan are assigned, so no listener or callback below is
        // installed.
        if (data.isEmpty()) {
            showToastRes(R.string.err_and_try)
            ActivityNavigator.finishActivities(WalkManActivity::class.java)
            return
        }
        provider = WalkmanPlayList(data)
        binding.progressText.text = "0/${provider.totalSize}"
        audioController =
            JASentenceAudioController(this, this, provider, false)
        walkMan = AudioPlaybackControl(audioController)
        // After the list finishes, the highlight is cleared and the progress text goes back to 0.
        walkMan.onCompleteCallback = {
            adapter.currentHighlightIndex = -1
            adapter.notifyDataSetChanged()
            binding.progressText.text = "0/${provider.totalSize}"
        }
        // Redraws every row with the "parts" payload so the old highlight disappears. The progress
        // text shows index + 1, so index 4 of 10 reads "5/10". The list only follows playback
        // while no finger is held.
        walkMan.onIndexChangeCallback = { index, state ->
            if (index != currentIndex) {
                currentIndex = index
                currentRecord.played += 1
            }
            adapter.currentHighlightIndex = index
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "parts")
            binding.progressText.text = "${currentIndex + 1}/${provider.totalSize}"
            if (touchHeld.not()) {
                binding.recyclerView.smoothScrollToPosition(index)
            }
        }
        // States 21 and 23 show the pause icon and states 22, 24 and 25 show the play icon; any
        // other state leaves the icon unchanged.
        walkMan.onStateChangeCallback = {
            val play = when (it) {
                21 -> {
                    R.drawable.ic_walkman_pause
                }

                22 -> {
                    R.drawable.ic_walkman_play
                }

                23 -> {
                    R.drawable.ic_walkman_pause
                }

                24 -> {
                    R.drawable.ic_walkman_play
                }

                25 -> {
                    R.drawable.ic_walkman_play
                }

                else -> {
                    null
                }
            }
            if (play != null) {
                binding.playButton.setImageResource(play)
            }
        }
        // Posted to the UI thread. 31 shows the progress bar, 32 hides it and plays, 33 hides it
        // and opens the warning, 34 seeks with a null target, 35 plays, 37 jumps to the top, and
        // 38 ends the user scroll and clears the jump marker. Other values are ignored.
        walkMan.onPrimaryPlayGroupStateCallback = {
            runOnUiThread {
                when (it) {
                    31 -> {
                        binding.progressBar.show()
                    }

                    32 -> {
                        binding.progressBar.hide()
                        walkMan.play(true)
                    }

                    33 -> {
                        binding.progressBar.hide()
                        postWarningDialog()
                    }

                    34 -> {
                        walkMan.seekTo(true, null)
                    }

                    35 -> {
                        walkMan.play(true)
                    }

                    37 -> {
                        binding.recyclerView.scrollToPosition(0)
                    }

                    38 -> {
                        userScrolling = false
                        clearJumpIndex()
                    }
                }
            }
        }

        // Rows are built from sortedData rather than data, so adapter positions follow the play
        // list's order.
        val sorted = provider.sortedData
        val players = sorted.map {
            SentencePlayer(it)
        }
        adapter.data = players

        binding.recyclerView.layoutManager = CenterLayoutManager(this, RecyclerView.VERTICAL, false)
        // Tapping a row clears the highlight so the next index callback sets it again, seeks the
        // controller to the tapped item and drops the jump marker.
        adapter.jumpClickCallback = {
            adapter.currentHighlightIndex = -1
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "parts")
            walkMan.seekTo(true, it)
            clearJumpIndex()
        }
        binding.recyclerView.adapter = adapter
        // Padding above the first row is 30% of the screen height minus 44 dp, so on a 2000 px
        // screen it is 600 px minus 44 dp in pixels. The bottom divider uses 55%, so the first and
        // last rows can reach the centre.
        binding.recyclerView.addItemDecoration(
            FirstItemSpacing(
                (ViewUtils.getScreenHeight(this, true) * 0.3f).toInt() - ViewUtils.dpToPx(44)
            )
        )
        binding.recyclerView.addItemDecoration(BottomColorDivider((ViewUtils.getScreenHeight(this, true) * 0.55f).toInt()))
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Always returns false, so the list scrolls normally. In state 25 a drag is not
            // treated as a user scroll. In state 21, DOWN holds auto-follow, and UP or CANCEL
            // schedules the snap-back.
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                if (walkMan.currentState == 25) {
                    userScrolling = false
                } else {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        userScrolling = true
                    }
                }
                if (walkMan.currentState == 21) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchHeld = true
                        }

                        MotionEvent.ACTION_UP -> {
                            scheduleDelayedScroll()
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            scheduleDelayedScroll()
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
        // first and end stay -1 until a user drag scrolls. On idle, the row whose visible
        // rectangle contains the screen centre becomes the jump target, and both are reset so an
        // idle without a scroll does nothing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var first = -1
            var end = -1
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (userScrolling && first >= 0 && end >= 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userScrolling = false
                    // Checks each visible row in turn and stops at the first hit. For example,
                    // with rows 3 to 7 visible and row 5 over the centre, the target becomes 5 and
                    // every row is redrawn. When only one row is visible, only that row is
                    // checked.
                    if (first < end) {
                        val rect = Rect()
                        for (child in first..end) {
                            val holder = binding.recyclerView.findViewHolderForAdapterPosition(child)
                            if (holder != null) {
                                holder.itemView.getGlobalVisibleRect(rect)
                                if (rect.contains(
                                        (ViewUtils.getScreenSize(this@WalkManActivity).x * 0.5f).roundToInt(),
                                        (ViewUtils.getScreenSize(this@WalkManActivity).y * 0.5f).roundToInt()
                                    )
                                ) {
                                    adapter.currentJumpToIndex = child
                                    adapter.notifyItemRangeChanged(
                                        0,
                                        adapter.data.size,
                                        "jump"
                                    )
                                    break
                                }
                            }
                        }
                    } else {
                        val holder = binding.recyclerView.findViewHolderForAdapterPosition(first)
                        holder?.let {
                            val rect = Rect()
                            it.itemView.getGlobalVisibleRect(rect)
                            if (rect.contains(
                                    (ViewUtils.getScreenSize(this@WalkManActivity).x * 0.5f).roundToInt(),
                                    (ViewUtils.getScreenSize(this@WalkManActivity).y * 0.5f).roundToInt()
                                )
                            ) {
                                adapter.currentJumpToIndex = first
                                adapter.notifyItemRangeChanged(
                                    0,
                                    adapter.data.size,
                                    "jump"
                                )
                            }
                        }
                    }
                    first = -1
                    end = -1
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (!userScrolling) {
                    return
                }
                // Updated only during a user drag, so scrolling done by code never sets a jump
                // target.
                first =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                end =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })
        // When the play list reorders itself, rows are rebuilt from the new order and the whole
        // list is redrawn.
        provider.shuffledCallback = {
            val s = provider.sortedData
            val newData = s.map {
                SentencePlayer(it)
            }
            adapter.data = newData
            adapter.notifyDataSetChanged()
        }
        // The header back button and the system back both go through the exit confirmation instead
        // of closing at once.
        binding.headerBar.setOnBackClickListener {
            showExitDialog()
        }
        // Playback starts as soon as setup finishes.
        walkMan.play(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending snap-back so the handler does not touch views after destruction.
        delayScrollHandler.removeMessages(1)
        exitDialog?.dismiss()
        settingsDialog?.dismiss()
        warningDialog?.dismiss()
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Playback is not paused while this dialog is shown. Quit releases the controller, submits the
     * session and finishes the activity; cancel only closes the dialog.
     */
    fun showExitDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this@WalkManActivity,
                R.style.AlertDialogCustom
            )
        )
        builder.setTitle(R.string.lesson_attention_title)
            .setMessage(R.string.fm_attention_content)
            .setPositiveButton(R.string.quit) { _, _ ->
                exitDialog?.dismiss()
                walkMan.release()
                submitSession()
                ActivityNavigator.finishActivities(WalkManActivity::class.java)
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                exitDialog?.dismiss()
            }
        exitDialog = builder.create()
        if (!isFinishing) {
            exitDialog?.show()
            exitDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
            exitDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
        }
    }

}
