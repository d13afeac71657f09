/*
 * Shows a kana as a KanaGridView sized from this view's height and centred horizontally on the
 * screen. setKana stores the kana and flag, then adds a grid view. Each call adds another child to
 * mainContainer without removing earlier ones. resetAll and animateAll forward reset and
 * playDemonstration to every KanaGridView child present.
 */
package com.dorsara.cn.widget.language.ja.kana

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.KanaWritingDisplayGalleryBinding
import app.kana.KanaItem
import app.kana2.KanaGridView
import app.util2.ViewUtils
import kotlin.math.roundToInt

class KanaWritingDisplayGallery : FrameLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_writing_display_gallery, this, true)
        clipChildren = false
    }

    val binding: KanaWritingDisplayGalleryBinding

    private var viewHeight = 0
    private var hiragana = true
    private var kana: KanaItem? = null

    fun addWritingView(inFlashCard: Boolean = false) {
        // The character box is square: the view height minus 70dp for both sides.
        val charSize = viewHeight - ViewUtils.dpToPx(70)
        // Side margins centre the box on screen. For example, a 1080px screen, a 700px height and
        // density 3 give charSize 490 and margins (1080 - 490) / 2 = 295.
        val sideMargin = ((ViewUtils.getScreenSize(context).x - charSize) * 0.5f).roundToInt()

        // Nothing is added when no kana has been set.
        kana?.let {
            val kanaGridView = KanaGridView(context)
            kanaGridView.setCharSize(charSize, charSize)
            kanaGridView.setSideMargin(sideMargin, sideMargin)

            kanaGridView.showTone(it, hiragana, inFlashCard)
            binding.mainContainer.addView(kanaGridView)
        }
    }

    fun resetAll() {
        binding.mainContainer.children.forEach {
            if (it is KanaGridView) {
                it.reset()
            }
        }
    }

    fun setKana(kana: KanaItem, isHira: Boolean, inFlashCard: Boolean = false) {
        hiragana = isHira
        this.kana = kana
        addWritingView(inFlashCard)
    }

    fun animateAll() {
        binding.mainContainer.children.forEach {
            if (it is KanaGridView) {
                it.playDemonstration()
            }
        }
    }

    /**
     * Only records the height; a grid view that was already added keeps its old size.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != viewHeight) {
            viewHeight = h
        }

    }
}
