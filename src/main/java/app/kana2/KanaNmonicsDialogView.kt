/*
 * Shows a detail dialog for one kana, with hiragana and katakana tabs, romaji, an audio button,
 * and for non-basic kana a formula row above swipeable pronunciation galleries. bindTone fills
 * everything and wires the listeners. The hiraSelected flag, through updateTabs, decides which
 * gallery and formula are visible. Each script's formula and gallery pager stay in step: formula
 * taps move the pager, and page changes update the formula selection.
 */
package app.kana2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys.pickByTheme
import app.data.MediaPathConfig
import app.databinding.KanaNmonicsDialogBinding
import app.kana.KanaItem
import app.util2.addOnGlobalLayoutOnce
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.withAlpha
import com.dorsara.cn.R

/**
 * Express all possible composition of specific hiragana/katagana pronounciation
 */
class KanaNmonicsDialogView : FrameLayout {
    val binding: KanaNmonicsDialogBinding
    /**
     * Which script tab is active. It starts on hiragana and is read by updateTabs, which first
     * runs once the galleries have their data.
     */
    var hiraSelected = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_nomonics_dialog, this, true)
    }

    /**
     * Restyles both tab labels and toggles the galleries and formulas so only the active script's
     * pair is visible. The inactive label uses the theme text colour with an alpha chosen by theme
     * (0.6 or 1.0) on a transparent background.
     */
    fun updateTabs() {
        if (hiraSelected) {
            binding.hira.setTextColor(getColorCompat(context, R.color.colorWhite))
            binding.kata.setTextColor(
                withAlpha(
                    context.resolveColorAttr(R.attr.colorThemeText),
                    pickByTheme(0.6f, 1.0f)
                )
            )
            binding.hira.setBackgroundColor(context.resolveColorAttr(R.attr.colorThemePrimary))
            binding.kata.setBackgroundColor(Color.TRANSPARENT)
            binding.hiraGallery.show()
            binding.kataGallery.hide()
            binding.fomularHira.show()
            binding.fomularKata.hide()
        } else {
            binding.kata.setTextColor(getColorCompat(context, R.color.colorWhite))
            binding.hira.setTextColor(
                withAlpha(
                    context.resolveColorAttr(R.attr.colorThemeText),
                    pickByTheme(0.6f, 1.0f)
                )
            )
            binding.kata.setBackgroundColor(context.resolveColorAttr(R.attr.colorThemePrimary))
            binding.hira.setBackgroundColor(Color.TRANSPARENT)
            binding.hiraGallery.hide()
            binding.kataGallery.show()
            binding.fomularHira.hide()
            binding.fomularKata.show()
        }
    }

    fun animateSpeaker() {
        binding.speaker.playOrDownloadIfAbsent()
    }

    /**
     * Fills the labels, audio button, formulas and galleries for one kana, then wires the tab
     * clicks, the formula callbacks and the pager page listeners.
     */
    fun bindTone(repo: MediaPathConfig, tone: KanaItem) {
        binding.hira.text = tone.hiragana
        binding.kata.text = tone.katagana
        binding.romaji.text = tone.romaji
        // audio button
        binding.speaker.apply {
            this.animationTintColor = context.resolveColorAttr(R.attr.colorThemePrimary)
            this.defaultTintColor = context.resolveColorAttr(R.attr.colorThemePrimary)
            // The speaker gets the first audio item matching the romaji, or null when the
            // repository has none.
            this.resource = repo.kanaItems(tone.romaji).firstOrNull()
        }
        binding.speaker.setOnClickListener {
            animateSpeaker()
        }

        // formula
        if (tone.type == KanaItem.TYPE_BASIC) {
            binding.fomularLayout.hide()
        } else {
            binding.fomularLayout.show()
        }
        binding.fomularHira.bindTone(repo, tone, true)
        binding.fomularKata.bindTone(repo, tone, false)

        // Caps the pager height from the screen's x size: youon kana get that value minus 25dp,
        // others plus 10dp. So on a screen whose x size is 1080 pixels, a youon pager may be at
        // most 1080 pixels less the pixel size of 25dp.
        val maxParentHeight = if (tone.type == KanaItem.TYPE_YOUONS) {
            context.getScreenSize().x - dpToPx(25)
        } else {
            context.getScreenSize().x + dpToPx(10)
        }
        // The constraint set copies the container's current constraints, so applying it back
        // changes only the pager's max height.
        val cs = androidx.constraintlayout.widget.ConstraintSet()
        cs.clone(binding.mainContainer)
        cs.constrainMaxHeight(R.id.pager_layout, maxParentHeight)
        cs.applyTo(binding.mainContainer)
        // Gallery data and the tab state are set from the container's layout callback, after the
        // new height cap has gone through layout.
        binding.mainContainer.addOnGlobalLayoutOnce {
            val hiragas = tone.pronunciations(true)

            binding.hiraGallery.setData(
                repo, hiragas, true
            )
            val katagas = tone.pronunciations(false)

            binding.kataGallery.setData(
                repo, katagas, false
            )
            updateTabs()
        }
        // tabs
        binding.hira.setOnClickListener {
            if (!hiraSelected) {
                hiraSelected = true
                updateTabs()
            }
        }
        binding.kata.setOnClickListener {
            if (hiraSelected) {
                hiraSelected = false
                updateTabs()
            }
        }

        // callbacks
        binding.fomularHira.apply {
            this.firstBasicCallback = { _, _ ->
                // select first for hira
                binding.hiraGallery.binding.viewPager.setCurrentItem(0, true)
            }
            this.secondBasicCallback = { _, _ ->
                binding.hiraGallery.binding.viewPager.setCurrentItem(1, true)
            }
        }
        binding.fomularKata.apply {
            this.firstBasicCallback = { _, _ ->
                binding.kataGallery.binding.viewPager.setCurrentItem(0, true)
            }
            this.secondBasicCallback = { _, _ ->
                binding.kataGallery.binding.viewPager.setCurrentItem(1, true)
            }
        }

        // Only page selection is used here; the scroll and state callbacks are left empty.
        binding.hiraGallery.binding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.fomularHira.updateSelection(position)
            }

        })
        binding.kataGallery.binding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.fomularKata.updateSelection(position)
            }

        })
    }
}
