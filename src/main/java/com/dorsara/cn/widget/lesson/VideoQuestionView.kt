/*
 * Hosts a video player with a question panel that slides up over it, moved by the control bar, by
 * the video finishing and by the check button. Playback events from the VideoView arrive through
 * this view's StateChangeListener methods, which update the control bar and then pass the event on
 * to outterStateChangeListener. The video file comes from a DownloadViewModel: setVideoResource
 * loads it if it is already downloaded, and observeVideoState starts the download and loads the
 * path when the download reports done. setLifecycleOwner must be called before bindState and
 * observeVideoState, because neither observes anything without an owner. The flags animating,
 * videoShown and autoPlayPending stop panel slides from overlapping and limit the automatic reveal
 * to one.
 */
package com.dorsara.cn.widget.lesson

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.databinding.VideoQuestionViewBinding
import app.model.ExerciseStep
import app.ui.widget.AnimatorFactory
import app.util.FileUtils
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes as showToast
import com.dorsara.cn.R
import com.dorsara.cn.widget.InputOrLabelCheckButton
import com.dorsara.cn.widget.VideoView
import quiz.viewmodel.DownloadViewModel
import kotlin.math.roundToInt

class VideoQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), VideoView.StateChangeListener {
    private val slideOutAnimator: ObjectAnimator
    private val slideInAnimator: ObjectAnimator
    private val binding: VideoQuestionViewBinding
    /**
     * Full screen height in pixels, as a float; it is the panel's hidden translationY, so while
     * hidden the panel sits a whole screen height below its laid-out place.
     */
    private val density = ViewUtils.getScreenSize(context).y * 1.0f
    /**
     * Null until setVideoResource runs; while it is null, loadVideoPath passes a null path and
     * observeVideoState only shows the retry state.
     */
    private var videoVm: DownloadViewModel? = null
    /**
     * True from the start of either slide until it ends or is cancelled; toggleQuestionView
     * ignores calls during that time.
     */
    private var animating = false
    /**
     * True while the question panel is hidden and the video is uncovered.
     */
    private var videoShown = true
    /**
     * Lets onCompletion reveal the question automatically only once.
     */
    private var autoPlayPending = true
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_question_view, this, true)
        // Anchor the gradient to the video when the container fits a full 9:16 video, else to the container
        binding.container.addOnGlobalLayoutOnce {
            // The listener runs once, after the first layout, so measuredHeight holds a real value
            // here.
            val h = binding.container.measuredHeight
            val w = ViewUtils.getScreenSize(context).x
            // On a screen 1080 pixels wide, externalH = 1080 * 16 / 9 = 1920, so a container 1920
            // or more high ties the gradient to the video.
            val externalH = w * 16 / 9f
            val newH = externalH.roundToInt()
            val cst = ConstraintSet()
            cst.clone(binding.container)
            if (h >= newH) {
                // Side 4 is ConstraintSet.BOTTOM, so this ties the gradient's bottom edge to the
                // video's bottom edge.
                cst.connect(R.id.video_bottom_gradient, 4, R.id.video_view, 4)
            } else {
                cst.connect(R.id.video_bottom_gradient, 4, R.id.container, 4)
            }
            cst.applyTo(binding.container)
        }
        binding.videoView.mVideoStateChangeListener = this

        // The panel starts hidden, which matches videoShown starting as true.
        binding.questionTransformContainer.translationY = density
        // Moves the panel from 0 down to the screen height over 300 ms; the listeners below set
        // animating at the start, report false to questionViewChangeDisplayCallback right away,
        // and clear animating on end or cancel.
        slideOutAnimator = AnimatorFactory.translateWithFloats(300, binding.questionTransformContainer, false, 0f, density)
        slideOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
                questionViewChangeDisplayCallback?.invoke(false)
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        slideOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        slideOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // The reverse slide, from the screen height up to 0; here the callback gets true only when
        // the slide ends, so it is not called if the slide is cancelled.
        slideInAnimator = AnimatorFactory.translateWithFloats(300, binding.questionTransformContainer, false, density, 0f)
        slideInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        slideInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        slideInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                questionViewChangeDisplayCallback?.invoke(true)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        // Tapping the video and pressing the play button both call start(); onStart then disables
        // the control bar until a pause, stop or completion enables it again.
        binding.videoView.setOnClickListener {
            binding.videoView.start()
        }

        binding.controlView.setPlayCb {
            binding.videoView.start()
        }
        binding.controlView.setSlowPlayCb {
            binding.videoView.setSpeed()
        }
        binding.controlView.setQuestionCb {
            toggleQuestionView()
        }
        // Retry runs the whole download observation again, which shows the progress spinner first.
        binding.errorView.retryCb = {
            observeVideoState()
        }
    }

    fun pauseVideo() {
        binding.videoView.start()
    }

    fun getInputCheckButton(): InputOrLabelCheckButton {
        return binding.inputCheckButton
    }

    /**
     * videoShown is flipped before the slide starts, and a second call during the 300 ms slide is
     * dropped by the animating check.
     */
    fun toggleQuestionView() {
        if (animating) return
        if (videoShown) {
            videoShown = false
            binding.controlView.setQuestionShowed(true)
            slideInAnimator.start()
        } else {
            videoShown = true
            binding.controlView.setQuestionShowed(false)
            slideOutAnimator.start()
        }
    }

    fun loadVideoPath() {
        val path = videoVm?.video?.path
        binding.videoView.setVideoPath(path)
    }

    var outterStateChangeListener: VideoView.StateChangeListener? = null

    /**
     * The path is loaded only once the surface exists; onPrepared then starts playback.
     */
    override fun onSurfaceAvailable(videoView: VideoView) {
        loadVideoPath()
        outterStateChangeListener?.onSurfaceAvailable(videoView)
    }

    override fun onPause(videoView: VideoView) {
        binding.controlView.enableControls()
        outterStateChangeListener?.onPause(videoView)
    }

    /**
     * Codes 0 and 1 delete the stored video file before the player is released; any other code
     * keeps the file, and every code ends in the retry state.
     */
    override fun onError(code: Int, videoView: VideoView) {
        hideProgressAndError()
        if (listOf(0, 1).contains(code)) {
            videoVm?.video?.path?.let {
                FileUtils.deleteFile(it)
            }
        }
        videoView.releasePlayer()
        outterStateChangeListener?.onError(code, videoView)
    }

    override fun onStop(videoView: VideoView) {
        binding.controlView.enableControls()
        outterStateChangeListener?.onStop(videoView)
    }

    override fun onPrepared(videoView: VideoView) {
        binding.videoView.start()
        outterStateChangeListener?.onPrepared(videoView)
    }

    override fun onCompletion(videoView: VideoView) {
        // Only a completion while the video is uncovered and no answer is checked reveals the
        // question, and autoPlayPending is cleared so later completions skip this.
        if(autoPlayPending&&videoShown&&!answerChecked){
            autoPlayPending = false
            toggleQuestionView()
        }
        binding.controlView.enableControls()
        outterStateChangeListener?.onCompletion(videoView)
    }

    override fun onStart(videoView: VideoView) {
        binding.controlView.disableControls()
        outterStateChangeListener?.onStart(videoView)

    }

    /**
     * Once this is true, completion no longer reveals the question.
     */
    var answerChecked = false

    /**
     * The observer is attached only if setLifecycleOwner ran earlier; step!! throws if the
     * LiveData holds null.
     */
    fun bindState(state: MutableLiveData<ExerciseStep>, checkButtonInvoke: () -> Unit) {
        lifecycleOwner?.let {
            state.observe(it) { step ->
                binding.checkButton.applyState(step!!, true)
            }
        }
        // The check callback runs first, and then the question panel is brought up if the video is
        // still uncovered.
        binding.checkButton.setOnClickListener {
            checkButtonInvoke()
            ensureQuestionShown()
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setSkipCallback(cb: () -> Unit) {
        binding.errorView.skipCb = cb
    }

    var questionViewChangeDisplayCallback: ((Boolean) -> Unit)? = null

    fun setQuestionView(view: View) {
        binding.questionTransformContainer.addView(view)
    }

    /**
     * A video that is not yet downloaded only gets the retry state here; the download starts when
     * observeVideoState runs, for example from retry.
     */
    fun setVideoResource(videoVm: DownloadViewModel) {
        this.videoVm = videoVm
        if (videoVm.isDownloaded(videoVm.video)) {
            loadVideoPath()
        } else {
            resetVideoState()
        }

    }

    private var inputMode = false

    fun setInputMode(inputMode: Boolean) {
        this.inputMode = inputMode
    }

    /**
     * Unlike setInputMode, this also hides both check buttons.
     */
    fun enterInputMode() {
        inputMode = true
        binding.inputCheckButton.hide()
        binding.checkButton.hide()
    }

    fun setInputCheckVisible(visible: Boolean) {
        binding.inputCheckButton.setVisibleOrGone(visible)
    }

    /**
     * Status 5 hides the spinner and the error view and loads the file; 7 shows a network error
     * toast; 4, 6 and 7 end in the retry state; any other value leaves the spinner showing.
     */
    fun observeVideoState() {
        binding.progress.show()
        videoVm?.apply {
            lifecycleOwner?.let { owner ->
                startDownload(owner) {
                    when (it) {
                        4 -> {
                            hideProgressAndError()
                        }

                        // download finished
                        5 -> {
                            binding.progress.hide()
                            binding.errorView.hide()
                            loadVideoPath()
                        }

                        6 -> {
                            hideProgressAndError()
                        }

                        7 -> {
                            context.showToast(R.string.error_network)
                            hideProgressAndError()
                        }
                    }
                }
            } ?: let {
                // Without a lifecycle owner no download starts, and the spinner gives way to the
                // retry state.
                hideProgressAndError()
            }
        } ?: let {
            hideProgressAndError()
        }

    }

    /**
     * Hides the spinner and switches the error view to its retry state.
     */
    private fun hideProgressAndError() {
        binding.progress.hide()
        binding.errorView.showRetryState()
    }

    fun resetVideoState() {
        hideProgressAndError()
    }

    /**
     * Reveals the question only when it is hidden; if a slide is running, toggleQuestionView
     * ignores the call.
     */
    fun ensureQuestionShown() {
        if(videoShown){
            toggleQuestionView()
        }
    }

    fun isInputMode(): Boolean {
        return inputMode
    }

}
