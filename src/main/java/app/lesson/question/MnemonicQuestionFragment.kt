/*
 * Shows a component's id, explanation, mnemonic text and mnemonic image, along with a continue
 * button that advances the lesson without grading. checkQuestion stores the ComponentItem and sets
 * the button enabled with a glow and the continue label. onViewReady fills the views and, after
 * layout, anchors either the bottom area or the info area depending on whether the content fits
 * the screen.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.databinding.Q3013Binding
import app.exercise.ComponentItem
import app.image2.ImageLoader
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.util2.ViewUtils
import app.util2.makeInvisible
import app.util2.show
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

class MnemonicQuestionFragment<T: Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: Q3013Binding

    /**
     * Assigned only by checkQuestion, and only when question.model is a ComponentItem.
     */
    var model: ComponentItem? = null
    val viewModel: ButtonStateViewModel = ButtonStateViewModel()

    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        // Nothing is graded here: the state is reset and a default AnswerState is returned.
        resetState()
        return AnswerState()
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3013, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Returns mainFrame rather than binding.root as the content view.
        return binding.mainFrame
    }

    override fun onViewReady() {
        // Runs before the model check, so it happens even when no model is set.
        prepareState()
        model?.let {
            binding.hanzi.text = it.component.id
            binding.trans.text = it.component.explanation
            binding.mnemonics.text = it.component.mnemonic?.text
            val imageKey = it.component.mnemonic?.image
            // Only the first image matched by the mnemonic's image key is loaded; with no match,
            // headImage is left as it is.
            BelvoLiaManager.getResourceRepo().imageItems(imageKey).firstOrNull()?.let { res ->
                ImageLoader.loadGlideOrDownload(requireContext(),binding.headImage,res.path,res.url)
            }
            if (it.component.isSingle){
                show(binding.singleHint)
            }else{
                makeInvisible(binding.singleHint)
            }
            // Posted so that infoContainer and bottomContainer have real heights when they are
            // compared.
            binding.infoContainer.post {
                adjustButtonLayout()
            }
            binding.checkButton.setOnClickListener {
                onContinueClick(it)
            }
        }
    }

    private fun adjustButtonLayout(){
        val contentHeight = binding.infoContainer.height
        val bottomHeight = binding.bottomContainer.height
        // Example: on a screen 2000 px high with a 60 px status bar, and dpToPx(69) giving 207,
        // the available height is 1733. Content of 1300 plus a bottom area of 500 gives 1800,
        // which exceeds it, so the bottom area is anchored above the button.
        val paddingBottom = ViewUtils.dpToPx(69)
        val statusBarHeight = ViewUtils.getStatusBarHeight(requireContext())

        // 内容总高度超出可用高度时，底部区域放在 button 之上；否则信息区放在 top 之下
        if (contentHeight + bottomHeight > requireContext().resources.displayMetrics.heightPixels - statusBarHeight - paddingBottom){
            (binding.bottomContainer.layoutParams as RelativeLayout.LayoutParams)
                .addRule(RelativeLayout.ABOVE, R.id.button)
        }else {
            (binding.infoContainer.layoutParams as RelativeLayout.LayoutParams)
                .addRule(RelativeLayout.BELOW, R.id.top)
        }
        // Requests layout on the shared parent so the newly added rule takes effect.
        binding.baseContainer.requestLayout()
    }

    override fun checkQuestion(question: Question): Boolean {
        // Enabled from the start with the continue label, since this question has nothing to
        // answer.
        viewModel.updateInitButton(ExerciseStep(ExerciseStep.STATE_ENABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_continue))
        if (question.model is ComponentItem){
            model = question.model as ComponentItem
        }
        // Reports whether a ComponentItem model is available.
        return model != null
    }


    private fun onContinueClick(view: View) {
        // Advances the lesson directly, without going through createState.
        proceedLesson()
    }
}
