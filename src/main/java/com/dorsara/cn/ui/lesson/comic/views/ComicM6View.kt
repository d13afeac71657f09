/*
 * Drives a comic panel for a question step: the full sentence, then a question with a choice list,
 * then the sentence again once an answer is clicked. Progress is held as an integer uiState on the
 * AskingAnswerState model. setVM must come first, because every model-using method returns early
 * without a model. setVM restores the screen for the current uiState, then observes msgUIState and
 * showTrans. Posted values reach onUiStateChanged, which acts only when they match uiState: 2
 * shows the options, 3 moves to 4 and leaves the sentence step, and 4 hides the list.
 */
package com.dorsara.cn.ui.lesson.comic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity
import com.dorsara.cn.widget.comic.ComicTextSelectView
import app.databinding.ComicLayoutBinding
import app.lesson2.ComicLesson
import app.model2.Word
import app.lesson.panel.AskingAnswerState
import app.util2.hide
import app.util2.show

class ComicM6View<T : Word> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var vm: AskingAnswerState<T>? = null
    private val msgObserver = Observer<Int> { onUiStateChanged(it) }
    /**
     * Translation visibility follows showTrans in every state.
     */
    private val transObserver = Observer<Boolean> { binding.dialogView.setTransVisible(it) }

    private val binding: ComicLayoutBinding = run {
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_m6,
            this,
            true
        )
    }
    fun hideSelectView() {
        binding.selectView.hide()
    }

    private fun onUiStateChanged(flag: Int) {
        val model = vm ?: return
        if (model.uiState == 2 && flag == 2) {
            showOptions(false)
        }
        // Example: a click sets uiState to 3 and posts 3 after 1000 ms. Here uiState becomes 4,
        // the list layout is refreshed and the audio listener is cleared. The flag-4 check below
        // still fails, because the flag is 3.
        if (model.uiState == 3 && flag == 3) {
            model.uiState = 4
            leaveSentenceState(false)
        }
        if (model.uiState == 4 && flag == 4) {
            hideSelectView()
        }
    }

    /**
     * Shows the whole sentence (layout mode 12) with the list hidden, and posts 1, a value
     * onUiStateChanged does not act on.
     */
    fun enterSentenceState(withSentenceLayout: Boolean) {
        val model = vm ?: return
        binding.selectView.hide()
        binding.dialogView.updateLayout(12, model.position)
        binding.dialogView.bindSentence(model.sentence, model.repo, model.picFilename, null)
        model.msgUIState.postValue(1)
    }

    /**
     * With true, the sentence layout is rebuilt from the model with the list hidden, as when
     * restoring. With false, the current screen is kept; only the list layout is refreshed and any
     * audio listener is dropped.
     */
    fun leaveSentenceState(withSentenceLayout: Boolean) {
        val model = vm ?: return
        if (withSentenceLayout) {
            binding.selectView.hide()
            binding.dialogView.updateLayout(12, model.position)
            binding.dialogView.bindSentence(model.sentence, model.repo, model.picFilename, null)
        } else {
            binding.selectView.refreshLayout()
            binding.dialogView.clearPlayStateListener()
        }
    }

    fun showSelectView() {
        binding.selectView.show()
    }

    /**
     * With true, the sentence is rebuilt first, for restoring. With false, the sentence already on
     * screen stays and only its audio listener is cleared. Options are marked 1 if picked before,
     * and flagged correct when they equal the answer.
     */
    fun showOptions(withSentenceLayout: Boolean) {
        val model = vm ?: return
        if (withSentenceLayout) {
            binding.dialogView.updateLayout(12, model.position)
            binding.dialogView.bindSentence(model.sentence, model.repo, model.picFilename, null)
        } else {
            binding.dialogView.clearPlayStateListener()
        }
        showSelectView()
        binding.selectView.setContent(
            model.asking,
            model.optionsWithAnswer.mapIndexed { index, item ->
                ComicTextSelectView.SelectItem(
                    item,
                    if (model.selecedOptionsIndex.contains(index)) 1 else 0,
                    item == model.answer
                )
            },
            object : ComicLessonActivity.AnswerListener {
                override fun onPageChanged(index: Int, fromClick: Boolean) {
                    // Each page change records its index. Only a click locks in the answer:
                    // uiState is set to 3 at once, and 3 is posted after the list has stayed
                    // visible for 1000 ms.
                    model.selecedOptionsIndex.add(index)
                    if (fromClick) {
                        model.uiState = 3
                        binding.selectView.postDelayed(
                            {
                                binding.selectView.hide()
                                model.msgUIState.postValue(3)
                            },
                            1000L
                        )
                    }
                }
            }
        )
    }

    fun setProcessNotify(cb: (ComicLesson.ComicStep) -> Unit) {
        binding.selectView.notifyCb = cb
    }

    fun setVM(viewModel: AskingAnswerState<T>) {
        // Both observers are removed from the previous model, and msgObserver is removed from the
        // new one as well, so it is never registered twice.
        vm?.showTrans?.removeObserver(transObserver)
        vm?.msgUIState?.removeObserver(msgObserver)
        vm = viewModel
        viewModel.msgUIState.removeObserver(msgObserver)
        // Restore the view for the step the model is currently in
        viewModel.uiState.let {
            when (it) {
                -1 -> {
                    // A fresh step (-1) becomes state 1 and plays the sentence audio; restoring
                    // into state 1 shows the sentence without audio.
                    viewModel.uiState = 1
                    enterSentenceState(true)
                    binding.dialogView.playAudio()
                }
                1 -> enterSentenceState(true)
                2 -> showOptions(true)
                // States 3 and 4 both show the rebuilt sentence with the list hidden; any other
                // value leaves the view unchanged.
                3 -> leaveSentenceState(true)
                4 -> leaveSentenceState(true)
                else -> {
                }
            }
        }
       
        // msgUIState is not observed in state 4. context must be a LifecycleOwner for these casts
        // to succeed.
        if (viewModel.uiState != 4) {
            viewModel.msgUIState.observe(context as LifecycleOwner, msgObserver)
        }
        viewModel.showTrans.observe(context as LifecycleOwner, transObserver)
        binding.lifecycleOwner = context as LifecycleOwner
    }

}
