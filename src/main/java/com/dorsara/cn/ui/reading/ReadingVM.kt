/*
 * Drives a reading lesson screen. It publishes which content layout to show, keeps the audio icon
 * state, and switches between two players: full-lesson playback through the shared
 * AudioPlayController, and playback of single segments through a private AudioPlayer.
 * audioPlayState is the single value behind the icon. The controller listener, the button handlers
 * and the download observers rewrite it, then push a fresh buildAudioIconState() into
 * audioIconState. Playback time flows into audioHelper through seekHelperTo, and scroll targets
 * computed from segment rectangles go out on autoScrollPublisher, gated by pureReadingMode and
 * allowCalculateAutoScroll. On API 26+ init registers a receiver for the controller's broadcast
 * actions and creates a notification channel; onCleared unregisters the receiver and releases the
 * segment player.
 */
package com.dorsara.cn.ui.reading

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.download.DownloadScope
import com.dorsara.cn.network.download.DorsaRaDownloader
import com.dorsara.cn.util.AudioPlayController
import app.download2.ApiRequest
import app.config.SettingsStore
import app.model2.TitledItem
import app.model2.Word
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.logError
import app.util2.showToastRes
import app.util2.kpWord
import app.data.PlaybackItem
import app.reading.AudioPlayer
import app.reading.ParagraphBuilder
import app.reading.ReadingPlayer
import app.download.lesson.LearnDataSync
import app.util.CourseManager
import app.util.EventObserver
import app.util.FileUtils
import app.util.AppPrefs
import app.util.NetworkChecker
import app.util.PodSpeedManager
import app.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * model supplies the lesson id, audio descriptor and paragraphs, and several property initializers
 * below read it during construction.
 */
class ReadingVM(val model : ReadingLessonModel) : ViewModel() {


    /**
     * The icon state is immutable apart from info, which is filled only by the download progress
     * branches with a whole percentage; in every other case it stays null.
     */
    class AudioIconState(val state: Int){
        var info: Int? = null

        companion object {
            // 空闲
            const val STATE_IDLE = 0
            // 播放中
            const val STATE_PLAYING = 1
            // 下载中
            const val STATE_DOWNLOADING = 2
            // 音频未下载
            const val STATE_LOADING = 3
            // 暂停播放
            const val STATE_PAUSED = 4
        }
    }

    /**
     * The Triple holds the simple-mode flag, the items to lay out, and the segment id to start
     * from. init publishes an empty id, and updateContentLayout publishes the caller's id.
     */
    val contentInitializer = SingleLiveEvent<Triple<Boolean, List<ReadingView.ReadingItem>, String>>()

    /**
     * Holds the segment timing for this lesson. It is used below for updateForTime, prepareEntry,
     * getSegmentRange, decodeAudioPath, skipSegment and clearCache.
     */
    val audioHelper = ReadingPlayer(model.id, model.audio)

    /**
     * The helper picked by course language supplies contentRect, simpleReadingContentRect and the
     * findItem lookups used by the layouts and by saveWordRecord.
     */
    val readingParagraphHelper: ParagraphBuilder<*> = if (CourseManager.courseLanguage == "ja") {
        ParagraphBuilder<Word>(model.content.paragraphs)
    } else {
        ParagraphBuilder<Word>(model.content.paragraphs)
    }

    /**
     * Stays -1 until the first controller event copies durationMillis into it.
     */
    var totalDuration = -1

    var audioIconState = MutableLiveData<AudioIconState>()

    var isSimpleMode = false

    /**
     * Records the state the user last asked for. It is set before each controller command and
     * reset to STATE_IDLE when a start attempt fails.
     */
    var playerPendingState: Int = AudioIconState.STATE_IDLE

    var currentDownloadScope: DownloadScope? = null
    /**
     * True while no full-lesson playback owns the screen. Auto scrolling only runs when it is
     * false, and tap-to-play segments only work when it is true. Setting it false pauses the
     * segment player if that player is loaded, so starting full playback silences a playing
     * segment.
     */
    var pureReadingMode: Boolean = true
        set(value) {
            if (!value) {
                if (mediaPlayer.isSetup()) {
                    mediaPlayer.pause()
                }
            }
            field = value
        }

