/*
 * A lesson question in which the learner traces two kana characters, one per character view, and
 * the two views slide sideways so only one shows at a time. createView builds the slide animations
 * and a pulsing hint on the button that shows the second view, then wires each view's check
 * callback to keep that view's first result in checkState1 or checkState2. Once both are set,
 * updateResultUi reveals the check layout and, when the pair was not fully correct, restyles the
 * two answer buttons. The learner's tap on moreBtn or rightBtn then sets result and submits it.
 * createView relies on bindQuestion having loaded both graphics, and with either missing the views
 * get no data or callbacks.
 */
package app.kana.write

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.talraria.ui.BaseQuestionFragment
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.ui.widget.AnimatorFactory
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import app.databinding.DoubleKanaWriteBinding
import viewmodel.CompareCharViewModel

class DoubleKanaWriteFragment : BaseQuestionFragment() {
    /**
     * Null until the first view is checked once. Only that first result is stored, so a retry
     * after restart never overwrites it.
     */
    var checkState1: Boolean? = null
    var checkState2: Boolean? = null

    /**
     * Set on every check and cleared on restart. displayBtn changes reapply the display level only
     * to views whose flag is still false.
     */
    var view1Checked = false
    var view2Checked = false

    /**
     * Set to true here only when both first attempts were right. The wrong and right buttons
     * overwrite it just before submitting.
     */
    var result = false
    lateinit var binding: DoubleKanaWriteBinding

    val q1Vm by lazy { ViewModelProvider(this)[CompareCharViewModel::class.java] }


    /**
     * Tracks which view is on screen, which decides the view that swipeBtn restarts.
     */
    var currentSelectView1 = true

    /**
     * Becomes false once the pulse hint starts or is stopped, so the hint is never started a
     * second time.
     */
    var animateNeverPlayed = true

    var animatorSet: AnimatorSet = AnimatorSet()
    var animatorBackSet: AnimatorSet = AnimatorSet()
    var buttonAnimator: AnimatorSet = AnimatorSet()

    /**
     * Returns early until both checkState values are non-null, so the result UI appears only after
     * each character has been checked once.
     */
    private fun refreshAfterCheck() {
        checkState1 ?: return
        checkState2 ?: return

        updateResultUi()
    }

    private fun updateResultUi() {
        val firstResult = checkState1 ?: return
        val secondResult = checkState2 ?: return

        // result is never set back to false here, so one wrong attempt leaves it at its initial
        // false.
        if (firstResult == true && secondResult == true) {
            result = true
        }


        show(binding.checkLayout)

        // With no context the check layout is still shown but the button restyle is skipped.
        val ctx = context ?: return

        // 错误的时候
        if (!result) {
            // The red "more" button becomes the filled one and the right button turns to an
            // outline.
            binding.moreBtn.setTextColor(getColorCompat(ctx, R.color.colorWhite))
            binding.moreBtn.setBackgroundResource(R.drawable.bg_main_btn_red)

            binding.rightBtn.setTextColor(resolveColorAttr(ctx, R.attr.colorMainOnSurface))
            binding.rightBtn.setBackgroundResource(R.drawable.bg_main_btn_holo)
        }
    }



    /**
     * The answer is the full two-character kana text, not a single character.
     */
    override fun getAnswer(): String = q1Vm.question.kana.text


