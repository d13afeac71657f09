/*
 * Shows a picture-caption comic step: the comic dialog displays a sentence from a
 * PictureCaptionState and can play its audio. setVM binds the sentence with a MediaCallback and
 * starts audio when uiState is -1. When uiState is 4 it binds the sentence without a listener, and
 * for any other value it binds nothing; it never changes uiState. MediaCallback reports the end of
 * playback by posting 3 to msgUIState, which this view itself does not observe.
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
import com.dorsara.cn.widget.AudioPlayer
import app.databinding.LayoutComicMutiplaMediaBinding
import app.model2.Word
import app.lesson.panel.PictureCaptionState

class MutipleMediaView<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: LayoutComicMutiplaMediaBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_mutipla_media,
            this,
            true
        )

    private var viewModel: PictureCaptionState<T>? = null

    /**
     * Shows or hides the dialog's translation layout from showTrans; the value is asserted
     * non-null.
     */
    private val transObserver = Observer<Boolean?> {
        if (it!!) {
            binding.comicDialog.showTransLayout()
        } else {
            binding.comicDialog.hideTransLayout()
        }
    }

    private fun showMedia() {
        viewModel?.apply {
            binding.comicDialog.updateLayout(12, position)
            binding.comicDialog.bindSentence(sentence, repo, picFilename, MediaCallback(this))
            binding.comicDialog.playAudio()
        }
    }

    private fun showSentence() {
        viewModel?.apply {
            binding.comicDialog.updateLayout(12, position)
            binding.comicDialog.bindSentence(sentence, repo, picFilename)
        }
    }

    /**
     * Only showTrans is observed here. The old state's observer is removed first, and context must
     * be a LifecycleOwner.
     */
    fun setVM(vm: PictureCaptionState<T>) {
        viewModel?.showTrans?.removeObserver(transObserver)
        viewModel = vm
        when (vm.uiState) {
            -1 -> {
                showMedia()
            }

            4 -> {
                showSentence()
            }
        }

        vm.showTrans.observe(context as LifecycleOwner, transObserver)
        binding.lifecycleOwner = context as LifecycleOwner
    }


    /**
     * start only gates onPlayingChanged, so playback turning false posts 3 only after onStart.
     * onPause and onComplete post 3 whether or not playback started, and both clear start; onStop
     * posts nothing.
     */
    class MediaCallback(private val state: PictureCaptionState<*>) : AudioPlayer.PlayerListener {
        var start = false
        override fun onStart() {
            start = true
        }

        override fun onPause() {
            start = false
            state.msgUIState.postValue(3)
        }

        override fun onPlayingChanged(playing: Boolean) {
            if (start) {
                if (!playing) {
                    state.msgUIState.postValue(3)
                }
            }
        }

        override fun onStop() {

        }

        override fun onComplete() {
            start = false
            state.msgUIState.postValue(3)
        }
    }

}
