/*
 * Lists sentence rows, one per SentencePlayer, each showing the sentence's words in a centred
 * ReadingView above its translation. Two indexes set the look. currentHighlightIndex picks the one
 * row drawn fully opaque in the theme colour. currentJumpToIndex picks the row that shows a jump
 * button, except when that row is also the highlighted one. A full bind rebuilds the word view,
 * while the payload bind with "parts" or "jump" only restyles the row or toggles the button, so
 * after changing an index callers can notify the affected rows with a payload. Tapping a row whose
 * button is visible reports its position through jumpClickCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalkmanLyricItemBinding
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.withAlpha
import com.dorsara.cn.R
import com.dorsara.cn.ui.reading.ReadingView
import com.dorsara.cn.widget.audio.SentencePlayer

class LyricAdapter : RecyclerView.Adapter<LyricAdapter.LyricViewHolder>() {

    class LyricViewHolder(val binding: WalkmanLyricItemBinding) : RecyclerView.ViewHolder(binding.root)

    var data: List<SentencePlayer> = emptyList()

    /**
     * The row drawn as current. It defaults to zero, so the first row starts highlighted.
     */
    var currentHighlightIndex: Int = 0

    /**
     * -1 matches no row, so no jump button shows.
     */
    var currentJumpToIndex: Int = -1

    var jumpClickCallback:  ((Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LyricViewHolder {
        val dataBinding = DataBindingUtil.inflate<WalkmanLyricItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_walkman_lyric_item,
            parent,
            false
        )

        // The listener is attached once per holder and reads the position at tap time, because the
        // holder is later rebound to other rows. NO_POSITION, which occurs for example while the
        // row is being removed, is ignored.
        val holder = LyricViewHolder(dataBinding)
        // Only a visible jump button makes the item clickable
        dataBinding.mainContainer.setOnClickListener {
            if (dataBinding.jumpButton.visibility == View.VISIBLE) {
                val adapterPosition = holder.absoluteAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    jumpClickCallback?.invoke(adapterPosition)
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: LyricViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding
        binding.transView.text = item.sentence.trans
        if (currentHighlightIndex == position) {
            binding.mainContainer.alpha = 1F
            binding.transView.setTextColor(withAlpha(binding.transView.context.resolveColorAttr(R.attr.colorThemePrimary), 0.6F))
        } else {
            binding.mainContainer.alpha = 0.7F
            binding.transView.setTextColor(binding.transView.context.resolveColorAttr(R.attr.colorTextThird))
        }

        // Example: with highlight 3 and jump 5, the button shows only on row 5. Once the highlight
        // also reaches 5, the button is hidden there too.
        if (currentJumpToIndex == position && currentJumpToIndex != currentHighlightIndex) {
            binding.jumpButton.show()
        } else {
            binding.jumpButton.makeInvisible()
        }

        val sentenceDto: MutableList<ReadingView.ReadingItem> = mutableListOf()
        item.sentence.words.forEach {
            // Any word type other than 1 is passed on as 0, and a missing uid becomes an empty
            // string in both string arguments. The word object itself is kept as the payload.
            val type = if (it.type == 1) 1 else 0
            val readingItem = ReadingView.ReadingItem(type, it.uid ?: "", it.uid ?: "")
            readingItem.payload = it
            readingItem.forceStartNewLine = false
            readingItem.blockIndex = 0
            sentenceDto.add(readingItem)
        }
        binding.sentenceView.alignCenter = true
        binding.sentenceView.setData(false, sentenceDto)
        if (currentHighlightIndex == position) {
            binding.sentenceView.setHighlightColor(binding.sentenceView.context.resolveColorAttr(R.attr.colorThemePrimary))
        } else {
            binding.sentenceView.setHighlightColor(binding.sentenceView.context.resolveColorAttr(R.attr.colorTextPrimary))
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: LyricViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        // An empty payload list means a full rebind. Otherwise each payload string names one small
        // update, and unknown strings or non-string payloads are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                if (it is String) {
                    when (it) {
                        "parts" -> {
                            if (currentHighlightIndex == position) {
                                if (holder.binding.jumpButton.visibility == View.VISIBLE) {
                                    holder.binding.jumpButton.makeInvisible()
                                }
                                holder.binding.mainContainer.alpha = 1F
                                holder.binding.transView.setTextColor(
                                    withAlpha(
                                        holder.binding.transView.context.resolveColorAttr(
                                            R.attr.colorThemePrimary
                                        ), 0.6F
                                    )
                                )
                            } else {
                                holder.binding.mainContainer.alpha = 0.7F
                                holder.binding.transView.setTextColor(holder.binding.transView.context.resolveColorAttr(R.attr.colorTextThird))
                            }

                            if (currentHighlightIndex == position) {
                                holder.binding.sentenceView.setHighlightColor(holder.binding.sentenceView.context.resolveColorAttr(R.attr.colorThemePrimary))
                            } else {
                                holder.binding.sentenceView.setHighlightColor(holder.binding.sentenceView.context.resolveColorAttr(R.attr.colorTextPrimary))
                            }
                        }

                        "jump" -> {
                            if (currentJumpToIndex == position && currentJumpToIndex != currentHighlightIndex) {
                                holder.binding.jumpButton.show()
                            } else {
                                holder.binding.jumpButton.makeInvisible()
                            }
                        }
                    }
                }
            }
        }

    }

}