    var isHSKReading: Boolean = false
    /**
     * Invoked only on the controller's STATE_COMPLETION event, after the icon has been switched to
     * paused.
     */
    var onAudioCompleteCallback: (() -> Unit)? = null
    /**
     * Last segment id reported by playback through updateCurrentSegment; touch calls read it but
     * never write it.
     */
    var currentPlaySegId: String? = null
    /**
     * scheduleAutoScrollEnable clears this flag. The 3 s timer or markScrollAllowed sets it back.
     */
    var allowCalculateAutoScroll: Boolean = true
    /**
     * Shared controller for full-lesson playback. This view model only receives its events after
     * tryPlayCachedAudio adds audioPlayerListener.
     */
    private val audioController = AudioPlayController.getInstance()
    /**
     * Receives every controller event, plus a synthetic STATE_RELEASE item from releasePlayer.
     */
    var audioPanelState = MutableLiveData<PlaybackItem>()

    /**
     * Runs for each controller event. It first copies the entry and duration into the helper and
     * the controller, then maps the play state onto the icon state. setValue on audioIconState
     * requires onEvent to run on the main thread, while the panel state is posted. PAUSE and
     * COMPLETION both show the icon as paused.
     */
    private val audioPlayerListener = object : EventObserver() {
        override fun onEvent(data: PlaybackItem) {
            audioHelper.audioEntry = data
            audioController.audioEntry = data
            totalDuration = data.durationMillis
            when (data.playState) {
                PlaybackItem.STATE_PREPARED -> {
                    // A freshly prepared track resets the highlighted position to time 0.
                    seekHelperTo(0)
                }

                PlaybackItem.STATE_PLAYING -> {
                    // Every progress event re-syncs the helper; the icon is pushed only on the
                    // transition into PLAYING, so repeated progress events do not rebuild it.
                    seekHelperTo(data.currentProgressMillis.toLong())
                    if (audioPlayState != AudioIconState.STATE_PLAYING) {
                        audioPlayState = AudioIconState.STATE_PLAYING
                        audioIconState.value = buildAudioIconState()
                    }
                }

                PlaybackItem.STATE_PAUSE -> {
                    audioPlayState = AudioIconState.STATE_PAUSED
                    seekHelperTo(data.currentProgressMillis.toLong())
                    audioIconState.value = buildAudioIconState()
                }

                PlaybackItem.STATE_COMPLETION  -> {
                    audioPlayState = AudioIconState.STATE_PAUSED
                    audioIconState.value = buildAudioIconState()
                    onAudioCompleteCallback?.invoke()
                }

                PlaybackItem.STATE_IDLE -> {
                    audioPlayState = AudioIconState.STATE_IDLE
                    audioIconState.value = buildAudioIconState()
                }
            }
            audioPanelState.postValue(data)
        }
    }

    /**
     * Forwards a time in milliseconds to the helper. releasePlayer passes -1 to clear the current
     * position.
     */
    fun seekHelperTo(time: Long) {
        audioHelper.updateForTime(time)
    }

    /**
     * Screen height in pixels, read once at construction. The header is 44 dp converted to pixels,
     * and the status bar height stays 0 until the screen assigns it.
     */
    private val screenHeight = getScreenSize(MainApp.context).y

    var headerBarHeight = dpToPx(44)

    var statusBarHeight = 0

    // 自动滚动的信号对象
    var autoScrollPublisher = MutableLiveData<Int>()

    /**
     * Re-enables auto scrolling and signals the view to recalculate. It uses postValue, so it may
     * be called from any thread.
     */
    fun markScrollAllowed() {
        allowCalculateAutoScroll = true
        calculateScrollNoteFlag.postValue(true)
    }

    /**
     * Builds a bare View sized to rect. Its vertical place comes from rect.top and its start
     * margin from the alpha argument, so the caller must add it to a FrameLayout for these margins
     * to apply.
     */
    fun createHighlightView(context: Context, rect: Rect, alpha: Int): View {
        val highlightView = View(context)
        val layoutParams = FrameLayout.LayoutParams(rect.width(), rect.height())
        layoutParams.marginStart = alpha
        layoutParams.topMargin = rect.top
        highlightView.layoutParams = layoutParams
        return highlightView
    }