    override fun onFirstResume() {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    override fun buildResult(): AnswerState {
       return AnswerState(result)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_double_kana_write,
            container,
            false
        )

        val factory = AnimatorFactory

        // Full screen width in pixels. On a 1080-pixel-wide screen charView2 starts at 1080, just
        // past the right edge.
        val offset = ViewUtils.getScreenSize(MainApp.context).x * 1f

        binding.charView2.translationX = offset


        // Over 300 ms charView moves from 0 to -offset while charView2 moves from offset to 0, so
        // the second view replaces the first.
        val firstSlideOut = factory.translateWithFloats(
            300,
            binding.charView,
            true,
            0f,
            -1 * offset
        )
        val secondSlideIn = factory.translateWithFloats(
            300,
            binding.charView2,
            true,
            offset,
            0f
        )

        animatorSet.playTogether(firstSlideOut, secondSlideIn)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // While the second view is shown, only the button that returns to the first view
                // is available.
                show(binding.showFirstBtn)
                hide(binding.showSecondBtn)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        // This is the reverse slide: charView returns from -offset to 0 and charView2 goes back
        // out to offset.
        val firstSlideBack = factory.translateWithFloats(
            300,
            binding.charView,
            true,
            -1 * offset,
            0f
        )
        val secondSlideBack = factory.translateWithFloats(
            300,
            binding.charView2,
            true,
            0f,
            offset
        )

        animatorBackSet.playTogether(firstSlideBack, secondSlideBack)
        animatorBackSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                hide(binding.showFirstBtn)
                show(binding.showSecondBtn)
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        // Over the 2700 ms cycle the scale dips to 0.8 at 270 ms, overshoots to 1.2 at 540 ms and
        // settles at 1.0 by 810 ms. It then holds until the cycle repeats.
        val kf0 = Keyframe.ofFloat(0f, 1.0f)
        val kf1 = Keyframe.ofFloat(0.1f, 0.8f)
        val kf2 = Keyframe.ofFloat(0.2f, 1.2f)
        val kf3 = Keyframe.ofFloat(0.3f, 1.0f)
        val kf4 = Keyframe.ofFloat(1.0f, 1.0f)
        val scaleAnim =
            factory.scaleWithKeyframes(
                2700,
                binding.showSecondBtn,
                true,
                true,
                kf0,
                kf1,
                kf2,
                kf3,
                kf4
            )
        // The pulse repeats with no end, so something must cancel it. flipToView2 and
        // onDestroyView do that.
        scaleAnim.repeatCount = ValueAnimator.INFINITE
        buttonAnimator.play(scaleAnim)
        buttonAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animateNeverPlayed = false
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The character views are only set up when both graphics are available
        val datum = q1Vm.charGraphic1
        if (datum != null) {
            val datum2 = q1Vm.charGraphic2
            if (datum2 != null) {
                binding.charView.setDatum(datum)
                binding.charView2.setDatum(datum2)

                // Each check marks the view as checked, but only the first result is recorded. The
                // pulse hint starts only while the second view is still unchecked and the hint has
                // never played.
                binding.charView.canCheckCB = { result ->
                    view1Checked = true
                    if (checkState1 == null) {
                        checkState1 = result
                        refreshAfterCheck()
                        binding.title1.recordCorrectness(result)
                    }

                    if (checkState2 == null && animateNeverPlayed) {
                        buttonAnimator.start()
                    }

                    binding.title1.setContentVisible(true)
                    binding.title1.setChosen(true)
                    binding.title2.setChosen(false)
                }

                // Same as the first view's callback but without the hint, since the learner has
                // already reached this view.
                binding.charView2.canCheckCB = { result ->
                    view2Checked = true
                    if (checkState2 == null) {
                        checkState2 = result
                        refreshAfterCheck()
                        binding.title2.recordCorrectness(result)
                    }

                    binding.title2.setContentVisible(true)
                    binding.title1.setChosen(false)
                    binding.title2.setChosen(true)
                }


                // Indexes 0 and 1 require the kana text to have at least two characters. Shorter
                // text throws StringIndexOutOfBoundsException, as it also does in bindQuestion.
                binding.title1.setText(q1Vm.question.kana.text[0].toString())
                binding.title2.setText(q1Vm.question.kana.text[1].toString())
                binding.subTitle.setText(q1Vm.question.kana.romaji)

                // Starts on the first character with both titles' content hidden until their views
                // are checked.
                binding.title1.setChosen(true)
                binding.title1.setContentVisible(false)
                binding.title2.setChosen(false)
                binding.title2.setContentVisible(false)

                // Uses the first audio item found for the romaji, or null when there is none.
                binding.wordAudio.setResource(
                    lessonActivity.resourceRepo.wordItems(q1Vm.question.kana.romaji).firstOrNull()
                )

                binding.swipeBtn.setOnClickListener {
                    onToggleClick(it)
                }
                binding.displayBtn.changeCallback = {
                        progress ->
                    if (!view1Checked) {
                        binding.charView.showByDisplayLevel()
                    }

                    if (!view2Checked) {
                        binding.charView2.showByDisplayLevel()
                    }
                }


                binding.showFirstBtn.setOnClickListener {
                    onFlipToView1Click(it)
                }
                binding.showSecondBtn.setOnClickListener {
                    flipToView2(it)
                }
            }
        }

        // This local shadows the fragment's context property, so the null check applies to one
        // stable value.
        val context = context
        if (context != null) {
            binding.wordAudio.setDefaultTintColor(resolveColorAttr(context, R.attr.colorThemePrimary))
            binding.wordAudio.setAnimationTintColor(resolveColorAttr(context, R.attr.colorThemePrimary))
        }

        binding.wordAudio.setOnClickListener {
            onWordAudioClick(it)
        }

        return binding.root
    }

