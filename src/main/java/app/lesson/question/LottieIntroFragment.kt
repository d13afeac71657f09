package app.lesson.question

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.databinding.FragmentQ3021Binding
import app.exercise.AnimatedIntro
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.util.FileUtils
import app.util2.log as logMessage
import quiz.viewmodel.ButtonStateViewModel

/**
 * Shows an animated intro in two stages on one screen, with a single button that first reveals the
 * second text and animation segment and then moves the lesson on.
 */
class LottieIntroFragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: FragmentQ3021Binding


    /**
     * Set only by checkQuestion, and only when the question's model is an AnimatedIntro; while it
     * is null, onViewReady wires up nothing.
     */
    private var model: AnimatedIntro? = null

    val viewModel = ButtonStateViewModel()


    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        return AnswerState()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Setting the lifecycle owner lets the bound view model's observable state update the
        // layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3021, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }


    // true until the button has been pressed once to reveal the second intro
    var stateShowAnwer = true
    /**
     * Needs checkQuestion to have stored the model first. Any failure to load the animation falls
     * back to showing the check button.
     */
    override fun onViewReady() {
        model?.let { intro ->
          val files =   BelvoLiaManager.getResourceRepo().animationItems(intro.animation)
            try {
                // Only the first resource is used, and only a PlainResource with a readable path
                // is played; no file or any other kind skips the animation.
                val animationFile = files.firstOrNull()
                if (animationFile is ResourceFile.PlainResource) {
                    val json = FileUtils.readText(animationFile.path)
                    // If Lottie cannot parse the JSON, the cached file is deleted and the button
                    // is shown without the animation.
                    binding.animateView.setFailureListener { t: Throwable? ->
                        try {
                            FileUtils.deleteFile(animationFile.path)
                            viewModel.showCheckButton()
                        } catch (e: Exception) {
                            logMessage("runInTryCatch  " + e.message)
                            e.printStackTrace()
                        }
                    }
                    binding.animateView.setAnimationFromJson(json, null)
                    // With a string argument Lottie treats "1" as a marker name, so the first
                    // stage stops at marker "1".
                    binding.animateView.setMaxFrame("1")
                    // Playback is deferred until the composition has loaded.
                    binding.animateView.addLottieOnCompositionLoadedListener {
                        binding.animateView.playAnimation()
                    }
                    binding.animateView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            // Animation is starting

                        }

                        // Fires after each stage finishes, so the button reappears after both the
                        // first and second segments.
                        override fun onAnimationEnd(animator: Animator) {
                            viewModel.showCheckButton()
                        }

                        override fun onAnimationCancel(animator: Animator) {
                            // Animation is canceled
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                            // Animation is repeating
                        }
                    })
                } else {
                    viewModel.showCheckButton()
                }
            } catch (e: Exception) {
                viewModel.showCheckButton()
            }
            binding.textInfo.text = intro.intro1
            // First press switches to intro2, relabels the button as continue with a glow, and
            // plays from marker "1" to marker "2"; the second press prepares state and proceeds.
            binding.button.setOnClickListener { view: View? ->
                if (stateShowAnwer) {
                    stateShowAnwer = false
                    viewModel.updateInitButton(
                        ExerciseStep(
                            ExerciseStep.STATE_ENABLE,
                            ViewEffect.GlowEffect(),
                            R.string.btn_continue
                        )
                    )
                    binding.textInfo.text = intro.intro2
                    binding.animateView.setMinAndMaxFrame("1", "2", false)
                    binding.animateView.playAnimation()
                } else {
                    prepareState()
                    proceedLesson(false)
                }
            }

        }
    }

    /**
     * Sets the initial button to enabled with a shadow and the reveal label before storing the
     * intro model.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.ShadowEffect(),
                R.string.flashcards_reveal
            )
        )
        if (question.model is AnimatedIntro) {
            model = question.model as AnimatedIntro
        }
        // False tells the caller that no intro model is available to show.
        return model != null
    }

}
