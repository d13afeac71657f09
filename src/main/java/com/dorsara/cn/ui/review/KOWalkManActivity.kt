/*
 * Plays a list of sentences one after another, with a scrolling list that follows the current
 * sentence. onCreate loads the sentences for the kp ids in the intent and keeps only those with
 * both audio files. It then wraps them in a WalkmanLyricPlayList, drives them through
 * AudioPlaybackControl, and uses its callbacks to update the highlight, the progress text, the
 * play icon and the loading or error state. touchHeld and userScrolling stop the list from
 * following playback while the user drags it. Five seconds after the finger lifts, a Handler
 * message brings it back, and a settled scroll marks the row under the screen centre as a jump
 * target. Progress records are collected per settings change and sent through SessionTask on exit.
 */
package com.dorsara.cn.ui.review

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
import com.dorsara.cn.widget.audio.KOSentenceAudioController
import com.dorsara.cn.widget.audio.SecondarySentencePlayer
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
import app.walkman.WalkmanLyricAdapter
import app.walkman.WalkmanLyricPlayList
import app.model2.Lesson2
import app.model5.Word

/**
 * The Korean walkman: plays the sentences of the chosen topics with their translations
 * (SecondarySentencePlayer), as WalkManActivity does for Japanese.
 */
class KOWalkManActivity : MainActivity() {

    private lateinit var binding: WalkmanBinding
    private var settingsDialog: SettingsDialog? = null
    private var exitDialog: AlertDialog? = null
    /**
     * Assigned only after the sentence list is found non-empty. The early return in onCreate
     * leaves it unset.
     */
    private lateinit var walkMan: AudioPlaybackControl

    private lateinit var audioController: KOSentenceAudioController
    private lateinit var provider: WalkmanLyricPlayList
    /**
     * Captured when the settings dialog opens; on dismiss, playback resumes only if this is false.
     */
    private var wasPaused: Boolean = false
    /**
     * While set, index changes do not scroll the list. It is set by a finger down in state 21 and
     * cleared by the play button, the delayed handler message, or a lift outside state 21.
     */
    private var touchHeld: Boolean = false
    /**
     * Set from a finger down until a scroll settles. onScrolled records the visible range only
     * while it is true.
     */
    private var userScrolling: Boolean = false
    /**
     * The last index reported. The played count rises only when the index changes, so repeated
     * reports for the same sentence are counted once.
     */
    private var currentIndex = 0
    private val adapter = WalkmanLyricAdapter()

    private var topicId = ""

    /**
     * One entry per stretch between settings changes; the current record is appended on each
     * change and again at submit.
     */
    private val playedRecords = mutableListOf<WalkmanLesson.WalkmanProgress>()

    private var currentRecord = WalkmanLesson.WalkmanProgress()

    /**
     * Created lazily and registered as a lifecycle observer in onCreate; its start time and
     * duration go into the submitted session.
     */
    val timer: LifeCycleTimer by lazy {
        LifeCycleTimer()
    }

    /**
     * The shuffle setting last applied. A mismatch after the settings dialog closes triggers a
     * reset.
     */
    var current = SettingsStore.getInstance().walkManPlayListRandomed
    /**
     * Created when the activity is constructed, so it uses that thread's looper and its messages
     * run there.
     */
    var delayScrollHandler: Handler = ScrollHandler(this)
    var warningDialog: android.app.AlertDialog? = null

