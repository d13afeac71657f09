/*
 * Builds a grid of Korean letter cells drawn over a bars background, filled either with twelve
 * vowel pictures or ten consonant glyphs. showVowels and showConsonants each build a list of
 * KoMetaPicItem values and look up an audio id for every romanisation through the MediaPathConfig.
 * Each then hands its list to showItems with a mode flag and a column count. showItems sets up the
 * RecyclerView grid and adapter and sizes the bars view to match that grid.
 */
package com.dorsara.cn.widget.language.ko

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import app.data.MediaPathConfig
import app.databinding.KoMetaPicCellBinding
import app.ui.widget.StyleConfig
import app.util2.dpToPx
import app.util2.resolveColorAttr

class KoMetaPicCell : FrameLayout {
    val binding: KoMetaPicCellBinding

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.layout_ko_meta_pic_cell, this, true)
        // The border and the cells of the bars view share colorThemePrimaryHolo.
        binding.barsView.kanaItemBaseStyle = StyleConfig().apply {
            boarderStyle.color = context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
            cellStyle.color = context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
        }

    }

    /**
     * Picture mode: each item carries a drawable and empty text, and the KoreanLetter objects only
     * hold the romanisation, which serves as both label and audio lookup key. Twelve items at six
     * columns give two grid rows.
     */
    fun showVowels(lifecycleOwner: LifecycleOwner, repo: MediaPathConfig) {
        val data = listOf(
            KoreanLetter().apply {
                roman = "a"
            } to AppResources.drawable.ko_letter_a,
            KoreanLetter().apply {
                roman = "eo"
            } to AppResources.drawable.ko_letter_eo,
            KoreanLetter().apply {
                roman = "o"
            } to AppResources.drawable.ko_letter_o,
            KoreanLetter().apply {
                roman = "u"
            } to AppResources.drawable.ko_letter_u,
            KoreanLetter().apply {
                roman = "ae"
            } to AppResources.drawable.ko_letter_ae,
            KoreanLetter().apply {
                roman = "e"
            } to AppResources.drawable.ko_letter_e,
            KoreanLetter().apply {
                roman = "ya"
            } to AppResources.drawable.ko_letter_ya,
            KoreanLetter().apply {
                roman = "yeo"
            } to AppResources.drawable.ko_letter_yeo,
            KoreanLetter().apply {
                roman = "yo"
            } to AppResources.drawable.ko_letter_yo,
            KoreanLetter().apply {
                roman = "yu"
            } to AppResources.drawable.ko_letter_yu,
            KoreanLetter().apply {
                roman = "yae"
            } to AppResources.drawable.ko_letter_yae,
            KoreanLetter().apply {
                roman = "ye"
            } to AppResources.drawable.ko_letter_ye
        ).map { (text, pic) ->
            val audioId = repo.wordItems(text.roman)
            // Only the first match from wordItems is used; an empty result gives a null audio id.
            KoMetaPicAdapter.KoMetaPicItem(pic, "", text.roman, audioId.firstOrNull())
        }
        showItems(lifecycleOwner, true, repo, 6, data)
    }

    /**
     * Text mode: no drawable is set, and the Hangul glyph becomes the label. Ten items at five
     * columns give two grid rows.
     */
    fun showConsonants(lifecycleOwner: LifecycleOwner, repo: MediaPathConfig) {
        val data = listOf(
            KoreanLetter().apply {
                text = "ㄱ"
                roman = "g"
            },
            KoreanLetter().apply {
                text = "ㄷ"
                roman = "d"
            },
            KoreanLetter().apply {
                text = "ㅂ"
                roman = "b"
            },
            KoreanLetter().apply {
                text = "ㅅ"
                roman = "s"
            },
            KoreanLetter().apply {
                text = "ㅈ"
                roman = "j"
            },
            KoreanLetter().apply {
                text = "ㄲ"
                roman = "kk"
            },
            KoreanLetter().apply {
                text = "ㄸ"
                roman = "tt"
            },
            KoreanLetter().apply {
                text = "ㅃ"
                roman = "pp"
            },
            KoreanLetter().apply {
                text = "ㅆ"
                roman = "ss"
            },
            KoreanLetter().apply {
                text = "ㅉ"
                roman = "jj"
            }
        ).map { text ->
            val audioId = repo.wordItems(text.roman)
            KoMetaPicAdapter.KoMetaPicItem(null, text.text, text.roman, audioId.firstOrNull())
        }
        showItems(lifecycleOwner, false, repo, 5, data)
    }

    /**
     * The layout manager and adapter are replaced on every call, so calling this again rebuilds
     * the grid from the new list.
     */
    fun showItems(lifecycleOwner: LifecycleOwner, isPicMode: Boolean, repo: MediaPathConfig, spanNum: Int, data: List<KoMetaPicAdapter.KoMetaPicItem>) {
        // In text mode with few columns, limit the list width to 90dp per column
        if (!isPicMode && spanNum < 5) {
            // Neither shown caller reaches this branch, because pictures use 6 columns and
            // consonants use 5. Cloning copies the container's current constraints, so only
            // list_container's max width changes; with spanNum 4 the cap is dpToPx(90) * 4, that
            // is 360dp in pixels. Once the cap is applied, no path here removes it.
            val cset = ConstraintSet()
            cset.clone(binding.mainContainer)
            cset.constrainMaxWidth(AppResources.id.list_container, dpToPx(90) * spanNum)
            cset.applyTo(binding.mainContainer)
        }
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, spanNum)
        binding.recyclerView.adapter =
            KoMetaPicAdapter(context, lifecycleOwner, isPicMode, repo, data)
        // This uses integer division: 12 / 6 = 2 and 10 / 5 = 2, and a list size that is not a
        // multiple of spanNum drops the remainder. The bars view gets the grid's row count as
        // column and its column count as row.
        binding.barsView.column = data.size / spanNum
        binding.barsView.row = spanNum
        binding.barsView.refreshStyle()
    }
}
