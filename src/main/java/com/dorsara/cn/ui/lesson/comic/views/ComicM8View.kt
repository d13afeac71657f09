/*
 * Shows one word-arrange comic step: the comic dialog carries the sentence and a sentence-select
 * view lists the options, both fed from a WordArrangeState. setVM rebuilds the view from uiState:
 * -1 plays audio and becomes 1, 1 shows the sentence, 2 shows the options, and 3 and 4 show the
 * sentence alone. It then observes msgUIState and showTrans with the context as lifecycle owner.
 * Messages on msgUIState take effect only when they equal uiState. Every tapped option is recorded
 * in selecedOptionsIndex, but only a tap reported with flag true sets uiState to 3 and posts 3 a
 * second later, which the observer turns into 4.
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
import com.dorsara.cn.widget.comic.ComicSentenceSelectView
import app.databinding.ComicBinding2
import app.lesson2.ComicLesson
import app.model2.Word
import app.lesson.panel.WordArrangeState
import app.util2.hide
import app.util2.show

class ComicM8View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: ComicBinding2 =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_m8,
            this,
            true
        )

    private var viewModel: WordArrangeState<T>? = null

    /**
     * A value acts only when it matches uiState. 2 opens the options without rebinding the
     * sentence, 3 moves uiState to 4 and hides the options, and 4 just hides them.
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

    private val transObserver = Observer<Boolean?> {
        binding.comicDialog.setTransVisible(it)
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
     * Each option becomes an Item marked 1 when its index is in selecedOptionsIndex and true when
     * it equals answer. Example: options [a, b, c], answer b and selected {0} give (a, 1, false),
     * (b, 0, true), (c, 0, false), so earlier taps stay marked after a rebind.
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
            binding.selectView.bind(
                asking,
                optionsWithAnswer.mapIndexed { index, item ->
                    ComicSentenceSelectView.Item(
                        item,
                        if (selecedOptionsIndex.contains(index)) 1 else 0,
                        item == answer
                    )
                },
                SelectCallback(this, this@ComicM8View)
            )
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
     * Observers are removed from the old state and from vm before rebinding, so none is attached
     * twice. The casts require context to be a LifecycleOwner.
     */
    fun setVM(vm: WordArrangeState<T>) {
        viewModel?.showTrans?.removeObserver(transObserver)
        viewModel?.msgUIState?.removeObserver(uiObserver)
        viewModel = vm
        vm.msgUIState.removeObserver(uiObserver)
        when (vm.uiState) {
            -1 -> {
                // Setting 1 before resetSentence means audio plays only the first time this state
                // is bound.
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

        // At 4 the step is done, so msgUIState is not observed.
        if (vm.uiState != 4) {
            vm.msgUIState.observe(context as LifecycleOwner, uiObserver)
        }
        vm.showTrans.removeObserver(transObserver)
        vm.showTrans.observe(context as LifecycleOwner, transObserver)
        binding.lifecycleOwner = context as LifecycleOwner
    }


    class SelectCallback(
        private val state: WordArrangeState<*>,
        private val view: ComicM8View<*>
    ) : ComicLessonActivity.AnswerListener {
        /**
         * Every tap's page index is recorded so that showOptions can mark it. Only flag true ends
         * the step, and uiState is set to 3 first so the 3 posted after 1000 ms passes the
         * observer's check.
         */
        override fun onPageChanged(page: Int, flag: Boolean) {
            state.selecedOptionsIndex.add(page)
            if (flag) {
                state.uiState = 3 // next uiState
                view.binding.selectView.postDelayed({
                    view.binding.selectView.hide()
                    state.msgUIState.postValue(3)
                }, 1000)
            }
        }
    }

}