    /**
     * Handles the single message, what 1, that scheduleDelayedScroll posts. It clears both touch
     * flags and, if the state is still 21 and a row is highlighted, scrolls back to that row. It
     * then clears the jump marker after the scroll is posted.
     */
    private class ScrollHandler(private val activity: KOWalkManActivity) : Handler() {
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
        // Snapshot taken before the dialog opens. A WalkmanSettings built after dismiss that
        // differs from it closes the current progress record and starts a new one.
        val currentSettings = WalkmanLesson.WalkmanSettings()
        settingsDialog =
            SettingsDialog.PlaylistDialogBuilder(this@KOWalkManActivity).create()
        settingsDialog?.setOnDismissListener {
            if (WalkmanLesson.WalkmanSettings() != currentSettings) {
                playedRecords.add(currentRecord)
                currentRecord = WalkmanLesson.WalkmanProgress()
            }
            val randomed = SettingsStore.getInstance().walkManPlayListRandomed
            // A changed shuffle flag flips the stored copy and resets the player.
            if (randomed != current) {
                current = !current
                walkMan.reset()
            }
            // Playback resumes only if it was not already in one of the states recorded in
            // wasPaused.
            if (!wasPaused) {
                walkMan.play(true)
            }
        }

        if (!isFinishing) {
            // True when the state is 22, 30 or 25.
            wasPaused = walkMan.currentState == 22 || walkMan.currentState == 30 || walkMan.currentState == 25
            // Pauses in every state except 30.
            if (listOf(30).contains(walkMan.currentState).not()) {
                walkMan.pause()
            }
            settingsDialog?.show()
        }
    }

    private fun scheduleDelayedScroll() {
        // Any pending message is dropped first, so only the latest lift counts. Two lifts 2 s
        // apart resume 5 s after the second one.
        delayScrollHandler.removeMessages(1)
        if (walkMan.currentState == 21) {
            delayScrollHandler.sendEmptyMessageDelayed(1, 5000)
        } else {
            userScrolling = false
            touchHeld = false
        }
    }

    private fun clearJumpIndex() {
        // -1 means no jump target. Only the marked row is refreshed, with the "jump" payload.
        if (adapter.currentJumpToIndex != -1) {
            val previousJumpIndex = adapter.currentJumpToIndex
            adapter.currentJumpToIndex = -1
            adapter.notifyItemRangeChanged(previousJumpIndex, 1, "jump")
        }
    }

    private fun submitSession() {
        // Launched on MainApp.appScope, not an activity scope, and the callers finish the activity
        // right after this call.
        MainApp.appScope.launch {
            withContext(Dispatchers.IO) {
                val lesson = WalkmanLesson()
                lesson.settings = Lesson.LessonSettings().apply {
                    // A null display value falls back to 0.
                    ja_dp = Lesson.generateDP(
                        CourseManager.parseLanguage(CourseManager.getCurrentCourseId()),
                        DisplayState.display.value ?: 0
                    )
                }
                lesson.info = Lesson.LessonInfo().apply {
                    total = provider.totalSize
                    // The topic ids are split on commas. An empty topicId gives a list holding one
                    // empty string.
                    tids = topicId.split(",")
                }
                lesson.start_time = timer.startAt
                // The end time is in seconds: milliseconds divided by 1000.
                lesson.end_time = TimeProvider.getCurrentTimeMillis() / 1000
                lesson.duration = timer.duration

                // The open record goes in last, so plays since the last settings change are
                // included.
                playedRecords.add(currentRecord)
                lesson.process = playedRecords

                val task = SessionTask(null, JsonUtils.toJsonString(lesson))
                // The callback is empty; the request's result is not used.
                task.getCode {}
            }
        }
    }

