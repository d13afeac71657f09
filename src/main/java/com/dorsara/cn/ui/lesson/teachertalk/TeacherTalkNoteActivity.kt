/*
 * Shows one lesson unit's teacher-talk notes as a stack of views built from the unit's typed note
 * list, next to an audio play bar that both mirrors and drives LessonAudioManager. The unit
 * arrives as a Serializable intent extra; onCreate starts, resumes or pauses playback, then
 * renderNotes fills the content layout and setupPlayBar wires the seek bar and buttons. Playback
 * events reach onAudioStateChanged through the observed currentTTTiem stream, which can swap the
 * shown unit through switchUnit or close the screen. A like (thumb) toggle is kept locally in
 * thumbInfo with a thumbPending flag and is written to UserDataRepository by commitThumbState when
 * leaving the screen or switching units. The click and state handlers live in the companion object
 * and reach the activity's private state through an explicit activity parameter.
 */
package com.dorsara.cn.ui.lesson.teachertalk

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.util.LessonAudioManager
import com.dorsara.cn.util.LessonAudioManager.PlayState
import com.dorsara.cn.widget.RCImageView
import app.databinding.TtNoteBinding
import entity4.UnitThumb
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.DateHelper
import app.util.PodSpeedManager
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.PlaybackItem
import app.data.TextStyle
import lesson.note.DialogNote
import lesson.note.ExampleNote
import lesson.note.ImageNote
import lesson.note.LessonUnit
import lesson.note.ListNote
import lesson.note.TableNote
import lesson.note.TextNote
import app.image2.ImageLoader
import app.kp.UserDataRepository
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.getPrimaryTextColor
import app.util2.getThemePrimaryColor
import app.util2.getThemePrimaryColor as getThemeSecondaryColor
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.toHighlightedSpanned as styledText
import app.ui.tt.TTChartView
import app.ui.tt.TTDialogView
import app.ui.tt.TTExampleSentenceView
import app.ui.tt.TTTitleOneView
import app.ui.tt.TTTitleTwoView
import app.ui.tt.TextWithHeaderView
import app.ui.tt.TipsView
import app.ui.tt.TitleView

class TeacherTalkNoteActivity : MainActivity() {
    /**
     * Opens TTFeedbackActivity with the same keys onCreate reads, but intent_payload here carries
     * only the current unit's id as a String, not the LessonUnit; each null id becomes an empty
     * string so every value in the map is a non-null String.
     */
    fun onFeedbackClick(v: View) {
        ActivityNavigator.instance.startActivityWithParams(
            TTFeedbackActivity::class.java,
            mapOf(
                "key_topic_id" to (topicId ?: ""),
                "key_course_id" to (courseId ?: ""),
                "key_lesson_id" to (lessonId ?: ""),
                "intent_payload" to (lessonUnit?.id ?: "")
            )
        )
    }

    /**
     * The one repository used for thumb reads and writes; onCreate builds a separate
     * UserDataRepository just for the last-learn lookup.
     */
    private val repository = UserDataRepository()

    /**
     * The unit currently rendered; switchUnit replaces it when playback moves to another unit, and
     * commitThumbState reads it, so it must still hold the outgoing unit when a commit runs.
     */
    private var lessonUnit: LessonUnit? = null
    /**
     * Set by loadThumbInfo; the same object is captured by the thumb click listener and mutated by
     * toggleThumb, so commitThumbState sees the toggled count and flag.
     */
    private var thumbInfo: UnitThumb? = null

    /**
     * Null until setContentView runs in onCreate; every use goes through ?. or an early return.
     */
    private var binding: TtNoteBinding? = null

    /**
     * onCreate defaults topicId and lessonId to an empty string when the extras are absent.
     */
    private var topicId: String? = null
    private var lessonId: String? = null
    /**
     * Falls back to CourseManager's current course when the intent gives none; the same fallback
     * is repeated wherever the id is read.
     */
    private var courseId: String? = null

    /**
     * True when the local thumb state differs from what was last written: each toggle flips it, so
     * liking and then unliking before leaving leaves it false and nothing is written.
     */
    private var thumbPending = false

