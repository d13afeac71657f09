/*
 * Drives a comic panel for a fill-in-the-blank step, using an integer uiState kept on the
 * BlankFillState model. The panel moves from the blank sentence with a choice list, to the full
 * sentence with audio, to the full sentence alone. setVM must be called first, because every
 * model-using method returns early while no model is set. setVM rebuilds the screen for the
 * current uiState, then observes msgUIState and showTrans. A clicked option sets uiState to 3 and
 * posts 3, which the observer turns into enterSentenceState; the end of playback there moves
 * uiState to 4.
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
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.comic.ComicSentenceSelectView
import app.databinding.LayoutComicM5Binding
import app.lesson2.ComicLesson
import app.model2.Word
import app.lesson.panel.BlankFillState
import app.util2.hide
import app.util2.show

class ComicM5View<T : Word> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var vm: BlankFillState<T>? = null
    /**
     * Every value posted to msgUIState goes to onUiStateChanged, which acts only when the value
     * matches the model's current uiState.
     */
    private val msgObserver = Observer<Int> { onUiStateChanged(it) }
    private val transObserver = Observer<Boolean> {
        val model = vm ?: return@Observer
        // Translation visibility follows showTrans only once the full sentence is on screen
        // (states 3 and 4); changes made while the blank sentence is shown are ignored.
        if (model.uiState == 4 || model.uiState == 3) {
            binding.comicDialog.setTransVisible(it)
        }
    }

    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this frame.
     */
    private val binding: LayoutComicM5Binding = run {
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_m5,
            this,
            true
        )
    }


    /**
     * Shows the sentence with its blanks (layout mode 8) and the option list. With partInto true
     * the step is entered fresh: uiState becomes 2 and the options appear after 300 ms. With false
     * they appear at once.
     */
    fun showOptions(partInto: Boolean) {
        val model = vm ?: return
        binding.selectView.hide()
        binding.comicDialog.updateLayout(8, model.position)
        binding.comicDialog.bindBlankSentence(model.sentence, model.blanks, model.repo, model.picFilename, null)
        // Each option is marked 1 if its index was picked before, and flagged correct when it
        // equals the answer, so rebinding keeps earlier picks visible.
        binding.selectView.bind(
            context.getString(R.string.comic_question_c5),
            model.optionsWithAnswer.mapIndexed { index, item ->
                    ComicSentenceSelectView.Item(
                        item,
                        if (model.selecedOptionsIndex.contains(index)) 1 else 0,
                        item == model.answer
                    )
            },
            object : ComicLessonActivity.AnswerListener {
                override fun onPageChanged(index: Int, fromClick: Boolean) {
                    // Every page change records its index, even one not caused by a click. Only a
                    // click ends the question: uiState becomes 3 at once, and after 1000 ms the
                    // list hides and 3 is posted.
                    model.selecedOptionsIndex.add(index)
                    if (fromClick) {
                        model.uiState = 3
                        binding.selectView.postDelayed({
                            binding.selectView.hide()
                            model.msgUIState.postValue(3)
                        }, 1000L)
                    }
                }
            }
        )

        if (partInto) {
            model.uiState = 2
            // The options appear only after a short delay when entering this part
            binding.selectView.postDelayed(
                {
                    model.msgUIState.postValue(2)
                    binding.selectView.show()
                },
                300L
            )
        } else {
            binding.selectView.show()
        }
    }

    /**
     * Shows the full sentence (layout mode 12) and plays its audio. When playback stops,
     * completes, or stops after having started while uiState is 3, the listener sets uiState to 4,
     * posts 3 and detaches itself, so this happens at most once.
     */
    fun enterSentenceState() {
        val model = vm ?: return
        binding.selectView.hide()
        binding.comicDialog.updateLayout(12, model.position)
        binding.comicDialog.bindSentence(
            model.sentence,
            model.repo,
            model.picFilename,
            object : AudioPlayer.PlayerListener {
                // Set by onStart, so a not-playing report that arrives before playback ever began
                // does not end the step.
                var start = false
                override fun onStop() {
                    if (model.uiState == 3) {
                        model.uiState = 4
                        model.msgUIState.postValue(3)
                        binding.comicDialog.clearPlayStateListener()
                    }
                }

                override fun onPause() {
                }

                override fun onPlayingChanged(isPlaying: Boolean) {
                    if (start && !isPlaying && model.uiState == 3) {
                        start = false
                        model.uiState = 4
                        model.msgUIState.postValue(3)
                        binding.comicDialog.clearPlayStateListener()
                    }
                }

                override fun onComplete() {
                    if (model.uiState == 3) {
                        model.uiState = 4
                        model.msgUIState.postValue(3)
                        binding.comicDialog.clearPlayStateListener()
                    }
                }

                override fun onStart() {
                    start = true
                }
            }
        )
        binding.comicDialog.setTransVisible(model.showTrans.value)
        binding.comicDialog.playAudio()
    }

    /**
     * Uses the same layout as enterSentenceState but without audio or a listener, for a step that
     * is already finished.
     */
    fun showSentenceOnly() {
        val model = vm ?: return
        binding.selectView.hide()
        binding.comicDialog.updateLayout(12, model.position)
        binding.comicDialog.bindSentence(
            model.sentence,
            model.repo,
            model.picFilename,
            null
        )
        binding.comicDialog.setTransVisible(model.showTrans.value)
    }

    private fun onUiStateChanged(flag: Int) {
        val model = vm ?: return
        // Example: after a click uiState is 3 and 3 arrives, so the sentence and audio are shown;
        // a 3 arriving once uiState is 4 does nothing.
        if (model.uiState == 3 && flag == 3) {
            enterSentenceState()
        }
        if (model.uiState == 4 && flag == 4) {
            showSentenceOnly()
        }
    }

    fun setProcessNotify(cb: (ComicLesson.ComicStep) -> Unit) {
        // The callback is stored on the option list, which calls it.
        binding.selectView.notifyCb = cb
    }

    fun setVM(viewModel: BlankFillState<T>) {
        // Observers are taken off the previous model first, so that model's updates can no longer
        // drive this view.
        vm?.showTrans?.removeObserver(transObserver)
        vm?.msgUIState?.removeObserver(msgObserver)
        vm = viewModel
        // Removing msgObserver before observing again keeps it registered only once if the same
        // model is set twice.
        viewModel.msgUIState.removeObserver(msgObserver)
        // Restore the view for the step the model is currently in
        viewModel.uiState.let {
            // Example: a model at -1 goes through showOptions(true), which sets uiState to 2, so
            // msgUIState is then observed below.
            when (it) {
                -1 -> showOptions(true)
                2 -> showOptions(false)
                // If msgUIState already holds 3, observing it below makes LiveData deliver that
                // value to msgObserver, which calls enterSentenceState itself; skipping here keeps
                // the audio from starting twice.
                3 -> if (viewModel.msgUIState.value != 3) enterSentenceState()
                4 -> showSentenceOnly()
            }
        }
        
        // A finished step (4) takes no further state messages.
        if (viewModel.uiState != 4) {
            // context must be a LifecycleOwner, otherwise these casts throw.
            viewModel.msgUIState.observe(context as LifecycleOwner, msgObserver)
        }
        viewModel.showTrans.observe(context as LifecycleOwner, transObserver)
        binding.lifecycleOwner = context as LifecycleOwner
    }

}
