/*
 * Lists kana characters in a RecyclerView with one item layout per character. On each bind,
 * KanaToneHelper.isMnemonicMode() chooses what the row shows: either a mnemonic card with formula,
 * text, romaji and picture, or a stroke-order character view. In both cases the row's audio button
 * gets the first audio entry from repo for the kana's romaji. The click and page listeners keep
 * the holder so that they act on that row's own views.
 */
package app.kana.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.MediaPathConfig
import app.databinding.TalrariaFinishItemBinding
import app.image2.ImageLoader
import app.kana.KanaToneHelper
import app.util.CourseManager
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.toHighlightedSpanned as toHtmlSpanned
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.widget.CharacterView

class KanaLessonAdapter(
    val repo: MediaPathConfig
) : RecyclerView.Adapter<KanaLessonAdapter.KanaViewHolder>() {

    var items: List<KanaChar> = ArrayList()
    /**
     * Computed once, when the adapter is created, from the language pair id in effect at that
     * moment.
     */
    val courseId = CourseManager.getLanguagePairId() + "_kana"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KanaViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        val binding =
            DataBindingUtil.inflate<TalrariaFinishItemBinding>(
                inflater,
                R.layout.layout_talraria_finish_item,
                parent,
                false
            )

        return KanaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: KanaViewHolder, position: Int) {

        val kana = items[position]

        holder.binding.kana = kana

        // When there is no audio entry for the romaji, the resource is null.
        holder.binding.audioButton.resource = repo
            .audioItems(kana.romaji)
            .firstOrNull()

        // Mnemonic card when enabled, otherwise the stroke-order character view
        if(KanaToneHelper.isMnemonicMode()){
            holder.binding.main.show()
            holder.binding.mainChar.hide()

            holder.binding.main.setOnClickListener(KanaMainClickListener(holder))

            holder.binding.kanaFormula
                .text = kana.mnemonicFormula?.toHtmlSpanned(
                holder.binding.kanaFormula.context.resolveColorAttr(R.attr.colorTextThird)
            )

            holder.binding.kanaText.text = kana.text

            holder.binding.kanaRomaji.text = kana.romaji

            // Cleared before loading because holders are reused. Without this, a row with no image
            // entry, or one still loading, would show the previous kana's picture.
            holder.binding.kanaImage.setImageDrawable(null)
            repo.imageEntries(kana.mnemonicImage, "kana/").firstOrNull()?.let {
                ImageLoader.loadGlideOrDownload(
                    holder.binding.kanaImage.context,
                    holder.binding.kanaImage,
                    it.path,
                    it.url
                )
            }

        }else{
            holder.binding.main.hide()
            holder.binding.mainChar.show()

            holder.binding.cover.setOnClickListener(KanaMediaClickListener(holder))


            holder.binding.grid.refreshColors()

            holder.binding.charRomaji.text = kana.romaji

            val homophone = kana.homophone
            // The homophone is shown or hidden on every bind, so a recycled row never keeps
            // another kana's homophone.
            if (homophone != null) {
                holder.binding.charHomophone.show()
                holder.binding.charHomophone.text = homophone.toHtmlSpanned(
                    holder.binding.charHomophone.context.getColorCompat(R.color.colorHighlight)
                )
            } else {
                holder.binding.charHomophone.hide()
            }

            val datum = CharacterView.createGraphic(kana.text)
            // When createGraphic returns null, the character view keeps whatever it held before.
            if (datum != null) {
                with(holder.binding.charView) {
                    setGraphDatum(datum)
                    enableHandwriting(false)
                    // The page listener is set before loadCanvas, so the demonstration strokes are
                    // drawn once the page finishes loading. The stroke animation therefore starts
                    // only after the load.
                    setPageListener(KanaPageListener(holder))
                    loadCanvas()
                }
            }
        }
    }

    /**
     * Only swaps the list that getItemCount and onBindViewHolder read.
     */
    fun setData(data: List<KanaChar>) {
        items = data
    }

    class KanaViewHolder(
        val binding: TalrariaFinishItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class KanaMainClickListener(
        private val holder: KanaViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            startAudioPulse(holder, v)
        }
    }

    private class KanaMediaClickListener(
        private val holder: KanaViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            startAudioPulseAlt(holder, v)
        }
    }

    private class KanaPageListener(
        private val holder: KanaViewHolder
    ) : CharacterView.PageListener {

        override fun onPageFinished2(view: WebView?, url: String?) {
            holder.binding.charView.drawDemonstrateStrokes()
        }

        override fun onDemonstrationEnd(sender: CharacterView?) {
        }
    }

    companion object {
        /**
         * Both click listeners end up calling playOrDownloadIfAbsent on the row's audio button:
         * one from the mnemonic card, the other from the character cover.
         */
        private fun startAudioPulse(holder: KanaViewHolder,view: View) {
            holder.binding.audioButton.playOrDownloadIfAbsent()
        }

        private fun startAudioPulseAlt(holder: KanaViewHolder,view: View) {
            holder.binding.audioButton.playOrDownloadIfAbsent()
        }
    }
}
