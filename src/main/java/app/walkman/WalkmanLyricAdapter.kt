/*
 * Renders lyric lines from data, one row per SecondarySentencePlayer. Each row gets the sentence's
 * translation and a ReadingView fed with items built from the sentence's words. Two shared indexes
 * drive the styling. The row at currentHighlightIndex is drawn at full alpha in theme-primary
 * colours, while the other rows are dimmed. The row at currentJumpToIndex shows a jump button.
 * After these fields change, a notify with payload "jump" or "parts" restyles rows through the
 * flag loop, and a tap on a row whose jump button is visible reports that row's adapter position
 * through jumpClickCallback.
 */
package app.walkman

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalkmanLyricItemBinding
import app.util2.ViewUtils
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.ui.reading.ReadingView
import com.dorsara.cn.widget.audio.SecondarySentencePlayer

class WalkmanLyricAdapter : RecyclerView.Adapter<WalkmanLyricAdapter.LyricViewHolder>() {
    /**
     * Read by position in both bind paths and by getItemCount; it has no custom setter, so
     * assigning it does not notify the RecyclerView.
     */
    var data: List<SecondarySentencePlayer> = emptyList()
    /**
     * Position of the playing line; only the row at this position gets alpha 1 and theme-primary
     * colours for translation and highlight.
     */
    var currentHighlightIndex = 0
    /**
     * Position whose row shows the jump button, and -1 matches no row. The button also stays
     * hidden when this equals currentHighlightIndex: with highlight 3 and jump 5 it shows on row
     * 5, but with jump 3 it shows nowhere.
     */
    var currentJumpToIndex = -1
    /**
     * When null, taps on rows with a visible jump button do nothing.
     */
    var jumpClickCallback: ((Int) -> Unit)? = null

    class LyricViewHolder(val binding: WalkmanLyricItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Full bind: sets the translation, alpha, colours and jump button, and rebuilds the reading
     * items from scratch for this position.
     */
    override fun onBindViewHolder(holder: LyricViewHolder, position: Int) {
        val item = data[position]
        holder.binding.transView.text = item.sentence.trans
        holder.binding.sentenceView.apply {
            if (currentHighlightIndex == position) {
                holder.binding.mainContainer.alpha = 1f
                holder.binding.transView.setTextColor(
                    ViewUtils.withAlpha(
                        holder.binding.transView.context.resolveColorAttr(
                            com.dorsara.cn.R.attr.colorThemePrimary
                        ), 0.6f
                    )
                )
            } else {
                holder.binding.mainContainer.alpha = 0.7f
                holder.binding.transView.setTextColor(
                    holder.binding.transView.context.resolveColorAttr(
                        com.dorsara.cn.R.attr.colorTextThird
                    )
                )
            }
            holder.binding.jumpButton.apply {
                if (currentJumpToIndex == position && currentJumpToIndex != currentHighlightIndex) {
                    show()
                } else {
                    makeInvisible()
                }
            }
            // Each word becomes a ReadingItem in which type 1 stays 1 and any other type becomes
            // 0. A null uid becomes an empty string for both uid and segmentId. The word itself is
            // kept as payload, and every item sits in block 0 without a forced new line.
            val items = item.sentence.words.map { nwordItem ->
                ReadingView.ReadingItem(
                    type = if (nwordItem.type == 1) 1 else 0,
                    uid = nwordItem.uid ?: "",
                    segmentId = nwordItem.uid ?: ""
                ).also {
                    it.payload = nwordItem
                    it.forceStartNewLine = false
                    it.blockIndex = 0
                }
            }
            holder.binding.sentenceView.alignCenter = true
            holder.binding.sentenceView.setData(false, items)

            // The highlight colour follows the same rule as the row styling: theme primary on the
            // playing line, primary text colour elsewhere.
            if (currentHighlightIndex == position) {
                holder.binding.sentenceView.setHighlightColor(
                    holder.binding.sentenceView.context.resolveColorAttr(
                        com.dorsara.cn.R.attr.colorThemePrimary
                    )
                )
            } else {
                holder.binding.sentenceView.setHighlightColor(
                    holder.binding.sentenceView.context.resolveColorAttr(
                        com.dorsara.cn.R.attr.colorTextPrimary
                    )
                )
            }
        }
    }

    /**
     * Bind with payloads, where each String payload is a flag applied in list order. Payloads that
     * are not Strings, or Strings other than "jump" and "parts", are skipped.
     */
    override fun onBindViewHolder(
        holder: LyricViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list comes from a plain notify, so the full two-argument bind runs and
        // the flag loop is skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        payloads.forEach { flag ->
            if (flag is String) {
                // "jump" applies the same visibility rule as the full bind: shown only on the jump
                // row when it is not also the playing row.
                if (flag == "jump") {
                    holder.binding.jumpButton.apply {
                        if (currentJumpToIndex == position && currentJumpToIndex != currentHighlightIndex) {
                            show()
                        } else {
                            makeInvisible()
                        }
                    }
                } else if (flag == "parts") {
                    holder.binding.sentenceView.apply {

                        // The playing row always hides its jump button, which keeps the rule that
                        // the button never shows where the jump and highlight indexes meet.
                        if (currentHighlightIndex == position) {
                            holder.binding.jumpButton.apply {
                                if (this.visibility == View.VISIBLE) {
                                    this.makeInvisible()
                                }
                            }
                            holder.binding.mainContainer.alpha = 1f
                            holder.binding.transView.setTextColor(
                                ViewUtils.withAlpha(
                                    holder.binding.transView.context.resolveColorAttr(
                                        com.dorsara.cn.R.attr.colorThemePrimary
                                    ), 0.6f
                                )
                            )
                        } else {
                            holder.binding.mainContainer.alpha = 0.7f
                            holder.binding.transView.setTextColor(
                                holder.binding.transView.context.resolveColorAttr(
                                    com.dorsara.cn.R.attr.colorTextThird
                                )
                            )
                        }
                        if (currentHighlightIndex == position) {
                            holder.binding.sentenceView.setHighlightColor(
                                holder.binding.sentenceView.context.resolveColorAttr(
                                    com.dorsara.cn.R.attr.colorThemePrimary
                                )
                            )
                        } else {
                            holder.binding.sentenceView.setHighlightColor(
                                holder.binding.sentenceView.context.resolveColorAttr(
                                    com.dorsara.cn.R.attr.colorTextPrimary
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Inflates the row with data binding and installs one click listener per holder. The listener
     * asks the holder for its position at tap time, so a recycled holder reports the row it
     * currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LyricViewHolder {
        val binding = DataBindingUtil.inflate<WalkmanLyricItemBinding>(
            LayoutInflater.from(parent.context),
            com.dorsara.cn.R.layout.layout_walkman_lyric_item,
            parent,
            false
        )
        val holder = LyricViewHolder(binding)
        // only a visible jump button lets a tap jump to this line
        binding.mainContainer.setOnClickListener {
            if (binding.jumpButton.visibility == View.VISIBLE) {
                // absoluteAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no
                // valid position, for example during removal, so such taps are dropped.
                holder.absoluteAdapterPosition.takeIf { it != -1 }
                    ?.let { jumpClickCallback?.invoke(it) }
            }
        }
        return holder
    }

    /**
     * The count follows data alone; the two indexes are never checked against it.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
