/*
 * Drives one comic question panel through the numeric phases kept in a SentenceAnswerQuestion: -1
 * and 2 show the answer options, 3 lays out the dialog and plays the sentence audio, and 4 shows
 * the finished sentence. setVM picks the phase from the current uiState and then observes
 * msgUIState. Callbacks write uiState first and then post a value, and stateObserver acts only
 * when the two agree.
 */
package com.dorsara.cn.ui.lesson.comic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.LayoutComicM3Binding
import app.lesson.panel.SentenceAnswerQuestion
import app.lesson2.ComicLesson
import app.model2.Word
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.comic.ComicAudioSelectView

class ComicM3View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: LayoutComicM3Binding

    /**
     * Null until setVM runs; the observers and phase methods do nothing while it is null.
     */
    private var viewModel: SentenceAnswerQuestion<T>? = null

    // Moves to the answer or result phase once the view model posts the matching state
    private val stateObserver = Observer<Int> { state ->
        viewModel?.let {
            // The stored uiState and the posted value must match, so uiState 4 with a posted 3
            // runs neither branch.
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
                binding.dialog.setTransVisible(flag)
            }
        }
    }

    init {
        binding =
            DataBindingUtil.inflate<LayoutComicM3Binding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.layout_comic_m3, this, true,
            )
    }

    fun setVM(vm: SentenceAnswerQuestion<T>) {
        // Unsubscribes from the previous view model so its later posts no longer redraw this view.
        viewModel?.msgUIState?.removeObserver(stateObserver)
        viewModel = vm
        vm.msgUIState.removeObserver(stateObserver)
        // Any uiState other than -1, 2, 3 or 4 leaves the layout as inflated, though the observers
        // are still registered.
        when (vm.uiState) {
            -1 -> {
                showOptions(true)
            }
            2 -> {
                showOptions(false)
            }
            3 -> {
                startAnswerPhase()
            }
            4 -> {
                showResult()
            }
        }
        if (vm.uiState != 4) {
            // The view's context must itself be a LifecycleOwner, or these casts throw
            // ClassCastException.
            vm.msgUIState.observe(context as LifecycleOwner, stateObserver)
        }

        vm.showTrans.removeObserver(transObserver)
        vm.showTrans.observe(context as LifecycleOwner, transObserver)

        binding.lifecycleOwner = context as LifecycleOwner
    }

    private fun startAnswerPhase() {
        val vm = viewModel ?: return
        binding.selectView.applyTheme()
        binding.dialog.updateLayout(12, vm.position)
        // Ends the answer phase on whichever comes first: pause, completion, or playback stopping
        // after it started. The winner sets uiState to 4, posts 3 and clears the listener, and the
        // uiState == 3 check turns every later callback into a no-op.
        binding.dialog.bindSentence(vm.sentence, vm.repo, vm.picFilename, object : AudioPlayer.PlayerListener {
            var isStart = false
            override fun onPause() {
                vm.apply {
                    if (uiState == 3) {
                        uiState = 4
                        msgUIState.postValue(3)
                        binding.dialog.clearPlayStateListener()
                    }
                }
            }

            override fun onComplete() {
                vm.apply {
                    if (uiState == 3) {
                        uiState = 4
                        msgUIState.postValue(3)
                        binding.dialog.clearPlayStateListener()
                    }
                }
            }

            override fun onStop() {

            }

            override fun onStart() {
                isStart = true
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                // isStart stops a not-playing report that arrives before onStart from ending the
                // phase.
                if (isStart && !isPlaying) {
                    vm.apply {
                        if (uiState == 3) {
                            isStart = false
                            uiState = 4
                            msgUIState.postValue(3)
                            binding.dialog.clearPlayStateListener()
                        }
                    }
                }
            }
        })
        // Applies the toggle's current value because transObserver only fires on registration or
        // on later changes.
        binding.dialog.setTransVisible(vm.showTrans.value)
        binding.dialog.playAudio()
    }

    private fun showOptions(animated: Boolean) {
        val vm = viewModel ?: return
            binding.selectView.hide()
            binding.dialog.updateLayout(2, vm.position)
            binding.dialog.bindSentence(vm.sentence, vm.repo, vm.picFilename, null)
            val items = vm.optionsWithAnswer.mapIndexed { i, w ->
                ComicAudioSelectView.SentenceItem(w, w == vm.answer)
            }
        binding.selectView.setData(vm.itemState, items)
            // A correct pick sets uiState to 3 at once. After 1000 ms it hides the selector and
            // posts 3, which stateObserver turns into startAnswerPhase.
            binding.selectView.setCorrectCallback {
                vm.uiState = 3
                binding.selectView.postDelayed({
                    binding.selectView.hide()
                    vm.msgUIState.postValue(3)
                }, 1000)
            }
            // On first display (uiState -1), uiState is recorded as 2 and the selector appears
            // after 300 ms; a restored 2 shows it immediately.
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
            binding.dialog.updateLayout(12, it.position)
            binding.dialog.bindSentence(it.sentence, it.repo, it.picFilename, null)
            binding.dialog.setTransVisible(it.showTrans.value)
        }
    }

    fun setProcessNotify(cb: (ComicLesson.ComicStep) -> Unit) {
        binding.selectView.notifyCb = cb
    }
}
