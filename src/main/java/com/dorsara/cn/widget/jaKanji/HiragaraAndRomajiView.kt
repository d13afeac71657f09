/*
 * Shows a word's kana line and romaji line in two text views with a bar between them, using the
 * pair that WordTextFormatter returns for a given display type. Each call first makes all three
 * views visible. It then hides any line whose part of the pair is null, together with the bar, so
 * the bar only shows when both lines have text.
 */
package com.dorsara.cn.widget.jaKanji

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HiraganaAndRomajiViewBinding
import app.image2.WordTextFormatter
import app.model5.JapaneseWord
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources

class HiragaraAndRomajiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding:HiraganaAndRomajiViewBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.hiragara_and_romaji_view, this ,true)

    /**
     * Both lines get the same size. The value is applied in DIP units, so it does not follow the
     * system font scale.
     */
    fun setTextSizeDp(dpSize: Int) {
        val spSize = dpSize.toFloat()
        binding.first.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spSize)
        binding.second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spSize)
    }

    fun showKanjiText(w: JapaneseWord, displayType:Int) {

        // 渲染汉字假名与罗马音
        val showKanjiText = WordTextFormatter.instance.wordHiraganaRomaji(displayType, w)

        // All views are shown again on every call because an earlier call may have hidden them.
        // Without this, a view reused for another word or display type would stay hidden.
        show(binding.first)
        show(binding.viewBar)
        show(binding.second)

        // A null pair or a null first part hides the kana line and the bar.
        showKanjiText?.first?.let { jpTrans ->
            binding.first.text = jpTrans
        }?: run {
            hide(binding.first)
            hide(binding.viewBar)
        }

        // Likewise, a null second part hides the romaji line and the bar.
        showKanjiText?.second?.let { romaji ->
            binding.second.text = romaji
        } ?: run {
            hide(binding.second)
            hide(binding.viewBar)
        }

    }
}
