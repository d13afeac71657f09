/*
 * Renders one list-answer question through the same uiState phases as ComicM1View: sentence with
 * audio, an option list, then feedback. setVM restores the phase for uiState and attaches
 * msgStateObserver. Audio events and answer picks post to msgUIState, and a phase changes only
 * when the posted value equals uiState. Translation goes through showTransObserver, which is
 * removed before being added again. After a right answer, the option list is hidden inside the
 * delayed post rather than by the feedback step.
 */
package com.dorsara.cn.ui.lesson.comic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.LayoutComicM2Binding
import app.lesson.panel.ListAnswerQuestion
import app.model2.Word
import app.lesson2.ComicLesson.ComicStep
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.comic.ComicSentenceSelectView

class ComicM2View<T : Word> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding: LayoutComicM2Binding

    /**
     * Null until setVM is called; the show methods and both observers do nothing while it is null.
     */
    private var viewModel: ListAnswerQuestion<T>? = null

    // Sets the translation only while uiState is 4
    private val showTransObserver = Observer<Boolean> { b1 ->
        viewModel?.let { vm ->
            if (vm.uiState == 4) {
                binding.comicDialog.setTransVisible(b1)
            }
        }
    }

    // Moves the question flow on when the posted state matches the view model's current state
    private val msgStateObserver = Observer<Int> { i ->
        viewModel?.let { vm ->
            if (vm.uiState == 2 && i == 2) {
                // The dialog stays in place; only its play listener is cleared before the options
                // appear.
                showOptions(false)
            }
            if (vm.uiState == 3 && i == 3) {
                // uiState becomes 4 before showFeedback runs, so translation changes and a post of
                // 4 then take effect.
                vm.uiState = 4
                showFeedback(false)
            }
            if (vm.uiState == 4 && i == 4) {
                // showSelectView hides the option list.
                showSelectView()
            }
        }
    }


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_comic_m2, this, true)
    }

    fun showSelectView() {
        binding.selectView.hide()
    }

    fun showSentence(withSentenceLayout: Boolean) {
        viewModel?.also { vm ->
            binding.selectView.hide()
            // Dialog state 1 shows the sentence; the listener passed below reports playback to
            // msgUIState.
            binding.comicDialog.updateLayout(1, vm.position)
            binding.comicDialog.bindSentence(
                vm.sentence,
                vm.repo,
                vm.picFilename,
                object : AudioPlayer.PlayerListener {
                    // Set on onStart, so onPlayingChanged reports a stop only after a real start,
                    // and only once.
                    var isStart = false
                    override fun onStart() {
                        isStart = true

                    }

                    override fun onPause() {
                        isStart = false
                        // Pause and completion post 1 and a stop after a start posts 5; the state
                        // observer here acts on neither.
                        vm.msgUIState.postValue(1)
                    }

                    override fun onComplete() {
                        isStart = false
                        vm.msgUIState.postValue(1)
                    }

                    override fun onPlayingChanged(playing: Boolean) {
                        // If playback stops and then completes, 5 is posted first and then 1.
                        if (isStart && playing.not()) {
                            isStart = false
                            vm.msgUIState.postValue(5)
                        }
                    }

                    override fun onStop() {

                    }

                }
            )
        }
    }

    fun showOptions(withSentenceLayout: Boolean) {
        viewModel?.also { vm ->
            if (withSentenceLayout) {
                binding.comicDialog.updateLayout(1, vm.position)
                // Bound without a listener, so playing audio in the options phase posts nothing.
                binding.comicDialog.bindSentence(vm.sentence, vm.repo, vm.picFilename, null)
            } else {
                binding.comicDialog.clearPlayStateListener()
            }
            binding.selectView.show()
            binding.selectView.bind(
                vm.asking,
                vm.optionsWithAnswer.mapIndexed { idx, item ->
                    ComicSentenceSelectView.Item(
                        item,
                        if (vm.selecedOptionsIndex.contains(idx)) 1 else 0,
                        item == vm.answer
                    )
                },
                object : ComicLessonActivity.AnswerListener {
                    override fun onPageChanged(idx: Int, isRight: Boolean) {
                        // Every pick is stored, so a rebind keeps the wrong choices marked.
                        vm.selecedOptionsIndex.add(idx)
                        if (isRight) {
                            vm.uiState = 3
                            // uiState is 3 during the 1000 ms wait; 3 is posted only afterwards,
                            // and the observer then runs showFeedback.
                            binding.selectView.postDelayed(
                                {
                                    binding.selectView.hide()
                                    vm.msgUIState.postValue(3)
                                },
                                1000
                            )
                        }
                    }
                }
            )

        }
    }

    fun showFeedback(withSentenceLayout: Boolean) {
        viewModel?.also { vm ->
            binding.comicDialog.setTransVisible(vm.showTrans.value)
            if (withSentenceLayout) {
                binding.selectView.hide()
                binding.comicDialog.updateLayout(12, vm.position)
                binding.comicDialog.bindSentence(vm.sentence, vm.repo, vm.picFilename, null)
            } else {
                // Hides the option list again, in case the view is shown without the delayed hide
                // having run.
                binding.selectView.hide()
                binding.comicDialog.setDialogState(12)
                binding.comicDialog.clearPlayStateListener()
            }
        }
    }

    fun setProcessNotify(cb: (ComicStep) -> Unit) {
        // Passed straight to the select view; this class never calls it.
        binding.selectView.notifyCb = cb
    }

    fun setVM(vm: ListAnswerQuestion<T>) {
        // Detaches from the previous view model so its posts stop driving this view.
        this.viewModel?.msgUIState?.removeObserver(msgStateObserver)
        this.viewModel = vm
        // Avoids a double registration when the same view model is set twice.
        vm.msgUIState.removeObserver(msgStateObserver)
        // -1 marks a fresh question: it moves to 1 and audio starts on its own. 1 and 5 show the
        // sentence, 2 the options, and 3 and 4 the feedback; other values change nothing.
        when (vm.uiState) {
            -1 -> {
                vm.uiState = 1
                showSentence(true)
                binding.comicDialog.playAudio()
            }

            1 -> {
                showSentence(true)
            }

            2 -> {
                showOptions(true)
            }

            3 -> {
                showFeedback(true)
            }

            4 -> {
                showFeedback(true)
            }

            5 -> {
                showSentence(true)
            }
        }
        // A finished question (state 4) gets no state observer, so later posts cannot change its
        // phase.
        if (vm.uiState != 4) {
            vm.msgUIState.observe(context as LifecycleOwner, msgStateObserver)
        }
        // One shared observer is registered per view model; it sets the translation only
        // while uiState is 4.
        vm.showTrans.removeObserver(showTransObserver)
        vm.showTrans.observe(
            context as LifecycleOwner,
            showTransObserver
        )
        // Lets LiveData expressions in the layout update with the Context's lifecycle.
        binding.lifecycleOwner = context as LifecycleOwner

    }
}
