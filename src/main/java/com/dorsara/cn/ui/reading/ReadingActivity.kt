/*
 * Shows a cached reading lesson and plays its audio. onCreate loads the lesson from the path in
 * the intent bundle and builds a ReadingVM around it. It sets the HSK flag on the view model and
 * then calls the bind methods. After that, LiveData from the view model drives the article view,
 * the play button, the audio panel and the speaker icons, and callbacks from the views call back
 * into the view model. If the lesson cannot be loaded, onCreate returns before binding and vm are
 * assigned, which is why the lifecycle overrides check vm.isInitialized. onPause stops the player
 * and onDestroy releases it.
 */
package com.dorsara.cn.ui.reading

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.cache.LessonContentCache
import app.databinding.ReadingActivityBinding
import app.image2.PopupManager
import app.kp.UserDataRepository
import app.model2.Word
import app.review.SettingsDialog
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util.CourseManager
import app.util.DateHelper
import app.util.PodSpeedManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.ui.reading.ReadingVM.AudioIconState

/**
 * The reading (article) screen. Opened with a Bundle under "intent_payload" holding
 * key_question_model (the cached lesson json path), key_lesson_id, key_topic_title and, for HSK
 * stories, is_hsk_reading. Shows the article in ReadingView, plays it through ReadingVM (the whole
 * audio with the segment following it, or one segment from a speaker icon in simple mode), shows a
 * tapped word with its collect button, and "mark as read" stores the reading step as done.
 */
class ReadingActivity : MainActivity() {

