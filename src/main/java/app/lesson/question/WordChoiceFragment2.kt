/*
 * Runs a two-card meaning quiz for a single character. checkQuestion stores the exercise,
 * createContentView inflates the layout, and onViewReady fills in the texts and wires every
 * listener. On its first appearance onResume starts the head animation and taps the speaker
 * button. When that animation first ends, or cannot be loaded, animateOutViews slides in the
 * question and the two option cards and unlocks them. A correct tap leads through an explosion to
 * revealAnswer, which fades the question out, shows the meaning and mnemonic, calls prepareState
 * and shows the check button; tapping that button calls proceedLesson.
 */
package app.lesson.question

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.data.MediaPathConfig
import app.databinding.Q3001FragmentBinding
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.toast.ToastFactory
import app.ui.widget.AnimatorFactory
import app.util.FileUtils
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.logError
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R
import app.exercise.CharacterOptionExercise
import quiz.viewmodel.ButtonStateViewModel

/**
 * Works for any Word subtype T, but onViewReady uses only the CharacterOptionExercise taken from
 * the Question model, not T.
 */
class WordChoiceFragment2<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Assigned only in createContentView, and every other method reads it, so none of them may run
     * before the view has been created.
     */
    lateinit var binding: Q3001FragmentBinding

    /**
     * Stays null until checkQuestion sees a CharacterOptionExercise. onViewReady does nothing while it is null.
     */
    var model: CharacterOptionExercise? = null
    /**
     * Bound into the layout as qvm. checkQuestion sets its initial button state, and
     * showCheckButton is called after the reveal and on each animation-failure path.
     */
    val questionViewModel = ButtonStateViewModel()

    /**
     * Inflated with attachToRoot false, so the container attaches the returned root. Setting
     * lifecycleOwner lets the layout's bindings to qvm follow this fragment's lifecycle.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate<Q3001FragmentBinding>(
            inflater,
            R.layout.fragment_q3001,
            container,
            false
        )
        binding.qvm = questionViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * The button is set up before the type check, so it is initialized even when false is
     * returned. The result reports whether a CharacterOptionExercise is held.
     */
    override fun checkQuestion(question: Question): Boolean {
        questionViewModel.updateInitButton(
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.ShadowEffect(),
                R.string.btn_continue
            )
        )
        // When the model has some other type, the field keeps whatever it already held, so an
        // exercise stored by an earlier call still makes the result true.
        if (question.model is CharacterOptionExercise) {
            model = question.model as CharacterOptionExercise
        }
        return model != null
    }

    override fun createState(): AnswerState = AnswerState()

    /**
     * Set by the head animation listener: true on start or repeat, and false on end or cancel.
     */
    var isPlaying: Boolean = false

    // 第一次进入页面
    var firstAppear: Boolean = true

    /**
     * Returns an empty string because the card click handlers judge the answer themselves by
     * comparing card text with the character's meaning.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun onResume() {
        super.onResume()
        // The flag limits this to the first resume, so coming back to the screen does not replay
        // the animation or the audio. performClick only plays sound if onViewReady has already set
        // a listener on btnSpeaker.
        if (firstAppear) {
            firstAppear = false
            binding.headImage.playAnimation()
            // 自动播放单词发音
            binding.btnSpeaker.performClick()
        }
    }

    /**
     * Does all of its work inside model?.let, so when no exercise is held the texts stay empty and
     * no card, speaker or check-button listener is set.
     */
    override fun onViewReady() {
        model?.let {
            binding.trans.text = it.char.trans
            binding.mnemonics.text = it.char.mnemonic?.text
            binding.pinyin.text = it.char.hiragana
            binding.hanzi.text = it.char.text
            try {
                // Only the first animation item is used. An exception from the lookup, from
                // reading the file or from parsing the JSON reaches the outer catch, which takes
                // the same fallback as a missing item: an error toast, the check button, and
                // animateOutViews so the cards still appear.
                val charPlain = lessonActivity.resourceRepo.animationItems(it.animation)
                    .firstOrNull()
                if (charPlain != null) {
                    val animationJSON = FileUtils.readText(charPlain.path)
                    binding.headImage.setAnimationFromJson(animationJSON, null)
                    // 动画结束后
                    binding.headImage.addAnimatorListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) {
                            isPlaying = true
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // isFirstTime keeps animateOutViews to the first completed playback.
                            // Later replays started by tapping the image only show the replay
                            // button again.
                            if (isFirstTime) {
                                isFirstTime = false
                                animateOutViews()
                            }

                            show(binding.replayBtn)
                            isPlaying = false
                        }

                        override fun onAnimationCancel(p0: Animator) {
                            isPlaying = false
                        }

                        override fun onAnimationStart(p0: Animator) {
                            isPlaying = true
                        }
                    })
                    // Tapping the image hides the replay button and plays the animation again.
                    // onAnimationEnd shows the button once that playback finishes.
                    binding.headImage.setOnClickListener {
                        // 重新播放动画
                        hide(binding.replayBtn)
                        binding.headImage.playAnimation()
                    }
                    // If the animation fails to load, the file just read is deleted, and then the
                    // same fallback runs as when no item exists. Anything thrown here is only
                    // logged.
                    binding.headImage.setFailureListener { throwable ->
                        try {
                            FileUtils.deleteFile(charPlain.path)
                            ToastFactory.makeStyledToast(
                                binding.headImage.context,
                                R.string.err_and_try,
                                Toast.LENGTH_LONG
                            ).show()
                            questionViewModel.showCheckButton()
                            animateOutViews()
                        } catch (e: Exception) {
                            "runInTryCatch  ${e.message}".logError()
                            e.printStackTrace()
                        }
                    }
                } else {
                    ToastFactory.makeStyledToast(
                        binding.headImage.context,
                        R.string.err_and_try, Toast.LENGTH_LONG
                    ).show()
                    questionViewModel.showCheckButton()
                    animateOutViews()
                }
            } catch (e: Exception) {
                ToastFactory.makeStyledToast(
                    binding.headImage.context,
                    R.string.err_and_try, Toast.LENGTH_LONG
                ).show()
                questionViewModel.showCheckButton()
                animateOutViews()
            }
            // Puts the other option and the correct meaning in random order. For example [option,
            // trans] may become [trans, option], which places the meaning on card1. The card
            // handlers compare against char.trans, so if option equals trans then both cards count
            // as correct.
            val opt = listOf<String?>(it.option, it.char.trans).shuffled()
            binding.card1Text.text = opt[0]
            binding.card2Text.text = opt[1]
            // The cards stay locked until the choose slide in animateOutViews ends, so no answer
            // can be picked while the question is still hidden.
            binding.card1.isClickable = false
            binding.card2.isClickable = false
            // Posted because the heights read in adjustLayoutHeights are only valid after
            // partView1 has been laid out. Called directly here, they would still be zero.
            binding.partView1.post {
                adjustLayoutHeights()
            }
            // With no romaji item, no click listener is set on btnSpeaker, so neither the tap
            // nor the auto play in onResume plays anything.
            val aPlain = lessonActivity.resourceRepo.wordItems(it.char.romaji)
                .firstOrNull()
            if (aPlain != null) {
                binding.wordAudio.resource = aPlain
                binding.btnSpeaker.setOnClickListener { k ->
                    binding.wordAudio.playOrDownloadIfAbsent()
                }
            }
            // A correct tap resets the other card, disables both cards and plays the success
            // sound. revealAnswer runs only after explode1 ends. A wrong tap shakes
            // the card and restores its colors, and the card stays tappable for another try.
            binding.card1.setOnClickListener { k ->
                context?.let { c ->
                    if (binding.card1Text.text == it.char.trans) {
                        // 答案正确
                        binding.card2.setCardBackgroundColor(
                            c.resolveColorAttr(
                                R.attr.colorCardBackground
                            )
                        )
                        binding.card1Text.setTextColor(
                            c.getColorCompat(
                                R.color.colorWhite
                            )
                        )
                        binding.card2Text.setTextColor(
                            c.resolveColorAttr(
                                R.attr.colorTextPrimary
                            )
                        )
                        binding.card1.setCardBackgroundColor(c.resolveColorAttr(R.attr.colorQuestionPrimary))
                        // 禁用点击事件
                        binding.card1.isClickable = false
                        binding.card2.isClickable = false
                        // Both cards are disabled before the explosion starts, so a second tap
                        // cannot start another explosion and a second revealAnswer.
                        // soundPoolManager may be null, and then no sound plays.
                        soundPoolManager?.playCorrect()
                        // 播放成功准备动画
                        binding.explode1.startExplosion(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                    // 什么也不做
                                }

                                // Waiting for the end of the explosion keeps the fade-out in
                                // revealAnswer from overlapping it.
                                override fun onAnimationEnd(p0: Animator) {
                                    // 显示所有答案
                                    revealAnswer()
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                    // 什么也不做
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                    // 什么也不做
                                }
                            })
                    } else {
                        // 错误闪烁
                        binding.card1.setCardBackgroundColor(
                            c.resolveColorAttr(
                                R.attr.colorQuestionRed
                            )
                        )
                        binding.card1Text.setTextColor(
                            c.getColorCompat(
                                R.color.colorWhite
                            )
                        )
                        binding.card2Text.setTextColor(
                            c.resolveColorAttr(
                                R.attr.colorTextPrimary
                            )
                        )
                        // Shakes the wrong card horizontally through -50, 0, 50 and back to 0
                        // pixels. With four values over 300 ms, each of the three segments lasts
                        // about 100 ms.
                        val animator = ObjectAnimator.ofFloat(
                            binding.card1,
                            View.TRANSLATION_X,
                            -50f,
                            0f,
                            50f,
                            0f
                        )
                        animator.duration = 300 // 设置动画持续时间（毫秒）
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // 动画开始时执行的操作
                            }

                            // Only card1's own colors need restoring, because card2Text was
                            // already reset to the primary color before the shake started.
                            override fun onAnimationEnd(animation: Animator) {
                                // 动画结束时执行的操作
                                // 恢复为正常状态
                                binding.card1Text.setTextColor(
                                    c.resolveColorAttr(
                                        R.attr.colorTextPrimary
                                    )
                                )

                                binding.card1.setCardBackgroundColor(
                                    c.resolveColorAttr(
                                        R.attr.colorCardBackground
                                    )
                                )
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                // 动画取消时执行的操作
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                // 动画重复时执行的操作
                            }
                        })

                        // 启动动画
                        animator.start()
                    }
                }
            }
            // Mirrors card1, but the success animation plays on explode2.
            binding.card2.setOnClickListener { k ->
                context?.let { c ->
                    if (binding.card2Text.text == it.char.trans) {
                        // A correct tap on card2 first resets card1's background, since card1 may
                        // still carry a color from an earlier tap.
                        binding.card1.setCardBackgroundColor(
                            c.resolveColorAttr(
                                R.attr.colorCardBackground
                            )
                        )
                        binding.card2.setCardBackgroundColor(c.resolveColorAttr(R.attr.colorQuestionPrimary))
                        binding.card2Text.setTextColor(c.getColorCompat(R.color.colorWhite))
                        binding.card1Text.setTextColor(c.resolveColorAttr(R.attr.colorTextPrimary))
                        // 禁用点击事件
                        binding.card1.isClickable = false
                        binding.card2.isClickable = false
                        soundPoolManager?.playCorrect()
                        // 播放成功准备动画
                        binding.explode2.startExplosion(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                    // 什么也不做
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    // 显示所有答案
                                    revealAnswer()
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                    // 什么也不做
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                    // 什么也不做
                                }
                            })
                    } else {
                        // 错误闪烁
                        binding.card2.setCardBackgroundColor(
                            c.resolveColorAttr(
                                R.attr.colorQuestionRed
                            )
                        )
                        binding.card2Text.setTextColor(
                            c.getColorCompat(
                                R.color.colorWhite
                            )
                        )
                        binding.card1Text.setTextColor(
                            c.resolveColorAttr(
                                R.attr.colorTextPrimary
                            )
                        )
                        // Same shake as card1's, applied to card2 with the same offsets and
                        // duration.
                        val animator = ObjectAnimator.ofFloat(
                            binding.card2,
                            View.TRANSLATION_X,
                            -50f,
                            0f,
                            50f,
                            0f
                        )
                        animator.duration = 300 // 设置动画持续时间（毫秒）
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // 动画开始时执行的操作
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // 动画结束时执行的操作
                                // 恢复为正常状态
                                binding.card2Text.setTextColor(
                                    c.resolveColorAttr(
                                        R.attr.colorTextPrimary
                                    )
                                )
                                binding.card2.setCardBackgroundColor(
                                    c.resolveColorAttr(
                                        R.attr.colorCardBackground
                                    )
                                )
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                // 动画取消时执行的操作
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                // 动画重复时执行的操作
                            }
                        })

                        // 启动动画
                        animator.start()
                    }
                }
            }

            // 点击下一个题目
            binding.checkButton.setOnClickListener {
                // The listener is set for every held exercise. Whether the button can be seen
                // depends on questionViewModel, which shows it only after the reveal or on a
                // failure path.
                proceedLesson()
            }
        }
    }

    /**
     * Runs three stages in order. First guess, both cards and choose fade out together. When that
     * fade ends, trans and mnemonics slide in together. When both slides end, prepareState is
     * called and then the check button is shown, so the button appears only after the answer is
     * fully displayed.
     */
    fun revealAnswer() {
        val animatorTogether = AnimatorFactory.fadeTogether(1f, 0f, 400,
            binding.guess, binding.card1, binding.card2,
            binding.choose)

        animatorTogether.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                val transSlide = AnimatorFactory.slideUpIn(binding.trans, 0)
                transSlide.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // Each view is made visible only when its own slide starts, so it does not
                        // sit in place before its animation begins.
                        show(binding.trans)
                    }
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                val mnemonicsSlide = AnimatorFactory.slideUpIn(binding.mnemonics, 50)
                mnemonicsSlide.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        show(binding.mnemonics)
                    }
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })

                // Grouping both slides in one set gives a single end callback. prepareState and
                // showCheckButton then run once, after the later of the two slides.
                val answerSlides = AnimatorSet()
                answerSlides.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {

                        prepareState()
                        questionViewModel.showCheckButton()
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
                answerSlides.playTogether(
                    transSlide,
                    mnemonicsSlide
                )
                answerSlides.start()
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        animatorTogether.start()

    }


    /**
     * Read and cleared by the head animation's end listener. It is separate from firstAppear,
     * which guards the first resume.
     */
    var isFirstTime = true

    /**
     * Chooses how to anchor the two parts from their measured heights. bottomMargin is dpToPx(69).
     * For example, with bottomMargin at 138px on a 1920px screen, heights of 900 and 1000 (1900 >
     * 1782) pin partView2 above R.id.button. Smaller heights pin partView1 below R.id.top instead.
     */
    fun adjustLayoutHeights() {
        val view1Height = binding.partView1.height
        val view2Height = binding.partView2.height
        val bottomMargin = ViewUtils.dpToPx(5 + 64)
        val screenHeight = ViewUtils.getScreenSize(requireActivity()).y

        if (view1Height + view2Height > screenHeight - bottomMargin) {
            // The cast requires partView2 to sit in a RelativeLayout, and the ABOVE rule is added
            // on top of the rules the layout already set.
            val layoutParams = binding.partView2.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.button)
        } else {
            val layoutParams = binding.partView1.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.BELOW, R.id.top)
        }
        // Rules added to existing layout params take effect only after a new layout pass, which
        // this requests on the shared container.
        binding.baseContainer.requestLayout()
    }

    /**
     * 添加动画
     */
    fun animateOutViews() {
        val guessSlide = AnimatorFactory.slideUpIn(binding.guess, 0)
        guessSlide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                show(binding.guess)

            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        val card1Slide = AnimatorFactory.slideUpIn(binding.card1, 50)
        card1Slide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                show(binding.card1)
            }

            override fun onAnimationEnd(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationCancel(p0: Animator) {}


        })

        val card2Slide = AnimatorFactory.slideUpIn(binding.card2, 50)

        card2Slide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                show(binding.card2)
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }
        })

        // choose is given 100 as its second argument, while the cards get 50 and guess gets 0.
        val chooseSlide = AnimatorFactory.slideUpIn(binding.choose, 100)

        chooseSlide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                show(binding.choose)
            }

            override fun onAnimationEnd(p0: Animator) {
                // Unlocking the cards only when choose has finished its slide means the options
                // cannot be tapped while they are still moving in.
                binding.card1.isClickable = true
                binding.card2.isClickable = true
            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }
        })

        // playTogether starts all four slides at once, and none of them waits for another to end.
        val animSet = AnimatorSet()
        animSet.playTogether(guessSlide, card1Slide, card2Slide, chooseSlide)
        animSet.start()
    }
}