    /**
     * The same speed feeds both the full-lesson start and every segment playback.
     */
    private fun getPlaybackSpeed(): Float {
        return PodSpeedManager.getPodSpeed()
    }


    /**
     * Chooses the audio repository by isHSKReading, resolves the lesson audio, and shows IDLE when
     * its file is already local, or LOADING otherwise, meaning a tap must download it first. A
     * null audio is turned into an empty path before the check.
     */
    fun refreshAudioState() {
        val audioRepo = if (isHSKReading) {
            AppPrefs.getRepo()
        } else {
            ReadingPlayer.Companion.readingAudioRepo
        }
        val audio = model.audio.getAudio(audioRepo)

        val path = audio?.path ?: ""
        audioPlayState =
            if (FileUtils.exists2(path)) AudioIconState.STATE_IDLE else AudioIconState.STATE_LOADING
        audioIconState.value = buildAudioIconState()
    }

    /**
     * Reflects only the icon state set from controller events, not the segment player; use
     * isMediaPlaying for that player.
     */
    fun isAudioPlaying() = audioPlayState == AudioIconState.STATE_PLAYING

    fun isReadingLoopMode(): Boolean {
        return SettingsStore.getInstance().readingLoopMode
    }

    fun isMediaPlaying(): Boolean {
        return mediaPlayer.isPlaying2
    }

    /**
     * Only runs during full-lesson playback with auto scroll allowed. The visible band
     * averageHeight is the screen minus a 133 dp footer, the header and the status bar. A scroll
     * target is posted when the highlighted block's bottom passes below that band or its top goes
     * above the viewport. Example: screen 2000, status 60, header 132, footer 399 gives
     * averageHeight 1409 and headerFooterHeight 1808. At scrollY 1000, a block from 2300 to 2500
     * has relative bottom 1500, which exceeds 1409. With smoothScroll on, the target is 2300 - 904
     * = 1396.
     */
    fun scheduleAutoScroll(items: List<ReadingView.ReadingItem>, scrollView: NestedScrollView) {
        if (!pureReadingMode && allowCalculateAutoScroll) {
            viewModelScope.launch(Dispatchers.IO) {
                val statusFooterHeight = dpToPx(133)
                val boundingRect = ParagraphBuilder.Companion.boundingRect(items.map { it.rect })
                val headerFooterHeight = screenHeight - statusBarHeight - headerBarHeight
                val averageHeight =
                    screenHeight - statusFooterHeight - headerBarHeight - statusBarHeight
                val scrollY = scrollView.scrollY
                val bottom = boundingRect.bottom - scrollY
                val top = boundingRect.top - scrollY
                // Overflow below and overflow above produce the same target: the block top, or,
                // after the timer re-enable, the top shifted up by half the area when the block
                // fits.
                if (bottom > averageHeight) {
                    if (smoothScroll) {
                        if (boundingRect.height() < headerFooterHeight) {
                            val offset = (boundingRect.top - 0.5f * headerFooterHeight).toInt()
                            autoScrollPublisher.postValue(offset)
                        } else {
                            autoScrollPublisher.postValue(boundingRect.top)
                        }
                    } else {
                        autoScrollPublisher.postValue(boundingRect.top)
                    }
                } else if (top < 0) {
                    if (smoothScroll) {
                        if (boundingRect.height() < headerFooterHeight) {
                            val offset = (boundingRect.top - 0.5f * headerFooterHeight).toInt()
                            autoScrollPublisher.postValue(offset)
                        } else {
                            autoScrollPublisher.postValue(boundingRect.top)
                        }
                    } else {
                        autoScrollPublisher.postValue(boundingRect.top)
                    }
                }
                // smoothScroll is one-shot: it is consumed by the first calculation after the
                // timer sets it.
                smoothScroll = false
            }
        }
    }

    /**
     * Posts true each time auto scrolling is re-enabled, either by markScrollAllowed or by the
     * timer.
     */
    var calculateScrollNoteFlag = SingleLiveEvent<Boolean>()

    /**
     * Set only by the timer in scheduleAutoScrollEnable and cleared after the next
     * scheduleAutoScroll pass.
     */
    private var smoothScroll = false