    private fun postWarningDialog() {
        // Checked again before show, because the builder code runs later on the UI thread.
        if (isFinishing) {
            return
        }
        runOnUiThread {
            val builder = android.app.AlertDialog.Builder(
                ContextThemeWrapper(
                    this@KOWalkManActivity,
                    R.style.AlertDialogCustom
                )
            )
            builder.setTitle("")
            builder.setCancelable(false)
            builder.setMessage(R.string.data_fail_and_try)
            // OK resets the player and starts it again.
            builder.setPositiveButton(R.string.btn_ok) { _, _ ->
                warningDialog?.dismiss()
                walkMan.reset()
                walkMan.play(true)
            }
            // Cancel does the same as quitting from the exit dialog: it releases the player,
            // submits the session and finishes.
            builder.setNegativeButton(R.string.btn_cancel) { _, _ ->
                warningDialog?.dismiss()
                walkMan.release()
                submitSession()
                ActivityNavigator.finishActivities(KOWalkManActivity::class.java)
            }
            warningDialog = builder.create()
            if (!isFinishing) {
                warningDialog?.show()
                // The button colours are set after show() because AlertDialog creates its buttons
                // only when it is shown.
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
            // A tap on the play button ends any touch hold and drops the pending resume, so the
            // list follows playback again at once.
            touchHeld = false
            delayScrollHandler.removeMessages(1)
            // State 21 pauses; any other state calls play(true).
            if (walkMan.currentState != 21) {
                walkMan.play(true)
            } else {
                walkMan.pause()
            }
        }
        // Both extras may hold comma-separated ids and default to an empty string.
        val kpId = intent.getStringExtra("key_kp_id") ?: ""
        topicId = intent.getStringExtra("key_topic_id") ?: ""
        val kpRepository = KpRepository()
        // Entries whose sentence is null are dropped, as are sentences missing either audio file.
        // Order is numbered after filtering: from 5 sentences where the second lacks transAudio,
        // the remaining four get orders 0 to 3.
        val data = kpRepository.getSentences(
            CourseManager.getCurrentCourseId(),
            kpId.split(","),
            CourseManager.getLessonModuleClass(),
            false
        ).mapNotNull {
            it.sentence2 as Lesson2<Word>?
        }.filter {
            it.audioFilename != null && it.transAudio != null
        }.mapIndexed { index, koSentence ->
            koSentence.order = index
            koSentence
        }
        // With nothing to play, the screen shows a toast and finishes before the provider and
        // player exist.
        if (data.isEmpty()) {
            showToastRes(R.string.err_and_try)
            ActivityNavigator.finishActivities(KOWalkManActivity::class.java)
            return
        }
        provider = WalkmanLyricPlayList(data)
        // The text starts at "0/N" and is reset to that when playback completes.
        binding.progressText.text = "0/${provider.totalSize}"
        audioController =
            KOSentenceAudioController(this, this, provider, false)
        walkMan = AudioPlaybackControl(audioController)
        walkMan.onCompleteCallback = {
            adapter.currentHighlightIndex = -1
            adapter.notifyDataSetChanged()
            binding.progressText.text = "0/${provider.totalSize}"
        }
        // On each index report, the record counts a new sentence only when the index differs from
        // the last one. Every row is redrawn with the "parts" payload. The text shows the index
        // plus one, so index 4 of 20 reads "5/20". The list scrolls only when no finger is held.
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
        // States 21 and 23 show the pause icon and 22, 24 and 25 the play icon. Any other state
        // leaves the icon as it is.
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
        // Runs on the UI thread. 31 shows the progress bar. 32 hides it and plays. 33 hides it and
        // shows the retry dialog. 34 seeks with a null index. 35 plays. 37 jumps the list to the
        // top. 38 ends user scrolling and clears the jump marker. Other values are ignored.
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

        // One SecondarySentencePlayer per sentence in sorted order. The shuffle callback below
        // rebuilds this list.
        val sorted = provider.sortedData
        val players = sorted.map {
            SecondarySentencePlayer(it)
        }
        adapter.data = players

        binding.recyclerView.layoutManager = CenterLayoutManager(this, RecyclerView.VERTICAL, false)
        // A jump clears the highlight, seeks to the chosen row and removes the jump marker.
        adapter.jumpClickCallback = {
            adapter.currentHighlightIndex = -1
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "parts")
            walkMan.seekTo(true, it)
            clearJumpIndex()
        }
        binding.recyclerView.adapter = adapter
        // The top gap is 30% of the screen height minus 44 dp. On a 2000 px screen at density 3
        // that is 600 - 132 = 468 px.
        binding.recyclerView.addItemDecoration(
            FirstItemSpacing(
                (ViewUtils.getScreenHeight(this, true) * 0.3f).toInt() - ViewUtils.dpToPx(44)
            )
        )
        // The bottom space is 55% of the screen height, which is 1100 px on a 2000 px screen.
        binding.recyclerView.addItemDecoration(BottomColorDivider((ViewUtils.getScreenHeight(this, true) * 0.55f).toInt()))
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Always returns false, so it only watches touches and never takes them from the list.
            // In state 25 a touch never starts user scrolling. In state 21 a finger down holds the
            // list, and a lift or cancel schedules the delayed return.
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
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The visible range recorded during a user scroll; -1 means nothing is recorded yet.
            var first = -1
            var end = -1
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a user scroll with a recorded range settles, the row whose visible
                // rectangle contains the screen centre becomes the jump target. If first is not
                // below end, only the row at first is checked.
                if (userScrolling && first >= 0 && end >= 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userScrolling = false
                    if (first < end) {
                        val rect = Rect()
                        for (child in first..end) {
                            val holder = binding.recyclerView.findViewHolderForAdapterPosition(child)
                            if (holder != null) {
                                holder.itemView.getGlobalVisibleRect(rect)
                                // The centre point is half the screen size; on a 1080 x 2000
                                // screen it is (540, 1000).
                                if (rect.contains(
                                        (ViewUtils.getScreenSize(this@KOWalkManActivity).x * 0.5f).roundToInt(),
                                        (ViewUtils.getScreenSize(this@KOWalkManActivity).y * 0.5f).roundToInt()
                                    )
                                ) {
                                    adapter.currentJumpToIndex = child
                                    adapter.notifyItemRangeChanged(
                                        0,
                                        adapter.data.size,
                                        "jump"
                                    )
                                    // The first matching row wins.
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
                                    (ViewUtils.getScreenSize(this@KOWalkManActivity).x * 0.5f).roundToInt(),
                                    (ViewUtils.getScreenSize(this@KOWalkManActivity).y * 0.5f).roundToInt()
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
                    // The range is cleared, so the next check needs a new user scroll.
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
                // The visible range is recorded only while userScrolling is set.
                if (!userScrolling) {
                    return
                }
                first =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                end =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })
        // Shuffling rebuilds the players from the new order and redraws the whole list.
        provider.shuffledCallback = {
            val s = provider.sortedData
            val newData = s.map {
                SecondarySentencePlayer(it)
            }
            adapter.data = newData
            adapter.notifyDataSetChanged()
        }
        binding.headerBar.setOnBackClickListener {
            showExitDialog()
        }
        // Playback starts only after every callback and list listener is in place.
        walkMan.play(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending return message is removed so the handler does not touch views after destroy.
        delayScrollHandler.removeMessages(1)
        exitDialog?.dismiss()
        settingsDialog?.dismiss()
        warningDialog?.dismiss()
    }

    override fun onBackPressed() {
        // Back always goes through the exit dialog instead of finishing directly.
        showExitDialog()
    }

    fun showExitDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this@KOWalkManActivity,
                R.style.AlertDialogCustom
            )
        )
        builder.setTitle(R.string.lesson_attention_title)
            .setMessage(R.string.fm_attention_content)
            .setPositiveButton(R.string.quit) { _, _ ->
                exitDialog?.dismiss()
                // Quitting releases the player, submits the session and then finishes the
                // activity.
                walkMan.release()
                submitSession()
                ActivityNavigator.finishActivities(KOWalkManActivity::class.java)
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                exitDialog?.dismiss()
            }
        exitDialog = builder.create()
        if (!isFinishing) {
            exitDialog?.show()
            // The button colours are set after show(), once the buttons exist.
            exitDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
            exitDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
        }
    }

}
