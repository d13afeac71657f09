/*
 * Runs the same four-phase comic flow for a SentenceOptionsState, whose options are paged through
 * in a ComicSentenceSelectView while the chosen page indexes collect in selecedOptionsIndex. setVM
 * restores the phase from uiState, then observes msgUIState and showTrans. stateObserver advances
 * the view only when a posted value matches uiState. The translation observer also follows window
 * attachment: it is registered in onAttachedToWindow and removed in onDetachedFromWindow, so a
 * detached view stops reacting to the toggle.
 */
package com.dorsara.cn.ui.lesson.comic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.ComicBinding
import app.lesson.panel.SentenceOptionsState
import app.lesson2.ComicLesson
import app.model2.Word
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.comic.ComicSentenceSelectView

class ComicM4View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: ComicBinding

    private var viewModel: SentenceOptionsState<T>? = null

    // Moves to the answer or result phase once the view model posts the matching state
    private val stateObserver = Observer<Int> { state ->
        viewModel?.let {
            if (it.uiState == 3 && state == 3) {
                startAnswerPhase()
            }
            if (it.uiState == 4 && state == 4) {
                showResult()
            }
        }
    }

    // Shows or hides the translation while the answer or result phase is on screen
    private val transObserver = Observer<Boolean> { flag ->
        viewModel?.let {
            if (it.uiState == 4 || it.uiState == 3) {
                binding.dialogView.setTransVisible(flag)
            }
        }
    }

    init {
        binding =
            DataBindingUtil.inflate<ComicBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.layout_comic_m4, this, true,
            )
    }

    fun setVM(vm: SentenceOptionsState<T>) {
        // Both observers come off the previous view model before the new one is stored.
        viewModel?.showTrans?.removeObserver(transObserver)
        viewModel?.msgUIState?.removeObserver(stateObserver)
        viewModel = vm
        vm.msgUIState.removeObserver(stateObserver)
        when (vm.uiState) {
            -1 -> {
                // A fresh question is marked 1 first; showOptions(true) then moves it to 2 before
                // its delayed post.
                vm.uiState = 1
                showOptions(true)
            }
            2 -> {
                showOptions(false)
            }
            3 -> {
                // A held 3 is delivered to stateObserver once it is registered below.
                if (vm.msgUIState.value != 3) {
                    startAnswerPhase()
                }
            }
            4 -> {
                showResult()
            }
        }
        // Once the result is shown uiState stays 4, so no further phase posts are listened for.
        if (vm.uiState != 4) {
            vm.msgUIState.observe(context as LifecycleOwner, stateObserver)
        }

        // LiveData ignores a repeat registration of the same observer with the same owner, so this
        // call and the one in onAttachedToWindow leave a single subscription.
        vm.showTrans.observe(context as LifecycleOwner, transObserver)

        binding.lifecycleOwner = context as LifecycleOwner
    }

    private fun startAnswerPhase() {
        val vm = viewModel ?: return
        binding.selectView.hide()
        binding.dialogView.updateLayout(12, vm.position)
        // Whichever of pause, completion or playback stopping arrives first sets uiState to 4,
        // posts 3 and clears the listener; the uiState == 3 check makes any later callback do
        // nothing.
        binding.dialogView.bindSentence(vm.sentence, vm.repo, vm.picFilename, object : AudioPlayer.PlayerListener {
            var isStart = false
            override fun onPause() {
                vm.apply {
                    if (uiState == 3) {
                        uiState = 4
                        msgUIState.postValue(3)
                        binding.dialogView.clearPlayStateListener()
                    }
                }
            }

            override fun onComplete() {
                vm.apply {
                    if (uiState == 3) {
                        uiState = 4
                        msgUIState.postValue(3)
                        binding.dialogView.clearPlayStateListener()
                    }
                }
            }

            override fun onStop() {

            }

            override fun onStart() {
                isStart = true
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                // A not-playing report only counts after onStart has been seen.
                if (isStart && !isPlaying) {
                    vm.apply {
                        if (uiState == 3) {
                            isStart = false
                            uiState = 4
                            msgUIState.postValue(3)
                            binding.dialogView.clearPlayStateListener()
                        }
                    }
                }
            }
        })
        binding.dialogView.setTransVisible(vm.showTrans.value)
        binding.dialogView.playAudio()
    }

    private fun showOptions(animated: Boolean) {
        val vm = viewModel ?: return
        binding.selectView.hide()
            binding.dialogView.updateLayout(2, vm.position)
            binding.dialogView.bindSentence(vm.sentence, vm.repo, vm.picFilename, null)

        // Options whose index is already in selecedOptionsIndex get state 1, so pages chosen
        // before a rebind come back marked, and the others get 0. The last argument says whether
        // the option equals vm.answer.
        val items = vm.optionsWithAnswer.mapIndexed { i, w ->
            ComicSentenceSelectView.Item(w, if (vm.selecedOptionsIndex.contains(i)) 1 else 0, w == vm.answer)
        }
        binding.selectView.bind(context.getString(R.string.comic_question_c4), items, object : ComicLessonActivity.AnswerListener {
            // Every page change records its index. When the selector reports finished, uiState
            // becomes 3, and after 1000 ms the selector hides and 3 is posted for stateObserver to
            // start the answer phase.
            override fun onPageChanged(index: Int, isFinished: Boolean) {
                vm.apply {
                    selecedOptionsIndex.add(index)
                    if (isFinished) {
                        uiState = 3
                        binding.selectView.postDelayed({
                            binding.selectView.hide()
                            vm.msgUIState.postValue(3)
                        }, 1000)
                    }
                }
            }
        })

            // With animation, uiState becomes 2 and the selector appears after 300 ms together
            // with the post of 2; otherwise it shows at once.
            if (animated) {
                vm.uiState = 2
                binding.selectView.postDelayed({
                    vm.msgUIState.postValue(2)
                    binding.selectView.show()
                }, 300)
            } else {
                binding.selectView.show()
            }
    }

    private fun showResult() {
        viewModel?.also {
            binding.selectView.hide()
            binding.dialogView.updateLayout(12, it.position)
            binding.dialogView.bindSentence(it.sentence, it.repo, it.picFilename, null)
            binding.dialogView.setTransVisible(it.showTrans.value)
        }
    }

    fun setProcessNotify(cb: (ComicLesson.ComicStep) -> Unit) {
        binding.selectView.notifyCb = cb
    }

    /**
     * Re-subscribes after reattachment because onDetachedFromWindow removed the observer; before
     * setVM, viewModel is null and nothing is registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.showTrans?.observe(context as LifecycleOwner, transObserver)
    }

    override fun onDetachedFromWindow() {
        // Removed before super so translation toggles stop reaching a detached view.
        viewModel?.showTrans?.removeObserver(transObserver)
        super.onDetachedFromWindow()
    }

}
