/*
 * Shows the unit list of one lesson, downloads its missing audio files, and starts playback and
 * note screens. onCreate reads the topic and lesson ids from the intent, fills the list through
 * loadUnits and observes LessonAudioManager, so that onTTItemChanged rewrites each row's curState
 * and switches between the play bar and the bottom button. The play button and row clicks share
 * one gate: non-members go to the purchase screen, missing files are fetched through
 * DownloadViewModel, and playback or the unit click only continues once the download callback
 * reports 5. Between onStart and onStop the audio bar is registered in TTAudioRegistry under this
 * class name, and the scroll listener uses that key to collapse or expand it.
 */
package com.dorsara.cn.ui.lesson.teachertalk

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.util.LessonAudioManager
import app.data.PlaybackItem
import app.databinding.TtMainBinding
import app.ui.decoration.BottomColorDivider
import download.DownloadViewModel
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes
import lesson.note.LessonUnit
import app.model6.ResourceFile
import app.kp.UserDataRepository
import app.ui.tt.TTAudioRegistry
import app.ui.tt.UnitAdapter
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.FileUtils
import app.util.TopicImageLoader
import app.ui.widget.PremiumPurchaseNavigator
import java.lang.ref.WeakReference

class TeacherTalkMainActivity : MainActivity() {
    /**
     * Holds the shared download state; isDownloading is read by updatePlayerUi,
     * refreshDownloadingState and exitLesson.
     */
    val viewModel: DownloadViewModel by viewModels()
    var topicId: String = ""
    var lessonId: String = ""
    /**
     * Read when the activity object is constructed, before onCreate, and used by every progress
     * query and resource lookup in this class.
     */
    private val courseId: String = CourseManager.getCurrentCourseId()
    /**
     * Snapshot of membership; onResume compares it with a fresh value and only redraws the player
     * UI when the two differ.
     */
    var isMember = AuthManager.isAlwaysEnabled()
    private val database = UserDataRepository()
    private lateinit var adapter: UnitAdapter
    private lateinit var binding: TtMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tt_main)
        val topicIcon = intent.getStringExtra("key_topic_icon_path") ?: ""
        val topicTitle = intent.getStringExtra("key_topic_title") ?: ""
        topicId = intent.getStringExtra("key_topic_id") ?: ""
        lessonId = intent.getStringExtra("key_lesson_id") ?: ""
        // A missing id exits at once and returns before the adapter, list and observers are set
        // up.
        if (topicId == "" || lessonId == "") {
            exitLesson()
            return
        }
        TopicImageLoader.loadTopicIcon(2, topicIcon, binding.topicIcon)
        binding.title.text = topicTitle
        (binding.header.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ViewUtils.getStatusBarHeight(this@TeacherTalkMainActivity)
        setStatusBarHeight(binding.step)
        // A WeakReference lets the bar refer back to this activity without keeping it strongly
        // reachable.
        binding.audioPlayBar.activity = WeakReference(this)
        adapter = UnitAdapter(this)
        // The adapter already holds its rows before it is attached to the RecyclerView below.
        loadUnits(lessonId)

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@TeacherTalkMainActivity)
            addItemDecoration(
                BottomColorDivider(
                    ViewUtils.dpToPx(100)
                )
            )
            adapter = this@TeacherTalkMainActivity.adapter
        }
        // Both observers are tied to this activity's lifecycle, so they only deliver while it is
        // started and are removed on destroy.
        LessonAudioManager.currentTTTiem.observe(this) { onTTItemChanged(it) }
        LessonAudioManager.lastFinishedUnitId.observe(this) { refreshOnLessonChange(it) }
        updatePlayerUi()
        // Closing the bar rebuilds the rows, so the highlighted unit is recomputed through
        // findResumeUnitId.
        binding.audioPlayBar.onCloseClicked = {
            loadUnits(lessonId)
        }
        binding.close.setOnClickListener { exitWithCheck(it) }
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                // collapse or expand the shared audio bar depending on scroll direction
                val dy = scrollY - oldScrollY
                // Example: scrollY 300 with oldScrollY 250 gives dy 50, so the bar is toggled with
                // true. A dy of 0 changes nothing, and the toggle only happens when the registry
                // reports the bar ready for that direction.
                if (dy > 0) {
                    if (TTAudioRegistry.isBarReady(TeacherTalkMainActivity::class.java.name, true)) {
                        TTAudioRegistry.toggleBar(TeacherTalkMainActivity::class.java.name, true)
                    }
                } else if (dy < 0) {
                    if (TTAudioRegistry.isBarReady(TeacherTalkMainActivity::class.java.name, false)) {
                        TTAudioRegistry.toggleBar(TeacherTalkMainActivity::class.java.name, false)
                    }
                }
            }
        )

    }

    /**
     * Matches course progress records by lessonId against the unit ids. It only ever sets
     * hasFinished to true and never clears it, then redraws the whole list.
     */
    private fun markFinishedUnits() {
        // 此处更新列表展示的状态
        val allFinished = database.getLessonProgressDao().getAllProgressInCourse(courseId).map {
            it.lessonId
        }
        adapter.getData().forEach {
            if (allFinished.contains(it.id)) {
                it.hasFinished = true
            }
        }
        adapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
        // 每次恢复在这里检测下会员状态是否改变了
        val memberNow = AuthManager.isAlwaysEnabled()
        if (memberNow != isMember) {
            isMember = memberNow
            updatePlayerUi()
        }
        // Setting forceUpdate makes sure the next state-0 event in onTTItemChanged redraws the
        // rows instead of being dropped by its redundant-refresh check.
        adapter.forceUpdate = true
        markFinishedUnits()
    }

    override fun onStart() {
        super.onStart()
        // The registration exists only while the activity is started, which is when the scroll
        // listener can find the bar under this key.
        TTAudioRegistry.registerAudioBar(TeacherTalkMainActivity::class.java.name, binding.audioPlayBar)
    }

    override fun onStop() {
        super.onStop()
        TTAudioRegistry.clearKey(TeacherTalkMainActivity::class.java.name)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshDownloadingState() {
        adapter.getData().forEach {
            // A row is flagged only while a download is running and that row still lacks a
            // resource. Once isDownloading turns false, every flag clears on the next call.
            it.isDownloading = viewModel.isDownloading && it.hasUnavailableResource()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The audio play bar and the bottom button container are shown one at a time, never both.
     */
    fun togglePlayBar(showPlayBar: Boolean) {
        if (showPlayBar) {
            binding.audioPlayBar.show()
            binding.bottomBtnContainer.hide()
        } else {
            binding.audioPlayBar.hide()
            binding.bottomBtnContainer.show()
        }
    }

    fun onPlayButtonClicked() {
        // Non-members are sent to the purchase screen and nothing is downloaded or played.
        if (!isMember) {
            navigateToLogin()
            return
        }
        // An empty list means every file is already on disk, so playback starts without a
        // download.
        val resources = collectDownloadResources()
        if (resources.isEmpty().not()) {
            viewModel.startDownload(
                this,
                resources,
                { res: Int ->
                    updatePlayerUi()
                    refreshDownloadingState()
                    // 5: download finished, 7: network error, 4: other error
                    if (res == 5) {
                        playAudioNow()
                    }
                    if (res == 7) {
                        showToastRes(this, R.string.error_network)
                    }
                    if (res == 4) {
                        showToastRes(this, R.string.err_and_try)
                    }
                },
                { progress: Int, total: Int ->
                    binding.playBtnProgress.max = total
                    binding.playBtnProgress.progress = progress
                }
            )
        } else {
            playAudioNow()
        }
    }

    /**
     * Gathers the resources of every unit in the lesson, not just a clicked one, so any download
     * fetches the whole lesson's missing files.
     */
    fun collectDownloadResources(): List<ResourceFile> {
        val resources = LessonAudioManager.loadLessonUnits(this, courseId, lessonId).flatMap {
            it.provideResources(CourseManager.getCourseInfo(courseId).repo)
        }
        // only resources that are not on disk yet
        return resources.filter { !FileUtils.exists2(it.path) }.distinct()
    }

    fun navigateToLogin() {
        PremiumPurchaseNavigator.openDiscountPurchase()
    }


    /**
     * The self flag is true only from handleUnitClick, when the clicked unit's pod equals the file
     * that is playing. Every other caller passes false.
     */
    fun openNote(model: LessonUnit, self: Boolean) {
        ActivityNavigator.startActivityWithParams(
            TeacherTalkNoteActivity::class.java,
            mapOf(
                "key_topic_id" to this@TeacherTalkMainActivity.topicId,
                "key_lesson_id" to this@TeacherTalkMainActivity.lessonId,
                "key_course_id" to this@TeacherTalkMainActivity.courseId,
                "load_by_self" to self,
                "intent_payload" to model
            )
        )
    }

    @SuppressLint("RestrictedApi")
    private fun applyProgressStyle() {
        val background = GradientDrawable().apply {
            cornerRadius = 0f
            setColor(Color.TRANSPARENT)
        }
        val progress = GradientDrawable().apply {
            cornerRadius = 0f
            colors = intArrayOf(
                getColorCompat(R.color.colorPrimaryGradientStart),
                getColorCompat(R.color.colorPrimaryGradientStart)
            )
        }

        val clipProgress = ClipDrawable(
            progress,
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )

        val layerDrawable = LayerDrawable(arrayOf<Drawable>(background, clipProgress))
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.progress)
        binding.playBtnProgress.progressDrawable = layerDrawable
        binding.playBtnBackground.setBackgroundColor(resolveColorAttr(R.attr.colorThemePrimary))
    }

    /**
     * Rebuilds all rows from the lesson's units. Only the unit returned by findResumeUnitId gets
     * STATE_HIGHLIGHT, and hasFinished comes from course progress. The click handler is also
     * reassigned on every call.
     */
    fun loadUnits(lessonId: String) {
        // 课程进度有没有，数据库中取到
        val allFinished = database.getLessonProgressDao().getAllProgressInCourse(courseId).map {
            it.lessonId
        }
        val models = LessonAudioManager.loadLessonUnits(this, courseId, lessonId)
        val currentId = LessonAudioManager.findResumeUnitId(lessonId, models.map { it.id })
        adapter.setUnits(models.map { model ->
            UnitAdapter.UnitItem().also {
                it.id = model.id
                it.duration = model.duration
                it.title = model.title
                it.filename = model.pod
                it.resource = model.provideResources(CourseManager.getCourseInfo(courseId).repo).toList()
                it.curState = if (it.id == currentId) {
                    UnitAdapter.UnitItem.STATE_HIGHLIGHT
                } else {
                    UnitAdapter.UnitItem.STATE_IDEL
                }
                it.hasFinished = allFinished.contains(model.id)
            }
        })
        // Follows the same gate as onPlayButtonClicked, but it continues with handleUnitClick for
        // the clicked row instead of starting from the first unit.
        adapter.onItemClicked = onItemClicked@{
            if (!isMember) {
                navigateToLogin()
                return@onItemClicked
            }
            val resources = collectDownloadResources()
            if (resources.isEmpty().not()) {
                viewModel.startDownload(
                    this,
                    resources,
                    { res: Int ->
                        updatePlayerUi()
                        refreshDownloadingState()
                        if (res == 5) {
                            // Uses the lessonId parameter captured when loadUnits was called, not
                            // a later value of the field.
                            handleUnitClick(it, lessonId)
                        }
                        if (res == 7) {
                            showToastRes(this, R.string.error_network)
                        }
                        if (res == 4) {
                            showToastRes(this, R.string.err_and_try)
                        }
                    },
                    { progress: Int, total: Int ->
                        binding.playBtnProgress.max = total
                        binding.playBtnProgress.progress = progress
                    }
                )
            } else {
                handleUnitClick(it, lessonId)
            }
        }
    }

    /**
     * Does nothing if the unit's file is not on disk. If another topic is current, the lesson
     * starts at 0 and the note opens with self false. Otherwise the lesson is restarted only when
     * isAllBanned is set, and the note opens with self true when the clicked pod is the one
     * playing.
     */
    private fun handleUnitClick(
        unit: UnitAdapter.UnitItem,
        s: String
    ) {
        if (FileUtils.exists2(unit.getPath())) {
            if (!LessonAudioManager.isCurrentTopic(this@TeacherTalkMainActivity.topicId)) {
                LessonAudioManager.startLesson(
                    this@TeacherTalkMainActivity,
                    this@TeacherTalkMainActivity.courseId,
                    this@TeacherTalkMainActivity.topicId,
                    s,
                    0
                )
                val clicked = LessonAudioManager.findUnitByPod(unit.filename)
                if (clicked != null) {
                    openNote(clicked, false)
                }
                return
            }
            if (LessonAudioManager.isAllBanned) {
                LessonAudioManager.startLesson(
                    this@TeacherTalkMainActivity,
                    this@TeacherTalkMainActivity.courseId,
                    this@TeacherTalkMainActivity.topicId,
                    s,
                    0
                )
            }
            val playingFile = LessonAudioManager.getCurrentAudioEntity()?.fileName
            val clicked = LessonAudioManager.findUnitByPod(unit.filename)
            if (clicked != null) {
                openNote(clicked, clicked.pod == playingFile)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onTTItemChanged(item: LessonAudioManager.PlayState) {
        val state = item.state
        if (state == 0) {
            if (LessonAudioManager.isCurrentTopic(topicId)) {
                togglePlayBar(true)
                val audioEntry = item.audioEntry
                if (audioEntry != null) {
                    binding.audioPlayBar.bindEntry(audioEntry)
                    // skip redundant refreshes unless paused or forced
                    if (!adapter.forceUpdate) {
                        // Example: repeated playing updates with the same playState as
                        // curLastMajorState return early, but pause updates always redraw. A
                        // forced update skips this check once, then forceUpdate is reset.
                        if (audioEntry.playState == adapter.curLastMajorState &&
                            audioEntry.playState != PlaybackItem.STATE_PAUSE
                        ) {
                            return
                        }
                    }
                    adapter.forceUpdate = false
                    adapter.getData().forEach {
                        // Only the row whose filename matches the entry takes its pausing or
                        // playing state. Every other row becomes STATE_IDEL.
                        it.curState = if (it.filename == audioEntry.fileName) {
                            if (audioEntry.playState == PlaybackItem.STATE_PAUSE) {
                                UnitAdapter.UnitItem.STATE_PAUSING
                            } else if (audioEntry.playState == PlaybackItem.STATE_PLAYING) {
                                UnitAdapter.UnitItem.STATE_PLAYING
                            } else {
                                UnitAdapter.UnitItem.STATE_IDEL
                            }
                        } else {
                            UnitAdapter.UnitItem.STATE_IDEL
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                togglePlayBar(false)
            }
        } else if (state == 1) {
            if (LessonAudioManager.isCurrentTopic(topicId)) {
                val allFinished = database.getLessonProgressDao().getAllProgressInCourse(courseId).map {
                    it.lessonId
                }
                val playingFile = item.audioEntry?.fileName
                // Resetting curLastMajorState to STATE_IDLE makes the next state-0 event compare
                // against idle.
                adapter.curLastMajorState = PlaybackItem.STATE_IDLE
                adapter.getData().forEach {
                    if (allFinished.contains(it.id)) {
                        it.hasFinished = true
                    }
                    // Here the matching row is set straight to STATE_PLAYING, without looking at
                    // the entry's playState.
                    it.curState = if (it.filename == playingFile) {
                        UnitAdapter.UnitItem.STATE_PLAYING
                    } else {
                        UnitAdapter.UnitItem.STATE_IDEL
                    }
                }
                adapter.notifyDataSetChanged()
            }
        } else if (state == 2) {
            if (LessonAudioManager.isCurrentTopic(topicId)) {
                // A null fileName matches no row, so all rows become idle and nothing is queued.
                val fileName = item.audioEntry?.fileName
                adapter.getData().forEach {
                    it.curState = if (it.filename == fileName) {
                        UnitAdapter.UnitItem.STATE_PAUSING
                    } else {
                        UnitAdapter.UnitItem.STATE_IDEL
                    }
                }
                adapter.notifyDataSetChanged()
                if (fileName != null) {
                    LessonAudioManager.queueFile(fileName)
                }
                val audioEntry = item.audioEntry
                if (audioEntry != null) {
                    binding.audioPlayBar.bindEntry(audioEntry)
                }
            }
        } else if (state == 3) {
            // Unlike the other branches, this one does not check the current topic.
            togglePlayBar(false)
            updatePlayerUi()
        } else if (state == 4) {
            // States 4 and 6 run the same steps, but only 4 is limited to the current topic. Both
            // reset the button, hide the bar, rebuild the rows and clear the lesson state.
            if (LessonAudioManager.isCurrentTopic(topicId)) {
                updatePlayerUi()
                togglePlayBar(false)
                loadUnits(lessonId)
                LessonAudioManager.clearLessonState()
            }
        } else if (state == 6) {
            updatePlayerUi()
            togglePlayBar(false)
            loadUnits(lessonId)
            LessonAudioManager.clearLessonState()
        }
    }

    fun exitWithCheck(view: View) {
        exitLesson()
    }

    fun refreshOnLessonChange(lessonId: String) {
        // An empty id does nothing. Otherwise the finished marks are refreshed, then the stored id
        // is cleared.
        if (lessonId.isNotEmpty()) {
            markFinishedUnits()
            LessonAudioManager.clearLastFinishedUnit()
        }
    }

    /**
     * Any running download is cancelled before every instance of this activity class is finished.
     */
    fun exitLesson() {
        if (viewModel.isDownloading) {
            viewModel.cancelDownload()
        }
        ActivityNavigator.finishActivities(TeacherTalkMainActivity::class.java)
    }

    /**
     * Back follows the same exit path as the close button, including cancelling downloads.
     */
    override fun onBackPressed() {
        exitLesson()
    }

    /**
     * Non-members see the crown and a fixed button color. Members get the progress style, and the
     * text and progress bar switch on whether a download is running. The click listener is set
     * again on every call.
     */
    fun updatePlayerUi() {
        if (!isMember) {
            binding.crown.show()
            binding.playBtnBackground.setBackgroundColor(Color.parseColor("#F6D13A"))
            binding.playBtnText.setTextColor(getColorCompat(R.color.colorTextGolden))
        } else {
            binding.playBtnText.setTextColor(getColorCompat(R.color.colorWhite))
            binding.crown.hide()
            applyProgressStyle()
            if (viewModel.isDownloading) {
                binding.playBtnIcon.hide()
                binding.playBtnText.setText(R.string.downloading)
                binding.playBtnProgress.show()
            } else {
                binding.playBtnIcon.show()
                binding.playBtnText.setText(R.string.playaudio)
                binding.playBtnProgress.hide()
            }
        }
        binding.playBtn.setOnClickListener { onPlayButtonClicked() }
    }

    private fun playAudioNow() {
        // Always starts the lesson at 0 for this topic and lesson, then loadLastLearnedUnit runs
        // before the current entry is read.
        LessonAudioManager.startLesson(
            this@TeacherTalkMainActivity,
            this@TeacherTalkMainActivity.courseId,
            this@TeacherTalkMainActivity.topicId,
            this@TeacherTalkMainActivity.lessonId,
            0
        )
        LessonAudioManager.loadLastLearnedUnit()
        val name = LessonAudioManager.getCurrentAudioEntity()?.fileName ?: ""
        val models = LessonAudioManager.findUnitByPod(name)
        // If no unit matches the current audio entity's file name, no note screen opens.
        if (models != null) {
            openNote(models, false)
        }
    }
}
