/*
 * Shows one picture-choice comic step, with a comic dialog holding the sentence and a select view
 * holding a question, both driven by a PictureChoiceState. setVM rebuilds the view from uiState:
 * -1 plays audio and becomes 1, 1 shows the sentence, 2 shows the options, and 3 and 4 show the
 * sentence alone. It then observes msgUIState and showTrans. A message on msgUIState takes effect
 * only when it equals the current uiState. Answering goes through SelectCallback, which sets
 * uiState to 3 and posts 3 a second later, and the observer then moves the step to 4.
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
import app.databinding.ComicDialogBinding7
import app.lesson2.ComicLesson
import app.model2.Word
import app.lesson.panel.PictureChoiceState
import app.util2.hide
import app.util2.show

class ComicM7View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: ComicDialogBinding7 =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_m7,
            this,
            true
        )

    private var viewModel: PictureChoiceState<T>? = null

    /**
     * Copies the state's showTrans flag onto the dialog's translation visibility; it is attached
     * in setVM and detached when another state is set.
     */
    private val transObserver = Observer<Boolean?> {
        binding.comicDialog.setTransVisible(it)
    }

    /**
     * Each branch needs the posted value to match uiState, so a stale message for another step
     * does nothing. Only 3 changes uiState, moving it to 4 and hiding the options; 2 opens the
     * options without rebinding the sentence.
     */
    private val uiObserver = Observer<Int> { i ->
        viewModel?.apply {
            if (uiState == 2 && i == 2) {
                showOptions(false)
            }
            if (uiState == 3 && i == 3) {
                uiState = 4
                showSentenceView(false)
            }
            if (uiState == 4 && i == 4) {
                hideSelectView()
            }
        }
    }

    private fun showSelectView() {
        binding.selectView.show()
    }

    private fun showSentenceView(withSentenceLayout: Boolean) {

        viewModel?.apply {
            if (withSentenceLayout) {
                binding.selectView.hide()
                binding.comicDialog.updateLayout(12, position)
                binding.comicDialog.bindSentence(sentence, repo, picFilename, null)
            } else {
                binding.selectView.hide()
                binding.comicDialog.clearPlayStateListener()
            }
        }

    }

    /**
     * With true the sentence is bound to the dialog first; with false only the dialog's play-state
     * listener is cleared. In both cases the question is bound along with whether selectOne is in
     * rights, and answers come back through a new SelectCallback.
     */
    private fun showOptions(withSentenceLayout: Boolean) {
        viewModel?.apply {
            if (withSentenceLayout) {
                binding.comicDialog.updateLayout(12, position)
                binding.comicDialog.bindSentence(sentence, repo, picFilename, null)
            } else {
                binding.comicDialog.clearPlayStateListener()
            }

            showSelectView()
            binding.selectView.bindQuestion(selectOne, rights.contains(selectOne), SelectCallback(this, this@ComicM7View))
        }
    }

    private fun hideSelectView() {
        binding.selectView.hide()
    }

    /**
     * Rebinds the sentence with the options hidden and posts 1, which uiObserver has no branch
     * for.
     */
    private fun resetSentence(withSentenceLayout: Boolean) {
        viewModel?.apply {
            binding.selectView.hide()
            binding.comicDialog.updateLayout(12, position)
            binding.comicDialog.bindSentence(sentence, repo, picFilename, null)
            msgUIState.postValue(1)
        }
    }

    fun setProcessNotify(cb: (ComicLesson.ComicStep) -> Unit) {
        binding.selectView.notifyCb = cb
    }

    /**
     * Both observers are detached from the previous state, and uiObserver from vm as well, so none
     * is attached twice. Every cast below requires context to be a LifecycleOwner, otherwise it
     * throws ClassCastException.
     */
    fun setVM(vm: PictureChoiceState<T>) {
        viewModel?.showTrans?.removeObserver(transObserver)
        viewModel?.msgUIState?.removeObserver(uiObserver)
        viewModel = vm
        vm.msgUIState.removeObserver(uiObserver)
        when (vm.uiState) {
            -1 -> {
                // uiState becomes 1 before resetSentence, so binding this state again restores the
                // sentence without replaying audio.
                vm.uiState = 1
                resetSentence(true)
                binding.comicDialog.playAudio()
            }

            1 -> {
                resetSentence(true)
            }

            2 -> {
                showOptions(true)
            }

            3 -> {
                showSentenceView(true)
            }

            4 -> {
                showSentenceView(true)
            }
        }

        // At 4 the step is finished, so no step messages are observed and the sentence view stays
        // as it is.
        if (vm.uiState != 4) {
            vm.msgUIState.observe(context as LifecycleOwner, uiObserver)
        }
        vm.showTrans.observe(context as LifecycleOwner, transObserver)
        binding.lifecycleOwner = context as LifecycleOwner
    }


    class SelectCallback(
        private val state: PictureChoiceState<*>,
        private val view: ComicM7View<*>
    ) : ComicLessonActivity.AnswerListener {
        /**
         * Any answer advances the step, because page and flag are ignored. uiState is set to 3 at
         * once, so the 3 posted after the 1000 ms delay passes the observer's equality check.
         */
        override fun onPageChanged(page: Int, flag: Boolean) {
            state.uiState = 3
            view.binding.selectView.postDelayed({
                view.binding.selectView.hide()
                state.msgUIState.postValue(3)
            }, 1000)
        }
    }

}
