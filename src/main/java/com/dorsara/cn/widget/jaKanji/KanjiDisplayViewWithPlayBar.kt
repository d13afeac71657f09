/*
 * Shows a word's text next to a play button that plays its audio or downloads it first. bindWord
 * stores the word, hands the resource to the button, and makes the whole container the tap target.
 */
package com.dorsara.cn.widget.jaKanji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.KanjiDisplayViewWithPlaybarBinding
import app.model5.JapaneseWord
import app.model6.ResourceFile
import com.dorsara.cn.AppResources

class KanjiDisplayViewWithPlayBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: KanjiDisplayViewWithPlaybarBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.kanji_display_view_with_playbar, this, true
    )
    var word: JapaneseWord? = null
    /**
     * res may be null; it is passed to the button unchanged.
     */
    fun bindWord(word: JapaneseWord, res: ResourceFile?, displayType: Int) {
        this.word = word
        binding.kanjiText.text = word.text
        binding.playBtnIcon.resource = res
        // The listener sits on the container, so a tap anywhere in it plays the audio. Rebinding
        // replaces the previous listener.
        binding.mainContainer.setOnClickListener(::onPlayBarClick)
    }

    /**
     * Both click handlers end in playOrDownloadIfAbsent on the button.
     */
    private fun onPlayBarClick(v: View) {
        onPlayButtonClicked(v)
    }

    private fun onPlayButtonClicked(v: View) {
        binding.playBtnIcon.playOrDownloadIfAbsent()
    }
}
