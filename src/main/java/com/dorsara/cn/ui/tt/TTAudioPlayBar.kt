/*
 * Shows a compact bar for the shared lesson audio player, with the current item's title, a
 * current/total time readout, a play/pause icon and a close button, and slides its inner container
 * down and back. After attach or attachWithCallback it follows LessonAudioManager.currentTTTiem
 * with the activity as lifecycle owner. Each update goes through handlePlaybackState, which may
 * call bindEntry; bindEntry calls updatePlayState, which sets the tri-state playing field that
 * togglePlayback later reads. Click handlers are installed only by setColor, so a host must call
 * it before the bar responds to taps.
 */
package com.dorsara.cn.ui.tt

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import app.data.PlaybackItem
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity
import com.dorsara.cn.util.LessonAudioManager
import app.databinding.PlayBarBinding2
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.show
import java.lang.ref.WeakReference
import app.util.ActivityNavigator
import app.util.DateHelper

class TTAudioPlayBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, 0)
{

    /**
     * Held weakly so the bar does not keep the activity reachable; the playlist dialog opens only
     * while this points to a live, non-finishing activity.
     */
    var activity: WeakReference<Activity>? = null

    private val binding = run {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<PlayBarBinding2>(layoutInflater, R.layout.layout_tt_play_bar, this, true)
    }
    private var playState: Int = PlaybackItem.STATE_IDLE
    /**
     * Current vertical offset of the inner container: 0 when fully shown, animationOffset when
     * slid away.
     */
    val animationTranslation
        get() = binding.container.translationY

    fun attach(activity: MainActivity) {
        attachWithCallback(activity, null)
    }

    /**
     * plusOneAction runs for observed states 1, 2, 3, 4 and 6, but not for state 0 or any other
     * value.
     */
    fun attachWithCallback(activity: MainActivity, plusOneAction: (() -> Unit)? = null) {
        this.activity = WeakReference(activity)
        show(this)
        LessonAudioManager.currentTTTiem.observe(activity) { handlePlaybackState(plusOneAction, it) }
    }

    /**
     * The text reads current/duration, each formatted by DateHelper.formatClock. playing becomes
     * false on pause, true while playing and null for any other state.
     */
    fun updatePlayState(audioEntry: PlaybackItem) {
        binding.progress.text =
            DateHelper.formatClock(audioEntry.currentProgressMillis) + "/" + DateHelper.formatClock(
                audioEntry.durationMillis
            )
        // The close button is only offered while nothing is playing.
        when (audioEntry.playState) {
            PlaybackItem.STATE_PAUSE -> {
                playing = false
                show(binding.closeContainer)
                binding.playIcon.setImageResource(R.drawable.ic_tt_play)
            }

            PlaybackItem.STATE_PLAYING -> {
                playing = true
                hide(binding.closeContainer)
                binding.playIcon.setImageResource(R.drawable.ic_tt_pause)
            }
            else -> {
                playing = null
                show(binding.closeContainer)
                binding.playIcon.setImageResource(R.drawable.ic_tt_play)
            }
        }
    }

    var currentEntry: PlaybackItem? = null
    /**
     * Tri-state: null means the last bound entry was neither paused nor playing.
     */
    private var playing: Boolean? = null
    var topicId:String? = null
    var onCloseClicked: (() -> Unit)? = null
    var onNoItemEventAction:(()->Unit)? = null
    fun show() {
        show(this)
    }

    /**
     * Keeps the entry and its topicId for later taps. The title is reassigned only when it
     * differs, then focused, then the play state is refreshed.
     */
    fun bindEntry(audioEntry: PlaybackItem) {
        this.currentEntry = audioEntry
        this.topicId = audioEntry.topicId
        if (binding.title.text != audioEntry.title){
            binding.title.text = audioEntry.title
        }
        binding.title.requestFocus()
        updatePlayState(audioEntry)
    }

    /**
     * Set only by animateSlide when a slide begins, so it flips at animation start; hideView and
     * the close button leave it unchanged.
     */
    var hide = false

    private var animator: ObjectAnimator? = null
    /**
     * Slide distance, 74 dp converted to pixels; the animator moves the container between 0 and
     * this value.
     */
    val animationOffset = ViewUtils.dpToPx(74)
    val isAnimating
        get() = animator?.isRunning ?: false
    val isHidden
        get() = hide

