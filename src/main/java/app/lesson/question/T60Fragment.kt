/*
 * A listening question where the user hears a sentence's audio and picks one option from a list.
 * createContentView inflates the binding and wires the option adapter so a tap writes its index
 * into viewModel.curSelect. onViewReady observes that value, so each change rehighlights the
 * options, redraws the list and enables the button. The continue button leads to prepareState,
 * while createState locks the options, checks the answer, shows the result panel and plays the
 * result sounds. binding is only assigned in createContentView, so every later callback depends on
 * it having run first.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.SentenceOptionAdapter
import app.databinding.FragmentQ60Binding
import app.exercise.SentenceFillQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import com.dorsara.cn.AppResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.SentenceViewModel2
import quiz.viewmodel.SentenceViewModel2.SentenceViewModelFactory

/**
 * 展示句子音频和可选选项
 * */
class

T60Fragment<T : Word> : BaseQuestionFragment<T>() {
    // Accepts every question without inspecting it.
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    lateinit var binding: FragmentQ60Binding

    // Built on first access, which casts question?.model to SentenceFillQuestion; a null or
    // differently typed model makes that cast throw.
    val viewModel: SentenceViewModel2<T> by lazy {
        ViewModelProvider(this, SentenceViewModelFactory(lessonActivity.resourceRepo, question?.model as SentenceFillQuestion<T>)).get(SentenceViewModel2::class.java) as SentenceViewModel2<T>
    }

    override fun getAnswer(): String {
        return viewModel.answerText
    }

    private fun onCurSelectChanged(integer: Int?) {
        refreshOptions(integer)
    }

    private fun onContinueClick(view: View) {
        onNextClick(view)
    }


    private fun refreshOptions(integer: Int?) {
        // The highlight is updated before notifyDataSetChanged so the redrawn rows show the new
        // selection.
        viewModel.highlightOption()
        binding.adapter?.notifyDataSetChanged()
        viewModel.enableButton()
    }

    private fun onNextClick(view: View) {
        prepareState()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The wait runs off the main thread, and playback then switches back to Main because views
        // may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.audioMessage.play()
            }
        }
    }

    override fun createState(): AnswerState {
        resetState()
        // 不允许再次点击答案
        binding.adapter?.itemClickable = false

        // This one result drives the highlight, the panel text and the result sound below.
        val answerState = viewModel.checkAnswer()
        viewModel.highlightOption(answerState.isCanAnswer)
        // The check panel is only built while a context is attached.
        context?.let {
            val checkPanel = viewModel.buildResult(it, answerState)
            createCheckPanel(binding.mainLayout, checkPanel)
        }
        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(viewModel.answerResource)
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {

        val binding = DataBindingUtil.inflate<FragmentQ60Binding>(inflater, AppResources.layout.fragment_q60, container, false)
        binding.qvm = viewModel
        val adapter = SentenceOptionAdapter<T>(requireContext(), this)
        adapter.setOptionClickCallback {
            optionIndex, vh ->
            if (isIdleState()) {
                return@setOptionClickCallback
            }
            viewModel.curSelect.value = optionIndex
        }
        adapter.setOptions(viewModel.options)
        binding.adapter = adapter
        // Requires the host context to be a LifecycleOwner, or the cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewReady() {

        binding.rightDialog.setAudioCardUiop(ViewEffect.ShadowEffect())
        binding.rightDialog.dialogBind.avatarView.setAssetAvatar("avatar/b.png")
        // Takes the first resource file, or passes null when there is none.
        val file = viewModel.sentence.requireResource(viewModel.repo, false).firstOrNull()
        binding.audioMessage.setAudioResource(file)

        // The observer is tied to the fragment's view lifecycle.
        viewModel.curSelect.observe(viewLifecycleOwner, this::onCurSelectChanged)
        binding.lessonButton.setOnClickListener(this::onContinueClick)
    }
}
