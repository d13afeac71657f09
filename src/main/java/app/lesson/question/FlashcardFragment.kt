/*
 * Shows a character flashcard and walks the learner through reveal and continue. checkQuestion
 * stores the question's CharacterIntroExercise, and onViewReady then fills the text views, loads a
 * JSON animation into headImage and wires the word audio to the speaker button. onResume plays
 * that animation and taps the speaker once. When the animation first ends, or cannot load,
 * runIntroAnimations slides in the two intro lines and enables a glowing reveal button. Tapping it
 * calls showContinueButton, which reveals the translation and rebinds the same button to
 * proceedLesson.
 */
package app.lesson.question

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import app.data.MediaPathConfig
import app.exercise.CharacterIntroExercise
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.util.FileUtils
import app.toast.ToastFactory
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.log as logMessage
import app.util2.show
import com.dorsara.cn.R
import app.databinding.FragmentQ3002Binding
import quiz.viewmodel.ButtonStateViewModel

class FlashcardFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ3002Binding
    /**
     * Stays null until checkQuestion stores a CharacterIntroExercise; while it is null,
     * onViewReady binds nothing at all.
     */
    private var introExercise: CharacterIntroExercise? = null
    /**
     * Built directly by the fragment, so it lives as long as this instance; the layout reads it as
     * qvm.
     */
    private val viewModel = ButtonStateViewModel()
    /**
     * True from start or repeat of the head animation until it ends or is cancelled.
     */
    var isPlaying = false
    /**
     * Makes the intro sequence run only after the first completed play; later replays just show
     * the replay button again.
     */
    var firstTime = true

    /**
     * Limits the automatic play and speaker tap to the first resume, so coming back to the
     * fragment does not replay them.
     */
    var firstAppear = true
    /**
     * The flashcard has nothing to grade, so the answer is empty.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        return AnswerState()
    }

    override fun onResume() {
        super.onResume()
        if (firstAppear) {
            firstAppear = false
            binding.headImage.playAnimation()
            // This only plays audio if onViewReady found a kana item and set the speaker listener;
            // otherwise the click does nothing.
            binding.btnSpeaker.performClick()
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3002, container, false)
        binding.qvm = viewModel
        // Lets LiveData expressions in the layout observe viewModel, such as its buttonState.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewReady() {
        introExercise?.let { data ->
            binding.run {
                trans.text = data.char.trans
                pinyin.text = data.char.hiragana
                hanzi.text = data.char.text
                // Only the first two lines of the intro are shown; with a one-line intro, intro2
                // gets null and shows no text.
                val introLines = data.intro.split("\n")
                intro1.text = introLines.firstOrNull()
                intro2.text = introLines.getOrNull(1)

                // A thrown error and a missing resource take the same fallback: toast, show the
                // check button, run the intro, so the card can still be finished without the
                // animation.
                try {
                    val resource = lessonActivity.resourceRepo.animationItems(
                        data.animation,
                    ).firstOrNull()
                    if (resource != null) {
                        val jsonStr = FileUtils.readText(resource.path)
                        binding.headImage.setAnimationFromJson(jsonStr, null)
                        binding.headImage.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                isPlaying = true
                            }

                            // The first end starts the intro sequence; every end shows the replay
                            // button.
                            override fun onAnimationEnd(animation: Animator) {
                                if (firstTime) {
                                    firstTime = false
                                    runIntroAnimations()
                                }
                                binding.replayBtn.show()
                                isPlaying = false
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isPlaying = false
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                isPlaying = true
                            }
                        })
                        // Tapping the head replays the animation; firstTime is already false by
                        // then, so the intro is not run again.
                        binding.headImage.setOnClickListener {
                            binding.replayBtn.hide()
                            binding.headImage.playAnimation()
                        }
                        // Errors inside this fallback are only logged, so a failed delete or toast
                        // does not crash the fragment.
                        binding.headImage.setFailureListener { _ ->
                            try {
                                // The animation file could not be parsed, so drop it and continue without it
                                FileUtils.deleteFile(resource.path)
                                ToastFactory.makeToast(binding.headImage.context, R.string.err_and_try, Toast.LENGTH_LONG).show()
                                viewModel.showCheckButton()
                                runIntroAnimations()
                            } catch (e: Exception) {
                                logMessage("runInTryCatch  " + e.message)
                                e.printStackTrace()
                            }
                        }
                    } else {
                        ToastFactory.makeToast(binding.headImage.context, R.string.err_and_try, Toast.LENGTH_LONG).show()
                        viewModel.showCheckButton()
                        runIntroAnimations()
                    }
                } catch (e: Exception) {
                    ToastFactory.makeToast(binding.headImage.context, R.string.err_and_try, Toast.LENGTH_LONG).show()
                    viewModel.showCheckButton()
                    runIntroAnimations()
                }


                // Posted so the heights below are read after layout. For example, at density 3 the
                // reserve of 119dp is 357px; on a 1920px-tall screen a 400px button plus a 900px
                // top is 1300, under 1563, so the button goes below the top part.
                binding.button.post {
                    val buttonHeight = binding.button.height
                    val topHeight = binding.top.height
                    val bottom = 69.dpToPx() + 50.dpToPx()
                    // When both parts don't fit on screen, keep the top part above the button
                    if (buttonHeight + topHeight > requireActivity().getScreenSize().y - bottom) {
                        val topLp = binding.top.layoutParams as RelativeLayout.LayoutParams
                        topLp.addRule(RelativeLayout.ABOVE, R.id.button)
                    } else {
                        val buttonLp = binding.button.layoutParams as RelativeLayout.LayoutParams
                        buttonLp.addRule(RelativeLayout.BELOW, R.id.top)
                    }
                    // The added rule only takes effect after a new layout pass.
                    binding.baseContainer.requestLayout()
                }
                // Audio is looked up by the romaji; if no item is found, the speaker button gets
                // no listener.
                lessonActivity.resourceRepo.kanaItems(
                    data.char.romaji,
                ).firstOrNull()?.let { item ->
                    binding.wordAudio.resource = item
                    binding.btnSpeaker.setOnClickListener { binding.wordAudio.playOrDownloadIfAbsent() }
                }

            }
        }
    }

    /**
     * Also sets the initial button step to a glowing reveal; the result is true only when an
     * exercise is stored.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(
            ExerciseStep(
                state = ExerciseStep.STATE_ENABLE,
                op = ViewEffect.GlowEffect(),
                textResId = R.string.flashcards_reveal,
            ),
        )
        if (question.model is CharacterIntroExercise) {
            this.introExercise = question.model as CharacterIntroExercise
        }
        return this.introExercise != null
    }



    /**
     * The first tap on the check button goes to showContinueButton.
     */
    private fun runIntroAnimations() {
        binding.checkButton.setOnClickListener {
            showContinueButton()
        }
        val intro1Slide = AnimatorFactory.slideUpIn(binding.intro1, 0)
        intro1Slide.doOnStart { binding.intro1.show() }
        val intro2Slide = AnimatorFactory.slideUpIn(binding.intro2, 50)
        intro2Slide.doOnStart { binding.intro2.show() }
        AnimatorSet().apply {
            playTogether(intro1Slide, intro2Slide)
            // End and cancel do the same thing, so the button is enabled even if the slide-in is
            // cut short.
            doOnEnd {
                prepareState()
                viewModel.buttonState.postValue(
                    ExerciseStep(
                        state = ExerciseStep.STATE_ENABLE,
                        op = ViewEffect.GlowEffect(),
                        textResId = R.string.flashcards_reveal,
                    ),
                )
            }
            doOnCancel {
                prepareState()
                viewModel.buttonState.postValue(
                    ExerciseStep(
                        state = ExerciseStep.STATE_ENABLE,
                        op = ViewEffect.GlowEffect(),
                        textResId = R.string.flashcards_reveal,
                    ),
                )
            }
        }.start()
    }

    /**
     * Second stage: the translation slides in, the button turns into a plain continue step without
     * the glow, and its next tap advances the lesson.
     */
    private fun showContinueButton() {
        val transAnimator = AnimatorFactory.slideUpIn(binding.trans, 0)
        transAnimator.doOnStart {
            binding.trans.show()
        }
        transAnimator.start()
        viewModel.buttonState.postValue(
            ExerciseStep(
                state = ExerciseStep.STATE_ENABLE,
                textResId = R.string.btn_continue,
            ),
        )
        binding.checkButton.setOnClickListener {
            proceedLesson()
        }
    }
}
