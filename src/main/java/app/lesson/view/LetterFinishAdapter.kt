/*
 * Binds each finished-lesson letter into a row that shows one of two layouts: a mnemonic card with
 * picture, formula, text and romanization, or a character card with romanization, homophone and an
 * animated stroke demonstration. Audio for each row comes from the media config and plays when
 * either card is tapped. The mnemonic card wins only when its picture entry is found; otherwise
 * binding falls through to the character card when a homophone exists. Stroke playback starts from
 * a page listener once the character view's web page finishes loading.
 */
package app.lesson.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.MediaPathConfig
import app.databinding.PrivaDorFinishItemBinding
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.toHighlightedSpanned as toHighlightedText
import app.image2.ImageLoader
import app.util.CourseManager
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.widget.CharacterView

/**
 * The media config is the only source of each row's audio resource and mnemonic picture entries.
 */
class LetterFinishAdapter(val repo: MediaPathConfig) : RecyclerView.Adapter<LetterFinishAdapter.LetterViewHolder>() {
    val courseId = (CourseManager.getCurrentCourseId())
    var items: MutableList<KoreanLetter> = ArrayList()

    class LetterViewHolder(val binding: PrivaDorFinishItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<KoreanLetter>) {
        // The given list is kept as is rather than copied, so a later change to it is seen on the
        // next bind.
        items = data as MutableList<KoreanLetter>
    }

    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) {
        val item = items[position]
        holder.binding.letter = item
        // Takes the first audio entry matching the letter's romanization, or null when none match.
        holder.binding.audioButton.resource = repo.kanaItems(item.roman).firstOrNull()
        if (item.mnemonicImage != null) {
            holder.binding.main.show()
            holder.binding.mainChar.hide()
            holder.binding.main.setOnClickListener { holder.binding.audioButton.playOrDownloadIfAbsent() }
            holder.binding.kanaFormula.text = item.mnemonicFormula?.toHighlightedText(
                    holder.binding.kanaFormula.context.resolveColorAttr(R.attr.colorTextThird)
            )
            holder.binding.kanaText.text = item.text
            holder.binding.kanaRomaji.text = item.roman
            // 找不到助记图片时继续显示谐音布局
            repo.imageEntries(item.mnemonicImage, "ko-letter/").firstOrNull()?.let {
                ImageLoader.loadGlideOrDownload(holder.binding.kanaImage.context, holder.binding.kanaImage, it.path, it.url)
                return
            }
        }
        // The character card is shown only for letters with a homophone, so a letter with neither
        // a found picture nor a homophone keeps whatever visibility the recycled row had.
        if (item.homophone != null) {
            holder.binding.mainChar.show()
            holder.binding.main.hide()
            holder.binding.mainChar.setOnClickListener { holder.binding.audioButton.playOrDownloadIfAbsent() }
            holder.binding.grid.refreshColors()
            holder.binding.charRomaji.text = item.roman
            item.homophone?.let {
                holder.binding.charHomophone.show()
                holder.binding.charHomophone.text = it.toHighlightedText(
                        holder.binding.charHomophone.context.getColorCompat(R.color.colorHighlight)
                )
            } ?: holder.binding.charHomophone.hide()
            // A null graphic leaves the stroke view untouched for this row.
            val graph = CharacterView.createGraphic(item.text)
            if (graph != null) {
                holder.binding.charView.setGraphDatum(graph)
                holder.binding.charView.enableHandwriting(false)
                // The listener is set before loadCanvas so the page-finished callback that starts
                // the stroke demonstration is already in place.
                holder.binding.charView.setPageListener(LetterPageListener(holder))
                holder.binding.charView.loadCanvas()
            }
        }
    }

    /**
     * Holds the row so stroke playback runs on that row's character view.
     */
    class LetterPageListener(private val holder: LetterViewHolder) : CharacterView.PageListener {

        override fun onPageFinished2(view: WebView?, url: String?) {
            holder.binding.charView.drawDemonstrateStrokes()

        }

        override fun onDemonstrationEnd(view: CharacterView?) {

        }
    }

    /**
     * The view is inflated without attaching it, since RecyclerView adds row views to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
        val binding: PrivaDorFinishItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_privador_finish_item,
                parent,
                false
        )
        return LetterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