    /**
     * A playback call acts only when the segment changes, and it stores the new id. A touch call
     * always acts, but it uses the stored playing segment rather than segId, which brings the view
     * back to what is playing. Scrolling happens only in simple mode, using the block rectangle
     * from readingView.
     */
    fun updateCurrentSegment(
        fromTouching: Boolean,
        segId: String,
        readingView: ReadingView,
        scrollView: NestedScrollView
    ) {
        if (fromTouching || currentPlaySegId != segId) {
            val belongSegId = if (fromTouching) {
                currentPlaySegId
            } else {
                currentPlaySegId = segId
                segId
            }

            if (belongSegId != null && isSimpleMode) {
                val rect = readingView.segmentToBlockAera[belongSegId]
                scrollToRect(rect, scrollView)
            }
        }
    }



    /**
     * Targets the rect's centre at the middle of the visible band: (top + bottom - averageHeight)
     * / 2. Example: top 3000, bottom 3200 and averageHeight 1400 give 2400, which puts the centre
     * 3100 at 700 pixels, half the band. A null rect, pure reading mode or disabled auto scroll
     * posts nothing.
     */
    fun scrollToRect(rect: Rect?, scrollView: NestedScrollView) {
        rect?.let {
            if (!pureReadingMode) {
                if (allowCalculateAutoScroll) {
                    val statusFooterHeight = dpToPx(133)
                    val averageHeight =
                        screenHeight - statusFooterHeight - headerBarHeight - statusBarHeight
                    scrollView.scrollY
                    val middle = (it.bottom + it.top - averageHeight) / 2f
                    val scrollOffset = middle.toInt()
                    autoScrollPublisher.postValue(scrollOffset)
                }
            }
        }

    }

    /**
     * A new instance on every call, so observers see a distinct object even when the state number
     * is unchanged.
     */
    private fun buildAudioIconState(): AudioIconState {
        return AudioIconState(audioPlayState)
    }



    /**
     * Starts as LOADING, but init's refreshAudioState replaces it before construction finishes.
     */
    private var audioPlayState = AudioIconState.STATE_LOADING

    private var playbackReceiver: BroadcastReceiver? = null