    /**
     * Assigned only after the lesson loads, so nothing outside the bind methods may touch it
     * before onCreate reaches setContentView.
     */
    lateinit var binding: ReadingActivityBinding
    /**
     * Stays uninitialized when onCreate exits early, so onBackPressed, onPause and onDestroy check
     * ::vm.isInitialized before using it.
     */
    lateinit var vm: ReadingVM
    /**
     * The key for every progress read and write on this screen. It comes from the bundle first,
     * then the model's id, then an empty string.
     */
    private var lessonId = ""
    private var isHskReading = false
    private var settingsDialog: SettingsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra("intent_payload")
        val path = bundle?.getString("key_question_model")
        // A null path gives a null model, so a missing key and a failed load both end in the error
        // branch below. The load is scoped to the current course id.
        val model = path?.let { LessonContentCache.loadReadingLesson(CourseManager.getCurrentCourseId(), it) }
        // Finishes with an error toast before any view or view model exists, so the rest of
        // onCreate never runs on a half-built screen.
        if (bundle == null || model == null) {
            ActivityNavigator.finishActivities(ReadingActivity::class.java)
            showToastRes(R.string.err_and_try)
            return
        }
        lessonId = bundle.getString("key_lesson_id") ?: model.id ?: ""
        isHskReading = bundle.getBoolean("is_hsk_reading")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reading)
        // The factory hands the loaded model to the view model; ViewModelProvider returns any
        // existing instance for this activity instead of building a new one.
        vm = ViewModelProvider(this, ReadingVM.ReadingVMFactory(model))[ReadingVM::class.java]
        // Both copies of the HSK flag are set before the audio state refresh below, which depends
        // on them.
        vm.isHSKReading = isHskReading
        vm.audioHelper.isHskReading = isHskReading
        vm.statusBarHeight = ViewUtils.getStatusBarHeight(this)
        // The audio lives in the HSK repository for stories, so the icon state is read again now
        // that the flag is known.
        vm.refreshAudioState()
        if (isHskReading) {
            // HSK stories record a history entry each time this screen opens successfully.
            ReadingRepository().updateHSKReadingHistory(id = lessonId)
        }

        // These calls need both binding and vm, so they come last.
        bindContent()
        bindAudio()
        bindActions()
    }

    private fun bindContent() {
        // Each emission rebuilds the article for the given mode. The speaker overlay is shown only
        // in simple mode.
        vm.contentInitializer.observe(this) { (simpleMode, items, firstSegmentId) ->
            binding.readingView.setData(simpleMode, items)
            binding.changeModeBtn.applyModeStyle(simpleMode)
            binding.audioSpeaker.visibility = if (simpleMode) View.VISIBLE else View.GONE
            // An empty id keeps the current scroll position. Otherwise the scroll is posted so
            // that it runs after the view has handled setData, and findSegmentTop then gives the
            // offset.
            if (firstSegmentId.isNotEmpty()) {
                binding.contentLayout.post {
                    binding.contentLayout.scrollTo(0, binding.readingView.findSegmentTop(firstSegmentId))
                }
            }
        }
        binding.readingView.speakerRectLiveData.observe(this) {
            // Icons are drawn only for segments whose ids the audio helper lists as playable; the
            // list is turned into a set for lookup.
            binding.audioSpeaker.addSpeakerIcons(it, vm.audioHelper.playableSegmentIds.toSet())
        }
        binding.readingView.onAllTransDisplayedCallback = { binding.showTransButton.setShowing(true) }
        // A tap on a Word with a segment opens the word bubble. A tap that carries only a segment
        // id plays or downloads that segment. A tap with no segment id does nothing.
        binding.readingView.onClickCallback = { _, segmentId, item ->
            val word = item.payload
            if (word is Word && segmentId != null) {
                showWord(word, segmentId, item.rect)
            } else if (segmentId != null) {
                vm.playSegmentOrDownload(this, segmentId)
            }
        }
        // Dragging pauses the view model's auto-scroll, and releasing turns it back on.
        binding.contentLayout.onUserDraggStartCallback = { vm.scheduleAutoScrollEnable(false) }
        binding.contentLayout.onUserDraggFinishedCallback = { vm.scheduleAutoScrollEnable(true) }
        vm.autoScrollPublisher.observe(this) {
            // Targets are clamped at 0 and animated over 300 ms; for example, a target of -40
            // scrolls to the top.
            binding.contentLayout.scrollToAnimated(0, it.coerceAtLeast(0), 300)
        }
        // The progress is read once at bind time. Tapping the mark button runs markAsRead.
        val mark = readingProgress()
        binding.markButton.updateProgress(mark) { markAsRead() }
    }

    private fun bindAudio() {
        // Downloading shows the download progress, using 0 when info is null. Playing shows the
        // pause icon. Every other state resets the button to idle and shows the play icon.
        vm.audioIconState.observe(this) { state ->
            when (state.state) {
                AudioIconState.STATE_DOWNLOADING -> {
                    binding.playAudio.setPlayMode(false)
                    binding.playAudio.updateProgress(state.info ?: 0)
                }
                AudioIconState.STATE_PLAYING -> {
                    binding.playAudio.setPlayMode(true)
                    binding.playAudio.playCompletionAnimation()
                    binding.audioPanel.showPauseIcon()
                }
                else -> {
                    binding.playAudio.setPlayMode(true)
                    binding.playAudio.resetToIdle()
                    binding.audioPanel.showPlayIcon()
                }
            }
        }
        vm.audioHelper.currentId.observe(this) { state ->
            val segmentId = state.id.ifEmpty { null }
            binding.readingView.updateShowPlayingBgBlock(segmentId)
            binding.readingView.refreshShowWordHighlight(segmentId)
            if (segmentId != null) {
                vm.updateCurrentSegment(false, segmentId, binding.readingView, binding.contentLayout)
                // Auto-scroll follows the segment only in full mode. Simple mode updates the
                // current segment but leaves the scroll position alone.
                if (!vm.isSimpleMode) {
                    vm.scheduleAutoScroll(binding.readingView.findItemsBySegmentId(segmentId), binding.contentLayout)
                }
            }
        }
        vm.audioPanelState.observe(this) { item ->
            if (item.playState == app.data.PlaybackItem.STATE_RELEASE) {
                binding.audioPanel.hide()
                return@observe
            }
            binding.audioPanel.show()
            // A null result from formatClock shows as an empty string.
            binding.audioPanel.setCurrentTime(DateHelper.formatClock(item.currentProgressMillis) ?: "")
            binding.audioPanel.setTotalTime(DateHelper.formatClock(item.durationMillis) ?: "")
            // The fraction is scaled to the seek bar range. For example, 0.25 with a maximum of
            // 1000 sets the bar to 250.
            binding.audioPanel.setProgress((item.currentProgressPercent * binding.audioPanel.getProgressMax()).toInt())
        }
        vm.speakerPlayStateLiveData.observe(this) {
            // Only the playing state animates a speaker and highlights its segment. Any other
            // state resets the icon and clears the highlight.
            if (it.state == AudioIconState.STATE_PLAYING) {
                binding.audioSpeaker.setCurrentSpeaker(it.segId)
                binding.audioSpeaker.startSpeakerAnimation()
                binding.readingView.updateShowBgBlock(it.segId)
            } else {
                binding.audioSpeaker.resetCurrentSpeakerIcon()
                binding.readingView.updateShowBgBlock(null)
            }
        }
        vm.onAudioCompleteCallback = {
            // Loop mode plays the article again from the start.
            if (vm.isReadingLoopMode()) vm.seekAudio(0) else vm.releasePlayer()
        }
        binding.audioSpeaker.audioSpeakerOnClickCallback = { vm.playSegmentOrDownload(this, it) }
        binding.playAudio.setOnClickListener { vm.handlePlayButtonClick(this) }
        binding.audioPanel.setPlayOnClickListener { vm.togglePlayback() }
        binding.audioPanel.setForwardOnClickListener { vm.updateAudioPlayback(true) }
        binding.audioPanel.setBackwardOnClickListener { vm.updateAudioPlayback(false) }
        binding.audioPanel.setSpeedChangeOnClickListener {
            // cycleSpeed moves the shared speed setting on and returns the new value, which is
            // applied to the player. The text is refreshed afterwards so it shows the new value.
            vm.setAudioPitch(PodSpeedManager.cycleSpeed())
            binding.audioPanel.updateSpeedText()
        }
        // The loop icon starts out matching the stored loop mode.
        binding.audioPanel.setLoopState(vm.isReadingLoopMode())
        binding.audioPanel.setExpandedMode { vm.releasePlayer() }
        binding.audioPanel.setReplayStateClickListener {
            // The mode is flipped and then read back, so the icon shows the value that was stored.
            vm.setLoopMode(!vm.isReadingLoopMode())
            binding.audioPanel.setLoopState(vm.isReadingLoopMode())
        }
        binding.audioPanel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeking is applied only when the thumb is released. The bar position becomes a
            // fraction: 500 of 1000 passes 0.5.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                vm.setPlaybackRate(1f * seekBar.progress / binding.audioPanel.getProgressMax())
            }
        })
        // The panel starts hidden, and the first audio panel state that is not a release shows it.
        binding.audioPanel.hide()
    }

    private fun bindActions() {
        binding.back.setOnClickListener { close() }
        binding.changeModeBtn.setOnClickListener {
            // The segment at the current scroll offset is passed along with the flipped mode.
            val first = binding.readingView.findSegmentIdAt(binding.contentLayout.scrollY)
            vm.updateContentLayout(first, !vm.isSimpleMode)
        }
        // The button starts out matching the view's current translation state.
        binding.showTransButton.setShowing(binding.readingView.showAllTrans)
        binding.showTransButton.setOnClickListener {
            val show = !binding.readingView.showAllTrans
            binding.readingView.applyShowAllTrans(show)
            binding.showTransButton.setShowing(show)
        }
        binding.settings.setOnClickListener {
            // Language display and audio speed sections.
            settingsDialog = SettingsDialog.SettingsDialogBuilder(3, this).create()
            // Settings may change the display, so the article's text style is applied again when
            // the dialog closes.
            settingsDialog?.setOnDismissListener { binding.readingView.applyTypeStyle() }
            // A dialog is not shown while the activity is finishing.
            if (!isFinishing) settingsDialog?.show()
        }
        binding.tipLayout.setOnClickListener { binding.tipLayout.hide() }
    }

    /**
     * The tapped word is marked by a highlight view over the article and shown in a bubble with its
     * collect button. Collecting adds the word (and its sentence) to the HSK word list.
     */
    private fun showWord(word: Word, segmentId: String, rect: android.graphics.Rect) {
        // The highlight view sits over the tapped word and serves as the bubble's anchor.
        val anchor = vm.createHighlightView(this, rect, rect.left)
        binding.cover.addView(anchor)
        val content = PopupManager.createDetailView(this, word) { key, uid, collect ->
            if (collect) {
                ReadingRepository().addHSKSRSOrEarseSRSFlag(key, uid, segmentId)
                vm.saveWordRecord(key, uid, segmentId, word)
            } else {
                ReadingRepository().deprecateHSKSRS(key, uid)
            }
        }
        // The bubble is posted so that it anchors to a view that has been laid out. Dismissing the
        // bubble removes the anchor from the cover.
        anchor.post {
            PopupManager.showBubble(this, anchor, content) { binding.cover.removeView(anchor) }
        }
    }

    private fun markAsRead() {
        if (isHskReading) {
            // Progress is only ever raised to 1, never lowered. Category scores, however, are
            // added on every call.
            if (ReadingRepository().getHSKReadingProgress(id = lessonId) < 1) {
                ReadingRepository().setHSKReadingProgress(id = lessonId, progress = 1)
            }
            vm.addCategoryScores(1)
        } else {
            val courseId = CourseManager.getCurrentCourseId()
            // A lesson with no progress row counts as 0.
            val progress = UserDataRepository().getLessonProgressDao().getProgress(courseId, lessonId)?.progress ?: 0
            if (progress < 1) UserDataRepository().updateProgress(courseId, lessonId, 1)
        }
        // Both kinds of lesson also save reading progress through the view model.
        vm.saveReadingProgress(this)
    }

    /**
     * Reads from the same store that markAsRead writes to for the current kind of lesson.
     */
    private fun readingProgress(): Int {
        return if (isHskReading) {
            ReadingRepository().getHSKReadingProgress(id = lessonId)
        } else {
            UserDataRepository().getLessonProgressDao().getProgress(CourseManager.getCurrentCourseId(), lessonId)?.progress ?: 0
        }
    }

    private fun close() {
        // The download is cancelled and the player released before the activity finishes.
        vm.cancelDownload()
        vm.releasePlayer()
        ActivityNavigator.finishActivities(ReadingActivity::class.java)
    }

    override fun onBackPressed() {
        // If the early exit in onCreate left no view model, the default back behaviour runs.
        if (::vm.isInitialized) close() else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the screen leaves the foreground. The player itself is released
        // only in onDestroy.
        if (::vm.isInitialized) vm.stopMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog and any popup are dismissed so that they do not stay attached to the
        // destroyed window.
        settingsDialog?.dismiss()
        PopupManager.dismissCurrent()
        if (::vm.isInitialized) vm.releaseMediaPlayer()
    }
}