    /**
     * Commits any pending thumb change before finishing; finishing goes through ActivityNavigator
     * rather than the default back handling.
     */
    override fun onBackPressed() {
        commitThumbState()
        ActivityNavigator.instance.finishActivities(TeacherTalkNoteActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_tt_note)
        binding?.header?.setBackImageResId(AppResources.drawable.ic_arrow_in_item_left)
        // setButtons is called again later in onCreate, once the payload is known to be a
        // LessonUnit, with a handler that also commits thumb state.
        binding?.header?.setButtons { onCloseClick(it) }
        // Read before validation: a missing extra or any object that is not a LessonUnit finishes
        // the activity below before any view or audio setup.
        val data = intent.getSerializableExtra("intent_payload")
        topicId = intent.getStringExtra("key_topic_id") ?: ""
        lessonId = intent.getStringExtra("key_lesson_id") ?: ""
        courseId = intent.getStringExtra("key_course_id")
            ?: CourseManager.getCurrentCourseId()
        // loadBySelf false means this screen starts playback itself; true with
        // load_by_self_and_resume (default true) pauses the audio instead; true with resume false
        // leaves the audio untouched.
        val loadBySelf = intent.getBooleanExtra("load_by_self", false)
        val loadBySelfAndResume = intent.getBooleanExtra("load_by_self_and_resume", true)
        if (data !is LessonUnit) {
            ActivityNavigator.instance.finishActivities(TeacherTalkNoteActivity::class.java)
            return
        }
        binding?.step?.let { setStatusBarHeight(it) }
        lessonUnit = data
        // The inner withContext(Dispatchers.Main) means the lookup and playback calls end up
        // running on the main dispatcher.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (!loadBySelf) {
                        // Resume rule: when the last-learn record for this course and lesson names
                        // the same unit, playback of data.pod starts from learnInfo.progress; a
                        // record for another unit, or no record, starts from 0f.
                        val learnInfo = UserDataRepository().getLastLearnInfo(courseId!!, lessonId!!)
                        if (learnInfo != null) {
                            if (learnInfo.unitId == lessonUnit?.id) {
                                LessonAudioManager.playFileFrom(data.pod,learnInfo.progress)
                            } else {
                                LessonAudioManager.playFileFrom(data.pod,0f)
                            }
                        } else {
                            LessonAudioManager.playFileFrom(data.pod,0f)
                        }
                    } else if (loadBySelfAndResume) {
                        LessonAudioManager.pauseAudio()
                    }
                }
            }
        }
        // The play bar gets a WeakReference so it does not keep the activity reachable after it is
        // destroyed.
        binding?.playBar?.activity = WeakReference(this)
        binding?.header?.setButtons { onBackClick(this, it) }
        binding?.feedback?.setOnClickListener { onFeedbackClick(this, it) }
        // Notes are rendered before the play bar is wired; both read binding, which is set by now.
        renderNotes()
        setupPlayBar()
    }

    private fun loadThumbs() {
        val unit = lessonUnit ?: return
        val cId = courseId ?: CourseManager.getCurrentCourseId()
        val unitId = unit.id
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {

            }
        }
    }


    /**
     * Set while the user touches or drags the seek bar so state-0 updates in onAudioStateChanged
     * do not move the bar under the finger; cleared once the seek is sent in onStopTrackingTouch.
     */
    private var ignoreSeek = false
    private fun setupPlayBar() {
        val noteBinding = this.binding ?: return
        noteBinding.playBar.applyProgressStyle(0, true)
        noteBinding.playBar.setSpeedChangeOnClickListener { onSpeedClick(noteBinding, it) }
        noteBinding.playBar.refreshSpeedText()
        // Each emission from LessonAudioManager is routed to onAudioStateChanged with this binding
        // and activity; the observer is tied to this activity's lifecycle.
        LessonAudioManager.currentTTTiem.observe(this) { onAudioStateChanged(noteBinding, this, it) }
        noteBinding.playBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the time label here; setProgress calls from
                // onAudioStateChanged arrive with fromUser false and are ignored.
                if (fromUser) {
                    val audioEntity = LessonAudioManager.getCurrentAudioEntity()
                    if (audioEntity != null) {
                        // The label previews the drag position only when the entity is paused,
                        // playing, completed or prepared. Example: progress 250 on a progressMax
                        // of 1000 with durationMillis 120000 gives 0.25 × 120000 = 30000 ms,
                        // passed to formatClock.
                        when (audioEntity.playState) {
                            PlaybackItem.STATE_PAUSE,
                            PlaybackItem.STATE_PLAYING, PlaybackItem.STATE_COMPLETION, PlaybackItem.STATE_PREPARED -> {
                                noteBinding.playBar.setCurrentTime(
                                    DateHelper.formatClock((1f * progress / noteBinding.playBar.progressMax * audioEntity.durationMillis).toInt())
                                )
                            }

                            else -> {}
                        }
                    }
                    // Set even when there is no audio entity, so any user drag suppresses incoming
                    // progress updates until release.
                    ignoreSeek = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                ignoreSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek is sent once, on release, as a fraction of the bar: progress 500 of
                // progressMax 1000 seeks to 0.5.
                LessonAudioManager.seekToProgress(1f * seekBar.progress / noteBinding.playBar.progressMax)
                ignoreSeek = false
            }
        })
        noteBinding.playBar.setPlayOnClickListener { onPlayClick(noteBinding, it) }
        noteBinding.playBar.setForwardOnClickListener { onReleaseClick(it) }
        noteBinding.playBar.setBackwardOnClickListener { onPauseClick(it) }
    }

    /**
     * Rebuilds the whole content list: clears it, adds the unit title, then one or more views per
     * note in list order, then scrolls to the top. The local space holds the gap the previous note
     * leaves for the next one; only an h1 and the first dialog row read it.
     */
    private fun renderNotes() {
        var space = ViewUtils.dpToPx(0)
        val noteBinding = binding ?: return
        loadThumbs()
        // Needed because switchUnit calls renderNotes again on the same layout; without it the new
        // unit's views would be appended below the old ones.
        noteBinding.contentLayout.removeAllViews()
        val unit = lessonUnit
        if (unit != null) {
            val titleView = TitleView(this).apply {
                layoutParams = ViewUtils.defaultLayoutParams.apply {
                    // Pushes the title below the status bar plus a 44dp header area.
                    topMargin = ViewUtils.getStatusBarHeight(this@TeacherTalkNoteActivity) + ViewUtils.dpToPx(
                        44
                    )
                }
                setTitle(unit.title)
                setColor(
                    getThemePrimaryColor(
                        this@TeacherTalkNoteActivity,
                        true
                    )
                )
            }
            noteBinding.contentLayout.addView(titleView)
            // Only an h1 clears this, so every h1 after the first one takes its top margin from
            // space.
            var isFirstItem = true
            unit.notes.forEach {
                // The type string chooses which note subclass it.note is cast to; views returned
                // from this when are added at the end of the loop, while table titles, dialog rows
                // and example rows are added directly.
                val view = when (it.type) {
                    "text" -> {
                        val content = it.note as TextNote
                        when (content.type) {
                            "h1" -> TTTitleOneView(this).apply {
                                layoutParams = ViewUtils.defaultLayoutParams.apply {
                                    // The first h1 gets no top margin; a later one gets the gap
                                    // left by the previous note, e.g. 30dp after a paragraph or
                                    // 20dp after a dialog. The h1 then sets space to 20dp for
                                    // whatever follows.
                                    val top = if (isFirstItem) 0 else {
                                        space
                                    }
                                    topMargin = top
                                }
                                setTitle(
                                    content.text.styledText(
                                        getPrimaryTextColor(context),
                                        TextStyle().apply {
                                            bold = true
                                        })
                                )
                                setTitleColor(this@TeacherTalkNoteActivity.getThemeSecondaryColor())
                                setColor(this@TeacherTalkNoteActivity.getThemeSecondaryColor())
                                isFirstItem = false
                                space = ViewUtils.dpToPx(20)
                            }

                            "h2" -> TTTitleTwoView(this).apply {
                                // An h2 uses the default layout params and only sets the 30dp gap
                                // for a following h1 or dialog.
                                space = ViewUtils.dpToPx(30)
                                layoutParams = ViewUtils.defaultLayoutParams
                                setTitle(
                                    content.text.styledText(
                                        getPrimaryTextColor(context),
                                        TextStyle().apply {
                                            bold = true
                                        })
                                )
                                setTitleColor(
                                    this@TeacherTalkNoteActivity.getThemeSecondaryColor()
                                )
                                setColor(
                                    this@TeacherTalkNoteActivity.getThemeSecondaryColor()
                                )
                            }

                            "p" -> newTextView(this).apply {
                                // Paragraphs get 30dp side and bottom margins, a 1.2 line-spacing
                                // multiplier and 16dp text, with bold spans from styledText.
                                space = ViewUtils.dpToPx(30)
                                layoutParams = ViewUtils.defaultLayoutParams.apply {
                                    bottomMargin = ViewUtils.dpToPx(30)
                                    leftMargin = ViewUtils.dpToPx(30)
                                    rightMargin = ViewUtils.dpToPx(30)
                                }
                                setLineSpacing(1f, 1.2f)
                                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                                setTextColor(
                                    resolveColorAttr(
                                        this@TeacherTalkNoteActivity,
                                        AppResources.attr.colorTextPrimary
                                    )
                                )
                                text = content.text.styledText(
                                    getPrimaryTextColor(context),
                                    TextStyle().apply { bold = true }
                                )
                            }

                            "tip" -> TipsView(this).apply {
                                // A tip shows its text on a background of the theme primary color
                                // and tints its icon with the secondary color.
                                space = ViewUtils.dpToPx(30)
                                layoutParams = ViewUtils.defaultLayoutParams
                                binding.content.text = content.text.styledText(
                                    getPrimaryTextColor(context),
                                    TextStyle().apply { bold = true })
                                binding.tipIcon.imageTintList =
                                    ColorStateList.valueOf(
                                        this@TeacherTalkNoteActivity.getThemeSecondaryColor()
                                    )
                                binding.content.setBackgroundColor(
                                    getThemePrimaryColor(
                                        this@TeacherTalkNoteActivity,
                                        true
                                    )
                                )
                            }

                            else -> null
                        }
                    }

                    "table" -> {
                        // The optional title is added straight to the layout so it sits above the
                        // chart; the chart itself is the value of this branch and is added at the
                        // end of the loop.
                        space = ViewUtils.dpToPx(30)
                        val table = (it.note as TableNote)
                        table.title?.let { t ->
                            val titleText = newTextView(this).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    leftMargin = ViewUtils.dpToPx(30)
                                    rightMargin = ViewUtils.dpToPx(30)
                                    bottomMargin = ViewUtils.dpToPx(10)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                setTextColor(getPrimaryTextColor(context))
                                text = t.styledText(
                                    getPrimaryTextColor(context),
                                    TextStyle().apply { bold = true })
                            }
                            noteBinding.contentLayout.addView(titleText)
                        }
                        val data = table.getFlatData()

                        TTChartView(this).apply {
                            layoutParams = ViewUtils.defaultLayoutParams.apply {
                                bottomMargin = ViewUtils.dpToPx(30)
                                leftMargin = ViewUtils.dpToPx(30)
                                rightMargin = ViewUtils.dpToPx(30)
                            }
                            showChart(0, data, table.getSpanSize())

                        }

                    }

                    "list" -> {
                        val content = it.note as ListNote
                        space = ViewUtils.dpToPx(30)
                        // The list container is the branch's value; each row becomes a
                        // TextWithHeaderView inside it. An "ul" list calls setColorCode(0); any
                        // other list type is numbered from index + 1, so the first row shows 1.
                        LinearLayout(this).apply {
                            layoutParams = ViewUtils.defaultLayoutParams.apply {
                                bottomMargin = ViewUtils.dpToPx(15)
                            }
                            orientation = LinearLayout.VERTICAL
                            content.rows.forEachIndexed { index, s ->
                                TextWithHeaderView(this@TeacherTalkNoteActivity).let { itemView ->
                                    itemView.layoutParams = ViewUtils.defaultLayoutParams.apply {
                                        bottomMargin = ViewUtils.dpToPx(15)
                                    }
                                    if (content.type == "ul") {
                                        itemView.setColorCode(0)
                                    } else {
                                        itemView.showNumber(
                                            index + 1,
                                            this@TeacherTalkNoteActivity.getThemeSecondaryColor()
                                        )
                                    }
                                    itemView.binding.content.text = s.styledText(
                                        this@TeacherTalkNoteActivity.getThemeSecondaryColor(),
                                        TextStyle().apply { bold = true })
                                    addView(itemView)
                                }
                            }
                        }
                    }

                    "image" -> {
                        // The image is looked up by filename in the course's repo and only the
                        // first match is loaded from its path or url; with no match the view is
                        // added with nothing loaded.
                        space = ViewUtils.dpToPx(30)
                        // A mismatched note throws ClassCastException here.
                        val image = it.note as ImageNote
                        RCImageView(this).apply {
                            layoutParams = ViewUtils.defaultLayoutParams.apply {
                                leftMargin = ViewUtils.dpToPx(30)
                                rightMargin = ViewUtils.dpToPx(30)
                                bottomMargin = ViewUtils.dpToPx(30)
                            }
                            adjustViewBounds = true
                            radius = 20
                            CourseManager.getCourseInfo(courseId ?: CourseManager.getCurrentCourseId()).repo
                                .imageItems(image.filename).firstOrNull()?.let { res ->
                                    ImageLoader.loadGlideOrDownload(context, this, res.path, res.url)
                                }
                        }
                    }

                    "dlg" -> {
                        // Each dialog row is added directly and the branch yields null, so nothing
                        // more is added below. The last row gets a 40dp bottom margin, the others
                        // 15dp.
                        val dialogNote =
                            (it.note as DialogNote)
                        dialogNote.rows.forEachIndexed { index, dialogLine ->
                            val dialogView = TTDialogView(this@TeacherTalkNoteActivity)
                            dialogView.layoutParams = ViewUtils.defaultLayoutParams.apply {
                                bottomMargin =
                                    if (index == dialogNote.rows.lastIndex) ViewUtils.dpToPx(40) else ViewUtils.dpToPx(
                                        15
                                    )
                                // Only the first row takes the pending gap, minus 20dp: after a
                                // paragraph (30dp) it gets 10dp, after an h1 (20dp) it gets 0.
                                topMargin = if (index == 0) {
                                    (space - ViewUtils.dpToPx(20))
                                } else 0
                            }
                            dialogView.setContent(
                                dialogLine.s.pinyin,
                                dialogLine.s.text,
                                dialogLine.s.trans,
                                dialogLine.from
                            )
                            noteBinding.contentLayout.addView(dialogView)
                        }
                        // The dialog leaves a 20dp gap, so a following h1 gets 20dp and a
                        // following dialog's first row gets 0.
                        space = ViewUtils.dpToPx(20)
                        null
                    }

                    "ss" -> {
                        // Example sentences are added row by row like dialog lines: 15dp between
                        // rows, 30dp after the last; a row whose type is 0 passes true as the last
                        // setContent argument.
                        space = ViewUtils.dpToPx(30)
                        val ss = (it.note as ExampleNote)
                        ss.rows.forEachIndexed { index, exampleRow ->
                            val row = exampleRow
                            val view = TTExampleSentenceView(this@TeacherTalkNoteActivity).apply {
                                layoutParams = ViewUtils.defaultLayoutParams.apply {
                                    bottomMargin =
                                        if (index == ss.rows.lastIndex) ViewUtils.dpToPx(30) else ViewUtils.dpToPx(
                                            15
                                        )
                                }
                                setContent(
                                    row.s.pinyin,
                                    row.s.text,
                                    row.s.trans,
                                    row.type == 0
                                )
                            }
                            noteBinding.contentLayout.addView(view)
                        }
                        null
                    }

                    else -> {
                        null
                    }
                }
                // Adds the branch's view if any; the dlg and ss branches have already added their
                // rows.
                view?.let { v ->
                    noteBinding.contentLayout.addView(v)
                }
            }
        }
        // Waiting for the next layout pass lets the scroll act on the rebuilt content, so a
        // switched unit starts at the top.
        noteBinding.scrollView.addOnGlobalLayoutOnce {
            noteBinding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * A null payload or a unit with the current id is ignored, so repeated playback events for the
     * shown unit do not rebuild the page. A payload that is not a LessonUnit throws at the cast.
     */
    fun switchUnit(data: Serializable?) {
        if (data != null) {
            val newUnit = data as LessonUnit
            if (newUnit.id == lessonUnit?.id) return
            // Must run before lessonUnit is replaced, because commitThumbState writes against
            // lessonUnit's id.
            commitThumbState()
            lessonUnit = newUnit
            renderNotes()
        }
    }

    /**
     * Does nothing unless a toggle is pending. With a stored record it applies ±1 to the stored
     * count instead of writing the local count: stored 12 and now liked writes 13 with true.
     * Without a record it writes the local UnitThumb's own ids, count and flag.
     */
    private fun commitThumbState() {
        if (!thumbPending) return
        val change = thumbInfo
        val unit = lessonUnit
        if (change != null && unit != null) {
            val flag = if (change.isThumbed) 1 else -1
            val cId = courseId ?: CourseManager.getCurrentCourseId()
            val existing = repository.getThumbInfo(cId, unit.id)
            existing?.let {
                repository.updateThumbState(
                    cId,
                    unit.id,
                    it.thumbs + flag,
                    change.isThumbed
                )
            } ?: run {
                repository.updateThumbState(
                    change.courseId,
                    change.unitId,
                    change.thumbs,
                    change.isThumbed
                )
            }
            GlobalScope.launch(Dispatchers.IO) {

            }
        }
        // The flag is cleared even when thumbInfo or lessonUnit is null and nothing was written.
        thumbPending = false
    }

    /**
     * Liked shows the solid icon in the theme primary color, otherwise the outline icon in the
     * secondary text color. The label shows the like string for 0, the number for 1 to 999, and
     * "999+" for any other value, such as 1000 or a negative count.
     */
    private fun bindThumbState(num: Int, isThumbed: Boolean) {
        binding?.let {
            it.thumbIcon.setImageResource(
                if (isThumbed) AppResources.drawable.tt_thumb_solid else AppResources.drawable.tt_thumb
            )
            val color = if (isThumbed) {
                resolveColorAttr(this, AppResources.attr.colorThemePrimary)
            } else {
                resolveColorAttr(this, AppResources.attr.colorTextSecondary)
            }
            it.thumbIcon.imageTintList = ColorStateList.valueOf(color)
            it.thumbNum.setTextColor(color)
            it.thumbNum.text =
                if (num == 0) getText(AppResources.string.btn_like) else if (num in 1..999) {
                    num.toString()
                } else "999+"
        }
    }

    /**
     * Handlers here take the activity or binding explicitly and read the activity's private fields
     * through it.
     */
    companion object {
        fun onFeedbackClick(activity: TeacherTalkNoteActivity, view: View) {
            activity.onFeedbackClick(view)
        }

        fun onReleaseClick(view: View) {
            LessonAudioManager.release()
        }

        fun onPauseClick(view: View) {
            LessonAudioManager.pause()
        }

        /**
         * Finishes without calling commitThumbState, unlike onBackClick and onBackPressed.
         */
        fun onCloseClick(view: View) {
            ActivityNavigator.instance.finishActivities(TeacherTalkNoteActivity::class.java)
        }

        fun onBackClick(activity: TeacherTalkNoteActivity, view: View) {
            activity.commitThumbState()
            ActivityNavigator.instance.finishActivities(TeacherTalkNoteActivity::class.java)
        }

        /**
         * Branches on the numeric state code: 0 refreshes the bar, 1 switches the unit, 2 switches
         * the unit and resets the bar for a new item, 3 shows the pause icon, 4 and 6 close the
         * screen; other codes are ignored.
         */
        fun onAudioStateChanged(noteBinding: TtNoteBinding, activity: TeacherTalkNoteActivity, state: PlayState) {
            when (state.state) {
                0 -> {
                    // Progress updates apply only to audio of this activity's topic and are
                    // skipped while the user is seeking, so the drag position is not overwritten.
                    if (LessonAudioManager.isCurrentTopic(activity.topicId!!) && !activity.ignoreSeek) {
                        val item = state.audioEntry
                        if (item != null) {
                            when (item.playState) {
                                PlaybackItem.STATE_PAUSE -> noteBinding.playBar.showPauseIcon()
                                else -> noteBinding.playBar.showPlayIcon()
                            }
                            noteBinding.playBar.setCurrentTime(DateHelper.formatClock(item.currentProgressMillis))
                            noteBinding.playBar.setTotalTime(DateHelper.formatClock(item.durationMillis))
                            noteBinding.playBar.setProgress(
                                (item.currentProgressPercent * noteBinding.playBar.progressMax).toInt()
                            )
                        }
                    }
                }

                1 -> {
                    if (LessonAudioManager.isCurrentTopic(activity.topicId!!)) {
                        state.audioEntry?.let {
                            activity.switchUnit(it.payload)
                        }
                    }
                }

                // For a new item of this topic the unit is switched first, then the bar is reset
                // to 0 with the new item's total time before its file is passed to queueFile.
                2 -> {
                    if (LessonAudioManager.isCurrentTopic(activity.topicId!!)) {
                        val item = state.audioEntry
                        if (item != null) {
                            activity.switchUnit(item.payload)
                            noteBinding.playBar.setProgress(0)
                            noteBinding.playBar.setCurrentTime(DateHelper.formatClock(0))
                            noteBinding.playBar.setTotalTime(DateHelper.formatClock(item.durationMillis))
                            noteBinding.playBar.showPauseIcon()
                            LessonAudioManager.queueFile(item.fileName)
                        }
                    }
                }

                3 -> noteBinding.playBar.showPauseIcon()

                4, 6 -> {
                    // Commits before finishing so a pending like is not lost when playback ends
                    // the screen.
                    activity.commitThumbState()
                    ActivityNavigator.instance.finishActivities(TeacherTalkNoteActivity::class.java)
                }
            }
        }

        fun onSpeedClick(noteBinding: TtNoteBinding, view: View) {
            // cycleSpeed advances the stored speed, and refreshSpeedText must follow so the label
            // shows the new value.
            PodSpeedManager.cycleSpeed()
            noteBinding.playBar.refreshSpeedText()
            LessonAudioManager.setVolume(PodSpeedManager.getPodSpeed())
        }

        fun onPlayClick(noteBinding: TtNoteBinding, view: View) {
            // Acts only on the playing, paused and completed states; any other state leaves the
            // bar and audio as they are. After completion the current file is restarted from 0f.
            when (LessonAudioManager.currentPlayState) {
                PlaybackItem.STATE_PLAYING -> {
                    noteBinding.playBar.showPauseIcon()
                    LessonAudioManager.play()
                }

                PlaybackItem.STATE_PAUSE -> {
                    noteBinding.playBar.showPlayIcon()
                    LessonAudioManager.pauseAudio()
                }

                PlaybackItem.STATE_COMPLETION -> {
                    noteBinding.playBar.showPlayIcon()
                    LessonAudioManager.getCurrentAudioEntity()?.let {
                        LessonAudioManager.playFileFrom(it.fileName, 0f)
                    }
                }
            }

        }

        fun onThumbClick(activity: TeacherTalkNoteActivity, thumbData: UnitThumb, view: View) {
            toggleThumb(activity, thumbData, view)
        }

        /**
         * The delta is taken before the flag is flipped: liked with 5 likes becomes unliked with
         * 4, unliked with 5 becomes liked with 6. The UI is then rebound from the mutated object.
         */
        private fun toggleThumb(activity: TeacherTalkNoteActivity, thumbData: UnitThumb, view: View) {
            val delta = if (thumbData.isThumbed) -1 else 1
            // Flipping rather than setting means two toggles cancel out and commitThumbState then
            // writes nothing.
            activity.thumbPending = !activity.thumbPending
            thumbData.isThumbed = !thumbData.isThumbed
            thumbData.thumbs += delta
            activity.bindThumbState(thumbData.thumbs, thumbData.isThumbed)
        }

        /**
         * With no stored record, a new UnitThumb with 0 likes, not liked, is used. The UI binding
         * runs on the main dispatcher in lifecycleScope, and the click listener captures that same
         * object so later toggles update thumbInfo.
         */
        fun loadThumbInfo(activity: TeacherTalkNoteActivity, cId: String, unitId: String) {
            activity.thumbInfo = activity.repository.getThumbInfo(cId, unitId)
                ?: UnitThumb(unitId, cId, 0, false)
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.thumbInfo?.let { info ->
                    activity.binding?.let { binding ->
                        activity.bindThumbState(info.thumbs, info.isThumbed)
                        binding.thumbLayout.setOnClickListener {
                            onThumbClick(
                                activity,
                                info,
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
