/*
 * Presents a multiple-choice drill where the user toggles options in a two-column grid and must
 * pick exactly the set of correct answers. checkQuestion has to run first to store the
 * MnemonicDrill; onViewReady then builds up to six options from it. Each tap records the choice in
 * selectedAnswers and refreshes the submit button. createState locks the list, compares the chosen
 * set with the answers, and shows a feedback panel that lists the correct answers only when the
 * attempt is wrong.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.ChoiceAdapter
import app.databinding.Q3017Binding
import app.exercise.MnemonicDrill
import app.image2.AnswerRenderer
import app.image2.PunctuationHelper
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.shuffled as toRandomList
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

class ChoiceAnswerFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Assigned in createContentView, so onViewReady and createState must run after the view is
     * inflated.
     */
    private lateinit var binding: Q3017Binding
    /**
     * Set only by checkQuestion; while it is null, onViewReady builds no options and createState
     * keeps the default state.
     */
    private var model: MnemonicDrill? = null
    private var adapter: ChoiceAdapter? = null

    private val viewModel = ButtonStateViewModel()

    /**
     * Maps option text to 1 when selected and 0 after deselection; entries are never removed, so
     * readers must filter on values above 0. Options with the same text share one entry.
     */
    private val selectedAnswers = mutableMapOf<String, Int>()

    /**
     * 更新按钮启用状态：至少选择一个才可提交
     */
    private fun updateSubmitState() {
        // Deselected entries stay in the map with 0, so this checks values instead of whether the
        // map is empty.
        val has = selectedAnswers.any{it.value>0}
        // The enabled state changes only when isIdleState returns false.
        if (!isIdleState())
        viewModel.setEnabledState(has)
    }

    /**
     * Grading compares the selected texts in createState, so no answer string is produced here.
     */
    override fun getAnswer(): String = ""

    override fun createState(): AnswerState {
        // Starts as the default AnswerState and is replaced only on a mismatch, so the default
        // stands for a correct attempt.
        var status = AnswerState()
        resetState()
        // Blocks further taps and puts the adapter into answer-checking display before grading.
        adapter?.lockClick = true
        adapter?.chekcAnswer = true
        adapter?.notifyDataSetChanged()
        // 1. 提取用户选中的文本集合 (过滤 state > 0 的项，并映射为 text)
        val selectedTexts = selectedAnswers
            .filter { (_, state) -> state > 0 }
            .map { it.key }
            .toMutableSet()
        // 3. 校验逻辑
        model?.let { answer ->
            val correctTexts = answer.answers.toMutableSet()
            // 选中的集合必须完全等于正确答案集合 (顺序无关)
            val missing = correctTexts - selectedTexts
            // Example: answers {A, B} with selection {A, C} give missing {B} and unexpected {C},
            // so the attempt is wrong; selecting {B, A} passes because order is ignored.
            val unexpected = selectedTexts - correctTexts
            val hasError = missing.isNotEmpty() || unexpected.isNotEmpty()

            if (hasError) {
                status = AnswerState(
                    canAnswer = false,
                    status = AnswerState.STATUS_WRONG
                )
            }
        }
        context?.let {
            val answerView = buildAnswerView(it, status)
            createCheckPanel(
                binding.answerContainer,
                answerView,
                panelFunctionConfig = DisplayOptions(
                    showFeedBack = true,
                )
            )
        }
        // canAnswer is false only in the mismatch case, so the sound follows the grading result.
        soundPoolManager?.playResult(status.canAnswer)
        return status
    }

    private fun buildAnswerView(context: Context, status: AnswerState): QuestionViewState {
        return QuestionViewState(
            view = SentenceLayout(context).apply {
                model?.answers?.let{ list ->
                    if (!status.canAnswer) {

                        // The correct answers, joined with the comma from PunctuationHelper for
                        // "ja", are shown only after a wrong attempt.
                        val content = list.joinToString(PunctuationHelper.getComma("ja"))
                        AnswerRenderer.addJapaneseText(content,this)
                    }
                }
            },
            answerState = status
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // 1. 初始化 Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3017, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        return binding.baseContainer
    }

    override fun onViewReady() {
        model?.let{
            binding.title.text = binding.title.context.getString(R.string.question_3018).format(it.component.id)


            // Correct answers are flagged with answer = true so the adapter can tell them apart
            // during checking.
            val optionItems = it.answers.map { text ->
                ChoiceAdapter.ChoiceItem(text = text).apply { answer = true }
            }.toMutableList()
            // Pads the grid to six options: two answers take four shuffled distractors, and six or
            // more answers add none; take returns fewer if options runs short.
            val wrongCount = 6-optionItems.size
            if (wrongCount>0){
                val optionWrongv = it.options.shuffled().take(wrongCount).map {
                    ChoiceAdapter.ChoiceItem(text = it)
                }
                optionItems+=optionWrongv
            }
            // 4. 配置 Adapter
            adapter = ChoiceAdapter(binding.recyclerView.context, optionItems.toRandomList()).apply {
                callback = { item ->
                    // ★★★ 核心点击逻辑 ★★★
                    item.select = !item.select
                    // 更新数据结构
                    if (item.select) {
                        selectedAnswers[item.text] = 1
                    } else {
                        selectedAnswers[item.text] = 0
                    }

                    // 更新按钮状态
                    updateSubmitState()

                    // 刷新列表以更新选中 UI
                    adapter?.notifyDataSetChanged()
                }
            }

            // 5. 配置 RecyclerView
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = adapter

            // 6. 绑定提交按钮
            binding.button.setOnClickListener {
                // Switches the button to its continue form before prepareState runs.
                viewModel.showContinueButton()
                prepareState()
            }
        }
    }



    override fun checkQuestion(question: Question): Boolean {
        // Resets the button to its initial step before the question's model is checked.
        viewModel.updateInitButton(
            ExerciseStep()
        )
        question.model.let {
            if (it is MnemonicDrill) {
                // A question whose model is not a MnemonicDrill leaves model unchanged.
                model = it
            }
        }
        return model!=null
    }
}
