/*
 * Shows one kana item with hiragana and katakana tabs, romaji, a speaker, formula views and two
 * galleries. bindTone fills the text and audio, shows the formula area only for non-basic items,
 * caps the pager height, and after the next layout loads both galleries and applies the current
 * selection silently. Tab clicks flip isHiraganaSelected and call updateSelection, which swaps
 * colours and visibility and, unless silent, resets the gallery being hidden and animates the one
 * being shown. The selection flag stays as it is across bindTone calls.
 */
package app.kana2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys
import app.data.MediaPathConfig
import app.databinding.KanaWritingDisplayViewBinding
import app.kana.KanaItem
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.AppResources

class KanaWritingDisplayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

        private val binding: KanaWritingDisplayViewBinding
        /**
         * Starts true, so the first silent updateSelection after binding shows the hiragana side.
         */
        private var isHiraganaSelected = true

        init {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_kana_writing_display_view, this, true)
            binding.hiraFormula.setSlientToAllInteract(true)
            binding.kataFormula.setSlientToAllInteract(true)
        }

    // --- Event Handling ---

        private fun selectHiragana() {
            // The guard keeps a tap on the already selected tab from replaying the gallery
            // animation.
            if (isHiraganaSelected) return
            isHiraganaSelected = true
            updateSelection()
        }

        private fun selectKatakana() {
            if (!isHiraganaSelected) return
            isHiraganaSelected = false
            updateSelection()
        }

    // --- UI Updates ---

    fun updateSelection(silent: Boolean = false) {
        // Unselected-tab text alpha is picked by theme through PrefKeys.pickByTheme, either 0.6 or
        // 1.
        val alpha = PrefKeys.pickByTheme(.6f, 1f)
        if (isHiraganaSelected) {
            // Text Colors
            binding.hira.setTextColor(context.getColorCompat(AppResources.color.colorWhite))
            binding.kata.setTextColor(ViewUtils.withAlpha(context.resolveColorAttr(AppResources.attr.colorThemeText), alpha))

            // Backgrounds
            binding.hira.setBackgroundColor(context.resolveColorAttr(AppResources.attr.colorThemePrimary))
            binding.kata.setBackgroundColor(Color.TRANSPARENT)

            // Galleries
            binding.hiraGallery.show()
            binding.kataGallery.hide()
            binding.hiraFormula.show()
            binding.kataFormula.hide()

        } else {
            // Text Colors (Swapped)
            binding.kata.setTextColor(context.getColorCompat(AppResources.color.colorWhite))
            binding.hira.setTextColor(ViewUtils.withAlpha(context.resolveColorAttr(AppResources.attr.colorThemeText), alpha))

            // Backgrounds (Swapped)
            binding.kata.setBackgroundColor(context.resolveColorAttr(AppResources.attr.colorThemePrimary))
            binding.hira.setBackgroundColor(Color.TRANSPARENT)

            // Galleries (Swapped)
            binding.hiraGallery.hide()
            binding.kataGallery.show()
            binding.hiraFormula.hide()
            binding.kataFormula.show()
        }

        // With silent true only the visuals change; galleries are neither reset nor animated.
        if (!silent) {
            if (isHiraganaSelected) {
                // The hidden gallery is reset before the shown one animates, so it starts over the
                // next time it is shown.
                binding.kataGallery.resetAll()
                binding.hiraGallery.animateAll()
            } else {
                binding.hiraGallery.resetAll()
                binding.kataGallery.animateAll()
            }
        }
    }

        fun pulseSpeaker() {
            binding.speaker.playOrDownloadIfAbsent()
        }

    /**
     * Entry point to inject data into the view.
     */
        fun bindTone(repo: MediaPathConfig, tone: KanaItem) {
            // 1. Inject Text
            binding.hira.text = tone.hiragana
            binding.kata.text = tone.katagana
            binding.romaji.text = tone.romaji

            // 2. Inject Audio
            binding.speaker.run {
                animationTintColor = context.resolveColorAttr(AppResources.attr.colorThemePrimary)
                defaultTintColor = context.resolveColorAttr(AppResources.attr.colorThemePrimary)
                // Takes the first media entry for the item's romaji, or null when none exists.
                setResource(repo.kanaItems(tone.romaji).firstOrNull())
            }
            binding.speaker.setOnClickListener {
                binding.speaker.playOrDownloadIfAbsent()
            }

            // 3. Inject Formulas (Delegated to children)
            if (tone.type == KanaItem.TYPE_BASIC) {
                binding.formulaLayout.hide()
            } else {
                binding.formulaLayout.show()
            }

            // The boolean selects the hiragana form for the first formula view and the katakana
            // form for the second.
            binding.hiraFormula.bindTone(repo, tone, true)
            binding.kataFormula.bindTone(repo, tone, false)

            // 4. Layout Constraints
            val statusBarHeight = ViewUtils.getScreenSize(context).x + ViewUtils.dpToPx(10)
            ConstraintSet().apply {
                clone(binding.mainContainer)
                constrainMaxHeight(AppResources.id.pager_layout, statusBarHeight)
                applyTo(binding.mainContainer)
            }

            // 5. Initialize Galleries with the data
            binding.mainContainer.addOnGlobalLayoutOnce {
                binding.hiraGallery.setKana(tone, true)
                binding.kataGallery.setKana(tone, false)

                // Silent so binding restores colours and visibility without playing an animation.
                updateSelection(silent = true)
            }

        // Click listeners are set again on every bindTone call, replacing the earlier ones.
        binding.hira.setOnClickListener {
            selectHiragana()
        }

        binding.kata.setOnClickListener {
            selectKatakana()
        }
    }
}