    /**
     * Always disables auto scrolling. With isTimer it is re-enabled after 3 s and the next scroll
     * uses the centred target. Each timed call launches its own coroutine; none is cancelled by a
     * later call. Without the timer, scrolling stays off until markScrollAllowed.
     */
    fun scheduleAutoScrollEnable(isTimer: Boolean = false) {
        allowCalculateAutoScroll = false
        if (!isTimer) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            delay(3000)
            smoothScroll = true
            allowCalculateAutoScroll = true
            calculateScrollNoteFlag.postValue(true)
        }
    }

    /**
     * Only records the intent and pauses the controller; the icon changes later, when the listener
     * receives the pause event.
     */
    fun pauseAudio(){
        playerPendingState = AudioIconState.STATE_PAUSED
        audioController.pause()
    }

    /**
     * Pauses the segment player only; full-lesson playback is untouched.
     */
    fun stopMediaPlayer(){
        mediaPlayer.pause(false)
    }

    fun resumeAudio(){
        playerPendingState = AudioIconState.STATE_PLAYING
        audioController.resume()
    }

    /**
     * Moves the full-lesson playback position through seekToPercent; it does not change the
     * playback speed.
     */
    fun setPlaybackRate(progress: Float){
        audioController.seekToPercent(progress)
    }

    /**
     * The millisecond time is narrowed to Int before seeking.
     */
    fun seekAudio(time: Long){
        audioController.seekToMillis(time.toInt(), true)
    }

    /**
     * Seeks by percentage and continues playing through the controller; no volume is changed here.
     */
    fun setAudioVolume(progress: Float){
        audioController.seekToPercentAndPlay(progress)
    }

    // 自动开始播放
    private fun tryPlayCachedAudio(): Boolean {
        // Returns false, with no other effect, when the helper cannot prepare an entry. Otherwise
        // it leaves pure reading mode, which pauses any segment audio, subscribes the listener and
        // starts from 0 at the current speed.
        val audio = audioHelper.prepareEntry(baseInfoTitle) ?: return false
        pureReadingMode = false
        audioController.addAudioObserver(audioPlayerListener)
        audioController.start(audio, getPlaybackSpeed(), 0)
        return true
    }

    /**
     * Receiver registration and the notification channel only happen on API 26+, where
     * NotificationChannel exists. Pause and resume broadcasts go straight to the controller, start
     * re-runs tryPlayCachedAudio, and close runs releasePlayer. isSimpleMode is still false here,
     * so the first layout published is always contentRect with an empty segment id.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        AudioPlayController.ON_RESUME -> {
                            audioController.resume()
                        }

                        AudioPlayController.ON_PAUSE -> {
                            audioController.pause()
                        }

                        AudioPlayController.ON_START -> {
                            tryPlayCachedAudio()
                        }

                        AudioPlayController.ON_CLOSE -> {
                            releasePlayer()
                        }
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(AudioPlayController.ON_PAUSE)
            intentFilter.addAction(AudioPlayController.ON_RESUME)
            intentFilter.addAction(AudioPlayController.ON_START)
            intentFilter.addAction(AudioPlayController.ON_CLOSE)
            // On API 33+ the receiver is registered as not exported, so only broadcasts from
            // inside the app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                MainApp.context.registerReceiver(
                    bReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                MainApp.context.registerReceiver(bReceiver, intentFilter)
            }
            // Kept so onCleared can unregister it; it stays null below API 26.
            playbackReceiver = bReceiver
            val channel = NotificationChannel(
                "com.dorsara.cn",
                MainApp.context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_MIN
            )
            channel.enableVibration(false)
            val notificationManager =
                MainApp.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        refreshAudioState()
        contentInitializer.value = Triple(
            isSimpleMode,
            if (isSimpleMode) readingParagraphHelper.simpleReadingContentRect else readingParagraphHelper.contentRect,
            ""
        )
    }

    /**
     * HSK readings sync through LearnDataSync with the database key; other readings upload only
     * the "progress" type for the current course. Both run in viewModelScope.
     */
    fun saveReadingProgress(context: Context) {
        if (isHSKReading) {
            LearnDataSync(viewModelScope, context, AppPrefs.getDBKey()).upload()
        } else {
            ApiRequest(
                viewModelScope,
                context,
                CourseManager.getCurrentCourseId(),
                needSyncType = listOf("progress")
            ).uploadInternal()
        }
    }

    /**
     * The sentence lookup runs on the caller's thread. The writes run on IO, where the sentence
     * gets its parent lesson title and id before it is stored. The word is stored even when no
     * sentence is found. A null model id becomes an empty string.
     */
    fun saveWordRecord(key:String,wid: String, sentenceId: String, word: Word) {
        val sentence = readingParagraphHelper.findItem(sentenceId)
        val kpWord = word.kpWord
        viewModelScope.launch(Dispatchers.IO) {
            val repository = HskReadingRepository()
            sentence?.let {
                it.parentLesson =
                    TitledItem(AppPrefs.resolveSubTitle(baseInfoTitle,model.id?:""),  model.id?:"")
                repository.updateSentence(key,it)
            }
            repository.updateWord(key,kpWord)
        }
    }

    /**
     * The getter ignores the backing field: HSK readings query the repository on every read, and
     * other readings always get an empty list.
     */
    var categoryIds: List<String> = emptyList()
        get() {
            if(!isHSKReading) return emptyList()
            return HskReadingRepository().getInfo(id = this.model.id?:"")?.categories ?: emptyList()
        }

    /**
     * Non-HSK readings return whatever was assigned. HSK readings ignore the assignment and query
     * the repository for the title on each read.
     */
    var baseInfoTitle: String = ""
        get() {
            if(!isHSKReading) return field
            return HskReadingRepository().getInfo(id = this.model.id?:"")?.title ?: ""
        }

    /**
     * Adds the same score to each category of this reading, querying the category list once per
     * call.
     */
    fun addCategoryScores(score: Int){
        categoryIds.forEach {
            ReadingRepository().addCategoryScore(id = it, score = score)
        }
    }



    /**
     * Acts on the current icon state: IDLE starts full playback, PLAYING pauses, PAUSED resumes
     * and DOWNLOADING ignores the tap. LOADING first requires a network connection, then switches
     * to DOWNLOADING, and only that path reaches the download block after the when, since no other
     * branch sets DOWNLOADING.
     */
    fun handlePlayButtonClick(context: Context) {
        when(audioPlayState){
            AudioIconState.STATE_IDLE -> {
                markScrollAllowed()
                playerPendingState = AudioIconState.STATE_PLAYING
                val flag = tryPlayCachedAudio()
                if (!flag) {
                    playerPendingState = AudioIconState.STATE_IDLE
                }
            }
            AudioIconState.STATE_PLAYING -> {
                markScrollAllowed()
                playerPendingState = AudioIconState.STATE_PAUSED
                audioController.pause()
            }
            AudioIconState.STATE_PAUSED -> {
                markScrollAllowed()
                playerPendingState = AudioIconState.STATE_PLAYING
                audioController.resume()
            }
            AudioIconState.STATE_DOWNLOADING -> {
                return
            }
            AudioIconState.STATE_LOADING -> {
                val isConnected = NetworkChecker.isConnected(context)
                if(!isConnected) {
                    context.showToastRes(R.string.error_network)
                    return
                }
                audioPlayState = AudioIconState.STATE_DOWNLOADING
                audioIconState.value = buildAudioIconState()
            }
        }
        if(audioPlayState==AudioIconState.STATE_DOWNLOADING){
            val audioRepo = if (isHSKReading) {
                AppPrefs.getRepo()
            } else {
                ReadingPlayer.Companion.readingAudioRepo
            }
            val audio = model.audio.getAudio(audioRepo)
            audio?.let {
                // context must be a LifecycleOwner, because the cast throws otherwise. Any
                // observer this owner already has on the scope is removed before the new one is
                // added.
                val scope = DorsaRaDownloader.request(it.url, it.path)
                currentDownloadScope = scope
                scope?.removeObserver(context as LifecycleOwner)
                scope?.observer(context as LifecycleOwner) { info ->
                    when (info.status) {
                        // Progress is currentLength * 100 / contentLength; for example, 1,500,000
                        // of 6,000,000 bytes gives 25. The zero-length guard avoids dividing by
                        // zero.
                        2 -> {
                            viewModelScope.launch(Dispatchers.Main) {
                                if (info.contentLength != 0L) {
                                    audioPlayState = AudioIconState.STATE_DOWNLOADING
                                    val iconState = buildAudioIconState()
                                    iconState.info = (info.currentLength * 100 / info.contentLength).toInt()
                                    audioIconState.value = iconState
                                }
                            }
                        }

                        // Clears the scope and returns the icon to LOADING, so the next tap starts
                        // a new download.
                        4 -> {
                            currentDownloadScope = null
                            viewModelScope.launch(Dispatchers.Main) {
                                audioPlayState = AudioIconState.STATE_LOADING
                                audioIconState.value = buildAudioIconState()
                            }
                        }

                        // Clears the scope and starts full playback from the downloaded file; if
                        // no entry can be prepared, the pending state drops back to IDLE.
                        5 -> {
                            currentDownloadScope = null
                            viewModelScope.launch(Dispatchers.Main) {
                                playerPendingState = AudioIconState.STATE_PLAYING
                                val isValid = tryPlayCachedAudio()
                                if (!isValid) {
                                    playerPendingState = AudioIconState.STATE_IDLE
                                }
                            }
                        }
                    }
                }
                // A started download returns here. A null audio or a null scope falls through and
                // restores LOADING.
                if (scope != null) {
                    scope.start()
                    return
                }
            }
            // 创建失败的情况
            currentDownloadScope = null
            viewModelScope.launch(Dispatchers.Main) {
                audioPlayState = AudioIconState.STATE_LOADING
                audioIconState.value = buildAudioIconState()
            }
        }
    }

    /**
     * Same as the first three branches of handlePlayButtonClick, but it needs no context: LOADING
     * and DOWNLOADING are ignored, so it never triggers a download.
     */
    fun togglePlayback() {
            when (audioPlayState) {
                AudioIconState.STATE_IDLE -> {
                    markScrollAllowed()
                    playerPendingState = AudioIconState.STATE_PLAYING
                    val flag = tryPlayCachedAudio()
                    if (!flag) {
                        playerPendingState = AudioIconState.STATE_IDLE
                    }
                }

                AudioIconState.STATE_PLAYING -> {
                    markScrollAllowed()
                    playerPendingState = AudioIconState.STATE_PAUSED
                    audioController.pause()
                }

                AudioIconState.STATE_PAUSED -> {
                    markScrollAllowed()
                    playerPendingState = AudioIconState.STATE_PLAYING
                    audioController.resume()
                }
            }

    }

    /**
     * Returns to pure reading mode and stops the controller. It posts a STATE_RELEASE item so the
     * panel can close, forces the icon to IDLE, and clears the helper position and cache.
     */
    fun releasePlayer(){
        pureReadingMode = true
        markScrollAllowed()
        playerPendingState = AudioIconState.STATE_IDLE
        audioController.stop()
        audioPanelState.postValue(PlaybackItem("", "").apply {
            this.playState = PlaybackItem.STATE_RELEASE
        })
        audioPlayState = AudioIconState.STATE_IDLE
        audioIconState.value = buildAudioIconState()
        seekHelperTo(-1)
        audioHelper.clearCache()
    }


    /**
     * Re-enables auto scrolling before the helper moves to the next or previous segment.
     */
    fun updateAudioPlayback(next: Boolean) {
        markScrollAllowed()
        audioHelper.skipSegment(next)
    }

    /**
     * The value goes to the controller's changeSpeed.
     */
    fun setAudioPitch(pitch: Float) {
        audioController.changeSpeed(pitch)
    }

    // 获取当前句子的音频并播放
    fun playSegmentOrDownload(context: Context, segId: String) {
        // Tapping a segment works only in simple mode and while no full-lesson playback is active.
        // IDLE, PLAYING and PAUSED all play the tapped segment on the segment player. LOADING
        // downloads the audio like handlePlayButtonClick, and DOWNLOADING ignores the tap.
        if (!isSimpleMode) return
        // 沉浸模式不支持点击播放
        if (!pureReadingMode) return
        when (audioPlayState) {
            AudioIconState.STATE_IDLE -> {
                requestPlaySegment(segId)
            }

            AudioIconState.STATE_PLAYING -> {
                requestPlaySegment(segId)
            }

            AudioIconState.STATE_DOWNLOADING -> {
                // 下载中，不做操作
            }

            AudioIconState.STATE_PAUSED -> {
                requestPlaySegment(segId)
            }

            AudioIconState.STATE_LOADING -> {
                val isConnected = NetworkChecker.isConnected(context)
                if(!isConnected) {
                    context.showToastRes(R.string.error_network)
                    return
                }
                audioPlayState = AudioIconState.STATE_DOWNLOADING
                audioIconState.value = buildAudioIconState()
                val audioRepo = if (isHSKReading) {
                    AppPrefs.getRepo()
                } else {
                    ReadingPlayer.Companion.readingAudioRepo
                }
                val audio = model.audio.getAudio(audioRepo)
                audio?.let {
                    val scope = DorsaRaDownloader.request(it.url, it.path)
                    currentDownloadScope = scope
                    scope?.removeObserver(context as LifecycleOwner)
                    scope?.observer(context as LifecycleOwner) { info ->
                        when (info.status) {
                            2 -> {
                                viewModelScope.launch(Dispatchers.Main) {
                                    if (info.contentLength != 0L) {
                                        audioPlayState = AudioIconState.STATE_DOWNLOADING
                                        val iconState = buildAudioIconState()
                                        iconState.info = (info.currentLength * 100 / info.contentLength).toInt()
                                        audioIconState.value = iconState
                                    }
                                }
                            }

                            4 -> {
                                currentDownloadScope = null
                                viewModelScope.launch(Dispatchers.Main) {
                                    audioPlayState = AudioIconState.STATE_LOADING
                                    audioIconState.value = buildAudioIconState()
                                }
                            }

                            5 -> {
                                currentDownloadScope = null
                                viewModelScope.launch(Dispatchers.Main) {
                                    // isSimpleMode is read when the download finishes. If the mode
                                    // was left meanwhile, full-lesson playback starts instead of
                                    // the tapped segment.
                                    if (isSimpleMode) {
                                        audioPlayState = AudioIconState.STATE_IDLE
                                        audioIconState.value = buildAudioIconState()
                                        requestPlaySegment(segId)
                                    } else {
                                        playerPendingState = AudioIconState.STATE_PLAYING
                                        if (!tryPlayCachedAudio()) {
                                            playerPendingState = AudioIconState.STATE_IDLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (scope != null) {
                        scope.start()
                        return
                    }
                }
                // 创建失败的情况
                currentDownloadScope = null
                viewModelScope.launch(Dispatchers.Main) {
                    audioPlayState = AudioIconState.STATE_LOADING
                    audioIconState.value = buildAudioIconState()
                }
            }
        }
    }

    /**
     * The first call loads the decoded audio file and plays the segment range in the load
     * callback; later calls reuse the loaded player. When there is no decoded path, nothing
     * happens. Both players use the same speed.
     */
    private fun requestPlaySegment(segId: String) {
        if (!mediaPlayer.isSetup()) {
            val audioPath = audioHelper.decodeAudioPath ?: return
            val range = audioHelper.getSegmentRange(segId)
            // 初始化
            mediaPlayer.load(audioPath){
                mediaPlayer.playSegment(
                    segId,
                    range.first,
                    range.second,
                    getPlaybackSpeed()
                )
            }
        } else {
            val range = audioHelper.getSegmentRange(segId)
            mediaPlayer.playSegment(
                segId,
                range.first,
                range.second,
                getPlaybackSpeed()
            )
        }
    }

    /**
     * Player for single segments. Pause and seek notifications are turned into SpeakerPlayState
     * values on the main thread, with a null segment id sent as an empty string. onStop and
     * onPrepared do nothing. This property is initialized after init, so code that runs during
     * construction does not touch it.
     */
    private val mediaPlayer: AudioPlayer = AudioPlayer().apply {
        mPlayerListener = object : AudioPlayer.PlayerListener {
            override fun onPause(audioSegId: String?) {
                viewModelScope.launch(Dispatchers.Main) {
                    speakerPlayStateLiveData.value = SpeakerPlayState(4, audioSegId ?: "")
                }
            }

            override fun onStop(audioSegId: String?) {
            }

            override fun onSeek(audioSegId: String?) {
                viewModelScope.launch(Dispatchers.Main) {
                    speakerPlayStateLiveData.value = SpeakerPlayState(1, audioSegId ?: "")
                }
            }

            override fun onPrepared() {
            }
        }
    }

    /**
     * Carries the segment player's pause and seek notifications to the view.
     */
    val speakerPlayStateLiveData = SingleLiveEvent<SpeakerPlayState>()

    /**
     * Any exception from cancelling is logged and swallowed.
     */
    fun cancelDownload() {
        try {
            currentDownloadScope?.cancel()
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * Stops the segment player only if it was loaded; exceptions are logged and swallowed.
     */
    fun releaseMediaPlayer(){
        try {
            if(mediaPlayer.isSetup()){
                mediaPlayer.stop()
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * The mode is stored before publishing, because updateCurrentSegment and playSegmentOrDownload
     * read it on later calls.
     */
    fun updateContentLayout(firstSegmentId: String,simpleMode: Boolean) {
        this.isSimpleMode = simpleMode
        if(simpleMode) {
            contentInitializer.value = Triple(simpleMode, readingParagraphHelper.simpleReadingContentRect, firstSegmentId)
        } else {
            contentInitializer.value = Triple(simpleMode, readingParagraphHelper.contentRect, firstSegmentId)
        }
    }

    /**
     * Persisted globally through SettingsStore and read back by isReadingLoopMode.
     */
    fun setLoopMode(isLoop: Boolean) {
        SettingsStore.getInstance().readingLoopMode = isLoop
    }

    /**
     * Unregisters the receiver when one was registered, then tears down the segment player's timer
     * and its underlying media player and marks it as not set up.
     */
    override fun onCleared() {
        playbackReceiver?.let { MainApp.context.unregisterReceiver(it) }
        playbackReceiver = null
        mediaPlayer.timeTask = null
        mediaPlayer.timer.cancel()
        mediaPlayer.mMediaPlayer.release()
        mediaPlayer.setSetup(false)
        super.onCleared()
    }

    /**
     * A numeric state from the segment player listener plus the segment it concerns.
     */
    class SpeakerPlayState(val state: Int, val segId: String)

    class ReadingVMFactory(private val model : ReadingLessonModel) :  ViewModelProvider.Factory {


        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a ReadingVM for the given model; the unchecked
            // cast only holds when ReadingVM is requested.
            return ReadingVM(model) as T
        }
    }

}