    private fun onWordAudioClick(v: View) {
        binding.wordAudio.playOrDownloadIfAbsent()
    }


    /**
     * Restarts only the view on screen, clearing its checked flag and hiding its title content.
     * checkState is left as is, so the recorded first result stands.
     */
    private fun onToggleClick(v: View) {
        if (currentSelectView1) {
            binding.title1.setContentVisible(false)
            binding.title1.setChosen(true)
            binding.title2.setChosen(false)
            view1Checked = false
            binding.charView.restart()
        } else {
            binding.title2.setContentVisible(false)
            binding.title2.setChosen(true)
            binding.title1.setChosen(false)
            view2Checked = false
            binding.charView2.restart()
        }
    }

    private fun onFlipToView1Click(v: View) {
        currentSelectView1 = true
        animatorBackSet.start()
        binding.title2.setChosen(false)
        binding.title1.setChosen(true)
    }


    /**
     * cancel followed by end stops the endlessly repeating pulse. Setting animateNeverPlayed to
     * false keeps the first view's callback from restarting it.
     */
    private fun flipToView2(view: View) {
        currentSelectView1 = false
        animatorSet.start()

        if (buttonAnimator.isRunning) {
            animateNeverPlayed = false
            buttonAnimator.cancel()
            buttonAnimator.end()
        }
        binding.title1.setChosen(false)
        binding.title2.setChosen(true)
    }


    /**
     * The answer buttons only take effect once the check layout is shown after both views are
     * checked.
     */
    override fun setupViews() {
        binding.moreBtn.setOnClickListener {
            wrong(it)
        }

        binding.rightBtn.setOnClickListener {
            right(it)
        }
    }

    private fun wrong(view: View) {
        result = false
        submitResult()
    }

    private fun right(view: View) {
        result = true
        submitResult()
    }

    /**
     * The model is cast to KanaItem and throws ClassCastException for other types. A null model
     * skips loading entirely.
     */
    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let { model ->
            val item = model as KanaItem
            q1Vm.question = item

            q1Vm.repo = lessonActivity.resourceRepo

            val chars = item.kana.text
            q1Vm.loadCharacters(chars[0].toString(), chars[1].toString())
        }

        // Returns true only when the view model has a question and both character graphics loaded.
        return q1Vm.hasQuestion() && q1Vm.charGraphic1 != null && q1Vm.charGraphic2 != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the endless pulse so it does not keep running after the view is gone.
        buttonAnimator.cancel()

        // The lateinit check avoids UninitializedPropertyAccessException when the binding was
        // never inflated.
        if (::binding.isInitialized) {
            binding.charView.clearCharacter()
            binding.charView2.clearCharacter()
        }
    }
}