    fun hideView(){
        hide(this)
    }
    /**
     * colorCode is not used for the gradient, which always uses the fixed primary gradient
     * colours; it is only forwarded to the playlist dialog. All four click listeners are installed
     * here and nowhere else.
     */
    fun setColor(colorCode: Int){
        binding.gradientBg.setGradient(
            getColorCompat(context, R.color.colorPrimaryGradientStart),
            getColorCompat(context, R.color.colorPrimaryGradientEnd),
            0.8f,
            0.8f,
            1
        )
        binding.listIcon.setOnClickListener { showDialog(colorCode) }
        binding.stateBtnContainer.setOnClickListener { togglePlayback() }
        binding.closeContainer.setOnClickListener { handleCloseClick() }
        setOnClickListener { openTeacherTalkNote() }
    }

    /**
     * Returns true only when a slide starts. The single animator runs from 0 to the offset and is
     * reversed to come back, so hiding needs translationY exactly 0 and showing needs exactly
     * animationOffset. For example, a request made mid-slide at 30 px returns false either way and
     * leaves hide unchanged.
     */
    fun animateSlide(hide: Boolean) : Boolean {
        if (animator == null) {
            animator = AnimatorFactory.translateWithFloats(
                300,
                binding.container,
                false,
                0f,
                animationOffset.toFloat()
            )
        }

        if (hide) {
            if (binding.container.translationY != 0f) {
                return false
            }
            if (animator?.isRunning == true) {
                return false
            }
            this.hide = true
            animator?.start()
        } else {
            if (binding.container.translationY != animationOffset.toFloat()) {
                return false
            }
            if (animator?.isRunning == true) {
                return false
            }
            this.hide = false
            animator?.reverse()

        }
        return true
    }

    private fun showDialog(colorCode: Int){
        val dialog = PlaylistDialog.DialogBuilder(context, colorCode).build()

        // The expression is true when the reference is null or cleared, or when the activity is
        // finishing, so the dialog, though already built, is shown only for a live attached
        // activity.
        if (activity?.get()?.isFinishing != false) {
            return
        }
        dialog?.show()
    }

    /**
     * When playing is null, the bound entry's file starts again from position 0; with no bound
     * entry nothing happens.
     */
    private fun togglePlayback() {
        playing?.let {
            if (it) {
                LessonAudioManager.play()
            } else {
                LessonAudioManager.pauseAudio()
            }
        } ?: run {
            currentEntry?.let {
                LessonAudioManager.playFileFrom(it.fileName, 0f)
            }
        }
    }

    /**
     * Resets the shared player before notifying the host, then hides the bar; the hide flag read
     * by isHidden is left as is.
     */
    private fun handleCloseClick() {
        LessonAudioManager.resetLesson()
        onCloseClicked?.invoke()
        hide(this)
    }

    private fun openTeacherTalkNote() {
        // Does nothing unless an entry is bound and its file name maps to a unit; missing ids are
        // passed as empty strings.
        val entry = currentEntry ?: return
        val unit = LessonAudioManager.findUnitByPod(entry.fileName) ?: return
        ActivityNavigator.startActivityWithParams(
            TeacherTalkNoteActivity::class.java,
            mapOf(
                "key_topic_id" to (entry.topicId ?: ""),
                "key_lesson_id" to (entry.lessonId ?: ""),
                "key_course_id" to (entry.courseId ?: ""),
                "load_by_self" to true,
                "load_by_self_and_resume" to false,
                "intent_payload" to unit
            )
        )
    }

    // Reacts to state changes of the shared player.
    private fun handlePlaybackState(function: (() -> Unit)?, audioState: LessonAudioManager.PlayState) {
        // States 0 and 2 rebind the bar when an entry is present. States 4 and 6 also notify
        // onNoItemEventAction, reset the player and hide the bar. Any value not listed is ignored.
        when (audioState.state) {
            0 -> {
                audioState.audioEntry?.let {
                    bindEntry(it)
                }
            }

            1 -> {
                function?.invoke()
            }

            2 -> {
                function?.invoke()
                audioState.audioEntry?.let {
                    bindEntry(it)
                }
            }

            3 -> {
                function?.invoke()
            }

            4 -> {
                function?.invoke()
                this.onNoItemEventAction?.invoke()
                LessonAudioManager.resetLesson()
                hide(this)
            }

            6 -> {
                function?.invoke()
                this.onNoItemEventAction?.invoke()
                LessonAudioManager.resetLesson()
                hide(this)
            }
        }
    }

}
