/*
 * Shows writing-practice progress for one script: hiragana, katakana, or (in the ko mode) vowels
 * or consonants. Callers pick the mode with updateHiraganaProgress or updateVowelProgress, and
 * both then run updateProgress. updateProgress sets the percent text, the bar and the mode icon,
 * and wires the tap area to clickCB. The mode flags are kept between calls, so setDisable and
 * setKoDisable can choose the right normal or disabled icon and can turn the tap handler off or on
 * again.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.KanaWritingCardBinding
import com.dorsara.cn.R
import kotlin.math.roundToInt

class KanaWritingCard: FrameLayout {

    constructor(context: Context) : this(context, null)
    /**
     * Inflates the layout with this card as the attached parent, and turns off child clipping.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_writing_card, this, true)
        clipChildren = false
    }

    private var binding: KanaWritingCardBinding
    private var hiraganaMode: Boolean = true
    private var vowelMode: Boolean = true
    private var koMode: Boolean = false
    /**
     * This is read when a tap happens, not when the listener is attached, so a callback assigned
     * later still fires.
     */
    var clickCB : (() -> Unit)? = null

    fun updateHiraganaProgress(isHiragana: Boolean, cur: Int, total: Int) {
        hiraganaMode = isHiragana
        // Clearing koMode here is what makes updateProgress choose the hiragana or katakana icon
        // instead of the vowel or consonant one.
        koMode = false
        binding.titleText.setText(if (isHiragana) R.string.hiragana else R.string.katakana)
        updateProgress(cur, total)
    }

    fun updateVowelProgress(isVowel: Boolean, cur: Int, total: Int) {
        vowelMode = isVowel
        koMode = true
        binding.titleText.setText(if (vowelMode) R.string.ko_vowels else R.string.ko_consonants)
        updateProgress(cur, total)
    }

    /**
     * A zero total only writes "0%" and returns, leaving the bar, icon and click listener as they
     * were. Example: cur 3 and total 8 give 37.5, which rounds to 38, so the text is "38%" and the
     * bar is set to 0.38.
     */
    fun updateProgress(cur: Int, total: Int) {
        if (total == 0) {
            binding.percentText.text = "0%"
            return
        }
        val progress = (cur * 1f / total * 100).roundToInt()
        binding.percentText.text = "$progress%"
        binding.progressBar.setProgress(progress * 1f / 100)
        binding.modeIcon.setImageResource(
            if (koMode) {
                if (vowelMode) R.drawable.icon_write_vowel else R.drawable.icon_write_consonant
            } else if (hiraganaMode) {
                R.drawable.icon_write_hirakana
            } else {
                R.drawable.icon_write_katakana
            }
        )
        binding.clickArea.setOnClickListener {
            clickCB?.invoke()
        }
    }

    /**
     * Picks between the hiragana and katakana icons by hiraganaMode alone. When disabling, it
     * swaps in an empty listener so taps on the click area do nothing.
     */
    fun setDisable(disable: Boolean) {
        if (disable) {
            binding.progressBar.resetToDisabledTheme()
            binding.modeIcon.setImageResource(
                if (hiraganaMode) {
                    R.drawable.icon_write_hirakana_disable
                } else {
                    R.drawable.icon_write_katakana_disable
                }
            )
            binding.clickArea.setOnClickListener {
            }
        } else {
            binding.modeIcon.setImageResource(
                if (hiraganaMode) {
                    R.drawable.icon_write_hirakana
                } else {
                    R.drawable.icon_write_katakana
                }
            )
            binding.clickArea.setOnClickListener {
                clickCB?.invoke()
            }
        }
    }

    /**
     * The ko counterpart of setDisable. It picks the vowel or consonant icon from vowelMode and
     * switches the click area between an empty listener and clickCB.
     */
    fun setKoDisable(disable: Boolean) {
        if (disable) {
            binding.progressBar.resetToDisabledTheme()
            binding.modeIcon.setImageResource(
                if (vowelMode) {
                    R.drawable.icon_write_vowel_disable
                } else {
                    R.drawable.icon_write_consonant_disable
                }
            )
            binding.clickArea.setOnClickListener {
            }
        } else {
            binding.modeIcon.setImageResource(
                if (vowelMode) {
                    R.drawable.icon_write_vowel
                } else {
                    R.drawable.icon_write_consonant
                }
            )
            binding.clickArea.setOnClickListener {
                clickCB?.invoke()
            }
        }
    }
}
