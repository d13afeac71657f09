/*
 * Builds a kanji intro card from a mnemonic entry. bindKanji copies the entry's text fields into a
 * JapaneseWord and feeds it to the play bar, the meaning text and the kana/romaji view. It also
 * loads three numbered mnemonic image layers, starts their animation, and adds one or two pager
 * views for the first example. The entry is kept in `kanji` so that refreshTranslation can redraw
 * the kana line later with another display type without rebinding. The display type comes from
 * SettingsStore for the current course language.
 */
package com.dorsara.cn.widget.jaKanji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.JaKanjiIntroViewBinding
import app.model5.JapaneseWord
import app.model5.MnemonicEntry
import app.util.CourseManager
import app.util.StoragePaths
import app.util2.ViewUtils
import app.util2.provideResourceSet
import com.dorsara.cn.AppResources
import com.dorsara.cn.network.api.RetrofitFactory
import kanji.view.KanjiPagerView

class JAKanjiIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: JaKanjiIntroViewBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.ja_kanji_intro_view, this, true
    )
    var kanji: MnemonicEntry? = null

    // 调整下布局样式
    fun adjustBottomMargin() {
        // 获取 LayoutParams
        val layoutParams = binding.viewpager.layoutParams as ConstraintLayout.LayoutParams

        // 转换 45dp 为 px 并设置为 bottomMargin
        layoutParams.bottomMargin = ViewUtils.dpToPx(45)
    }

    /**
     * Each call appends pagers to pageLayout and leaves any earlier children in place.
     */
    fun bindKanji(k: MnemonicEntry, repo: MediaPathConfig) {

        // The display type is read once here and passed to both the play bar and
        // refreshTranslation.
        val showText = SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)


        // Stored before anything else, so that refreshTranslation, called at the end, finds the
        // entry.
        kanji = k

        // 转换为新的 JapaneseWord
        val japaneseWord = JapaneseWord()
        japaneseWord.text = k.text
        japaneseWord.hiragana = k.hiragana
        japaneseWord.romaji = k.romaji
        japaneseWord.trans = k.trans
        // Only the first resource from provideResourceSet is used; if there is none, the play bar
        // gets null.
        val rs = japaneseWord.provideResourceSet(repo).firstOrNull()

        // 渲染发音bar
        binding.playBar.bindWord(japaneseWord, rs, showText)

        // 新中文意思
        binding.kanjiTrans.text = japaneseWord.trans


        // 动画效果
        val imageConfig = MediaPathConfig(
            imageBaseDir = StoragePaths.IMAGE_DIR + "kanji/",
            imageBaseURL = RetrofitFactory.downloadBaseUrl + "image/kanji/"
        )

        // Layer files are the entry's mnemonicImage plus "-1.png", "-2.png" and "-3.png", under
        // the kanji image folder and URL. For example, a base "x" gives "x-1.png" for the bottom
        // layer. A missing entry yields null, and that layer is left unloaded.
        val layer1 = imageConfig.imageEntries(k.mnemonicImage + "-1.png").firstOrNull()
        val layer2 = imageConfig.imageEntries(k.mnemonicImage + "-2.png").firstOrNull()
        val layer3 = imageConfig.imageEntries(k.mnemonicImage + "-3.png").firstOrNull()
        // The layers are set before the animation starts, so the fades run over the loaded images.
        binding.displayView.setLayers(layer1, layer2, layer3)
        binding.displayView.startLayerAnimation()
        // 例句
        val s = k.words.firstOrNull()
        // Pagers are added only when the entry has a first example word and requireWordInit
        // returns true on its sentence.
        if (s != null && s.sentence.requireWordInit()) {
            // If the sentence has no words, a single full-width pager with the formula is used.
            // Otherwise there are two pagers: the first shows the formula and is marked first, the
            // second hides it.
            val pagers = if (s.sentence.words.isEmpty()) {
                val kanjiPagerView = KanjiPagerView(context)
                kanjiPagerView.bindKanji(k, repo)
                kanjiPagerView.showFormula(true)
                kanjiPagerView.setFullWidth()
                listOf(kanjiPagerView)
            } else {
                val kanjiPagerView1 = KanjiPagerView(context)
                kanjiPagerView1.bindKanji(k, repo)
                kanjiPagerView1.showFormula(true)
                kanjiPagerView1.setFirst(true)
                val kanjiPagerView2 = KanjiPagerView(context)
                kanjiPagerView2.bindKanji(k, repo)
                kanjiPagerView2.showFormula(false)
                kanjiPagerView2.setFirst(false)
                listOf(kanjiPagerView1, kanjiPagerView2)
            }
            for(pager in pagers) {
                binding.pageLayout.addView(pager)
            }
        }

        refreshTranslation(showText)
    }

    /**
     * Rebuilds a JapaneseWord from the stored entry rather than keeping the one from bindKanji.
     * Before bindKanji has run, kanji is null and nothing happens.
     */
    fun refreshTranslation(showTypeId: Int) {
        kanji?.let { k ->
            // 转换为新的 JapaneseWord
            val japaneseWord = JapaneseWord()
            japaneseWord.text = k.text
            japaneseWord.hiragana = k.hiragana
            japaneseWord.romaji = k.romaji
            japaneseWord.trans = k.trans
            binding.hiraganaView.showKanjiText(japaneseWord, showTypeId)
        }

    }
}
