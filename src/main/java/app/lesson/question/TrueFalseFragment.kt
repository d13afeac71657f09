/*
 * Shows a true/false statement question: the statement text, two cards for true and false, and a
 * check button that stays disabled until a card is picked. Each tap records selectedAnswer, gives
 * the picked card the selected style, resets the other card and enables the button, which calls
 * prepareState. createState judges the selection through questionModel, colors the chosen card by
 * the result, builds an AnswerState with a correct or wrong title, shows the check panel and plays
 * the result sound. questionModel comes from checkQuestion and binding from createContentView;
 * onViewReady quietly does nothing if either one is missing.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.FragmentQ2005Binding
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.ReadingLessonModel

class TrueFalseFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Stays null until a card is tapped; createState then treats the answer as wrong and getAnswer
     * reports the text "null".
     */
    private var selectedAnswer: Boolean? = null

    private var binding: FragmentQ2005Binding? = null
    private var questionModel: ReadingLessonModel.StatementJudgement<T>? = null

    /**
     * A model of the wrong type has its stack trace printed and is rethrown as a new
     * ClassCastException, so the failure happens here rather than at first use.
     */
    override fun checkQuestion(question: Question): Boolean {
        try {
            questionModel = question.model as ReadingLessonModel.StatementJudgement<T>
            return true
        } catch (e: ClassCastException) {
            e.printStackTrace()
            throw ClassCastException("Wrong model intalled!")
        }
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val b: FragmentQ2005Binding = DataBindingUtil
            .inflate(inflater, AppResources.layout.fragment_q2005, container, false)
        b.lifecycleOwner = context as LifecycleOwner
        binding = b
        return binding?.root
    }

    override fun onViewReady() {
        context ?: return
        val model = questionModel ?: return
        val b = binding ?: return

        b.content.text = model.question

        setCheckButtonState(false)

        b.lessonButton.setOnClickListener {
            prepareState()
        }

        b.trueContainer.setOnClickListener {
            // isRight is passed as true, so before checking the picked card uses the primary color
            // rather than red; both cards are restyled so only one looks selected.
            if (!isIdleState()) {
                selectedAnswer = true
                styleOption(b.trueContainer, b.trueTxt, true, true)
                styleOption(b.falseContainer, b.falseTxt, false, true)
                setCheckButtonState(true)
            }
        }

        b.falseContainer.setOnClickListener {
            if (!isIdleState()) {
                selectedAnswer = false
                styleOption(b.trueContainer, b.trueTxt, false, true)
                styleOption(b.falseContainer, b.falseTxt, true, true)
                setCheckButtonState(true)
            }
        }

    }

    /**
     * Both branches use GlowEffect and the check label; only the enabled or disabled state
     * differs.
     */
    private fun setCheckButtonState(can: Boolean) {
        // 根据 can 设置检查按钮是否可用
        val step = if (can) {
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                AppResources.string.btn_check
            )
        } else {
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                AppResources.string.btn_check
            )
        }
        binding?.lessonButton?.applyState(step, true)
    }

    /**
     * Unlike setCheckButtonState(false), this uses OutlineEffect, the look of a checked button.
     */
    private fun resetCheckButton() {
        // 重置为不可用状态
        val step = ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.OutlineEffect(),
            AppResources.string.btn_check
        )
        binding?.lessonButton?.applyState(step, true)
    }

    private fun styleOption(
        card: CardView,
        title: TextView,
        isSelect: Boolean,
        isRight: Boolean,
    ) {
        val activity = this.context ?: return
        // For example, isSelect=true with isRight=false gives a red background and white text,
        // while isSelect=false gives the card background and primary text whatever isRight is.
        val (bgColor, txtColor) = if (isSelect) {
            val bgColor = if (isRight) {
                activity.resolveColorAttr(AppResources.attr.colorQuestionPrimary) // 正确选项主色
            } else {
                activity.resolveColorAttr(AppResources.attr.colorQuestionRed) // 错误选项红色
            }
            bgColor to activity.getColorCompat(AppResources.color.colorWhite)
        } else {
            activity.resolveColorAttr(AppResources.attr.colorCardBackground) to
                    activity.resolveColorAttr(AppResources.attr.colorTextPrimary)
        }
        card.setCardBackgroundColor(bgColor)
        title.setTextColor(txtColor)
    }

    override fun getAnswer(): String {
        return selectedAnswer?.toString() ?: "null"
    }

    override fun createState(): AnswerState {
        resetCheckButton()
        resetState()
        // 获取正确性状态
        var state = AnswerState.STATUS_WRONG

        // With no selection the state stays STATUS_WRONG and no card is restyled; a null
        // questionModel also gives STATUS_WRONG.
        selectedAnswer?.let { selected ->
            state = questionModel?.check(selected) ?: AnswerState.STATUS_WRONG

            // 更新 UI 样式
            binding?.let { b ->
                if (selected) {
                    styleOption(
                        b.trueContainer,
                        b.trueTxt,
                        isSelect = true,
                        isRight = state == AnswerState.STATUS_STANDARD
                    )
                } else {
                    styleOption(
                        b.falseContainer,
                        b.falseTxt,
                        isSelect = true,
                        isRight = state == AnswerState.STATUS_STANDARD
                    )
                }
            }
        }

        val panelTitleResId = if (state == AnswerState.STATUS_STANDARD) {
            AppResources.string.correct
        } else {
            AppResources.string.wrong
        }

        // 更新 AnswerState 的 extraTitleResId
        val result = if (state == AnswerState.STATUS_STANDARD) {
            AnswerState() // 正确
        } else {
            AnswerState(
                canAnswer = false,
                status = AnswerState.STATUS_WRONG,
                userAnswer = selectedAnswer.toString()
            ) // 错误
        }
        result.extraTitleResId = panelTitleResId

        // 创建检查面板
        context?.let {
            binding?.apply {
                // The panel gets a newly built SentenceLayout with nothing set on it and default
                // DisplayOptions.
                val sl = SentenceLayout(it)
                createCheckPanel(main,
                    QuestionViewState(view = sl, answerState = result),
                    DisplayOptions()
                )
            }
        }

        // The sound follows result.canAnswer, which on the correct path comes from AnswerState's
        // defaults.
        soundPoolManager?.playResult(result.canAnswer)

        return result
    }
}
