/*
 * Shows one Korean letter's mnemonic as the single page of a ViewPager. setContent stores the
 * MediaPathConfig and letter and renders at once. renderMnemonic builds a KanaNomonicsView sized
 * from the screen width and the last height recorded by onSizeChanged, chooses what it shows from
 * the letter's fields, and installs it as the pager's only page. Size changes do not re-render, so
 * the height used is whatever was recorded before setContent ran.
 */
package com.dorsara.cn.widget.language.ko.letter

import app.adapter.ViewListPagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import app.data.MediaPathConfig
import app.databinding.KanaMnemonicsGalleryBinding
import app.ui.listeners.KanaNomonicsView
import app.splitview.KoreanLetters
import app.util2.dpToPx
import app.util2.getScreenSize

class KoNmonicsGallery : FrameLayout {
    private var repo: MediaPathConfig? = null
    private var letter: KoreanLetter? = null
    /**
     * Last height seen by onSizeChanged; 0 until the view has been sized.
     */
    private var viewHeight = 0

    val binding: KanaMnemonicsGalleryBinding
    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_nmonics_gallery,  this, true)
        clipChildren = false
    }

    // 渲染出正确的数据
    fun renderMnemonic() {
        // Screen width less 30dp on each side, matching the horizontal margins set below; for
        // example, a 1080px screen at density 3 gives 1080 - 180 = 900px. The height leaves 70dp
        // below the recorded view height.
        val width = getScreenSize(context).x - dpToPx(30) * 2
        val height = viewHeight - dpToPx(70)

        letter?.let {
            val mnemonic = KanaNomonicsView(context)
            mnemonic.setSize(width, height)
            // Without a repo the page is still installed, but it is only sized and shows no
            // character or image.
            repo?.let { repo ->
                mnemonic.setHorizontalMargins(dpToPx(30), dpToPx(30))
                val imagePath = it.mnemonicImage ?: ""
                // There are three cases. A null formula shows the letter text with its homophone,
                // or nothing if the homophone is also null. An empty formula uses the second part
                // of KoreanLetters.buildVowelMemo for the letter. Any other formula is shown as is
                // beside the image.
                if (it.mnemonicFormula == null) {
                    it.homophone?.let { homophone ->
                        mnemonic.showCharacter(it.text, homophone)
                    }
                } else {
                    if (it.mnemonicFormula!!.isEmpty()) {
                        (repo?.let { _ ->
                            KoreanLetters.buildVowelMemo(
                                mnemonic.context,
                                it.text
                            ).second
                        } as String).let { formula ->
                            mnemonic.showImageFile(
                                imagePath,
                                formula,
                                repo
                            )
                        }
                    } else {
                        mnemonic.showImageFile(imagePath, it.mnemonicFormula!!, repo)
                    }
                }
            }
            // The pager adapter is replaced on each render, so calling setContent again drops the
            // previous page.
            binding.viewPager.adapter = ViewListPagerAdapter(listOf(mnemonic))

        }
    }

    fun checkSaveFromParent() {
        binding.viewPager.isSaveFromParentEnabled
    }

    fun setContent(repo: MediaPathConfig, letter: KoreanLetter) {
        this.repo = repo
        this.letter = letter
        renderMnemonic()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
       // Only records the height; the mnemonic is not rebuilt for the new size.
       if (h != viewHeight) {
           viewHeight = h
       }
    }
}
