/*
 * A RecyclerView adapter that lists words, each row with an optional tag, a section title, a
 * mastery label, a reading, the text, a translation, and speaker, star and delete buttons, plus a
 * mask overlay that covers the word until tapped. Masking uses two uid-keyed maps: allUids holds
 * every uid in the current list and maskUids holds the uids now covered. maskAll copies the first
 * map into the second, and tapping a mask or deleting a row removes that uid and may fire
 * maskAllCb so the host can refresh its controls. Row clicks go to companion functions that
 * receive the adapter and holder explicitly. Starring reads and writes collection state through
 * BelvoLiaManager.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.belvolia.manager.BelvoLiaManager
import app.databinding.ItemCharWordListBinding
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setLightningIcon
import app.util2.setVisibleOrGone
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharWord

/**
 * The four flags show or hide the mastery label, star, delete and speaker on every row, and they
 * are fixed once the adapter is built.
 */
class CharWordAdapter(val showMaster: Boolean = true, val showStar: Boolean = true, val showDelete: Boolean = true, val showSpeaker:Boolean = true) : RecyclerView.Adapter<CharWordAdapter.CharWordViewHolder>() {


    init {
        // Ids come from getItemId, which returns the position, so an id belongs to a slot rather
        // than to a particular word.
        setHasStableIds(true)
    }

    class CharWordViewHolder(val binding: ItemCharWordListBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<WordItem> = emptyList()



    /**
     * Per-row state that wraps a CharWord: title with isFirstDiffirentTitle decides whether a
     * header is shown, mastery feeds the label, and isSelect holds the star state.
     */
    class WordItem(val res: CharWord) {
        var title: String? = null
        var isFirstDiffirentTitle: Boolean = false
        var createAt = 0L
        var isRevealed = false
        var mastery = 0F
        var isSelect = false

    }

    // Replaces the list and records every word uid as a maskable entry
    fun setItems(data: List<WordItem>) {
        allUids.clear()
        // Every value is 1, so both maps work as uid sets. Duplicate uids collapse to one key, so
        // allUids.size can be smaller than the item count.
        allUids.putAll(data.associate { it.res.uid to 1 })
        // Drops masks whose uid left the list, which keeps maskUids a subset of allUids so that
        // isAllMasked can simply compare sizes.
        maskUids.keys.retainAll(allUids.keys)
        this.items = data
        notifyDataSetChanged()
    }




    var showCharacterTag = false
    var itemCb: ((item: CharWord) -> Unit)? = null
    var deleteCb:((uid: String) -> Unit)? = null
    var maskAllCb: (() -> Unit)? = null
    /**
     * Uids whose rows currently show the mask overlay; onBindViewHolder reads it to set the mask's
     * visibility.
     */
    var maskUids = HashMap<String, Int>()
    var allUids = HashMap<String, Int>()


    fun maskAll() {
        maskUids.clear()
        // Copies every current uid so each row shows its mask once notifyDataSetChanged rebinds
        // it.
        maskUids.putAll(allUids)
        notifyDataSetChanged()
    }

    fun isAllMasked() : Boolean {
        // This depends on maskUids staying a subset of allUids. An empty list never counts as
        // fully masked: with both sizes 0 it returns false.
        return maskUids.size == allUids.size && allUids.size != 0
    }

    fun isMaskEmpty() : Boolean {
        return maskUids.isEmpty()
    }

    fun clearMasks() {
        maskUids.clear()
        notifyDataSetChanged()
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CharWordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemCharWordListBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_char_word_list, parent, false
        )
        return CharWordViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: CharWordViewHolder,
        position: Int
    ) {
        val data = items[position]
        // The tag appears only when showCharacterTag is on and the word passes checkCharacter;
        // otherwise it is always hidden.
        if (showCharacterTag) {
            holder.binding.hanziTag.setVisibleOrGone(data.res.checkCharacter())
        }else {
            holder.binding.hanziTag.hide()
        }
        // The header shows only on rows marked as the first under a new title, but its text is set
        // either way.
        holder.binding.title.setVisibleOrGone(data.title != null && data.isFirstDiffirentTitle)
        holder.binding.title.text = data.title
        holder.binding.masteryLabel.updateLabel(data.mastery, true)
        // Entries that pass checkComponent hide their reading line.
        holder.binding.pinyin.setVisibleOrGone(!data.res.checkComponent())
        holder.binding.pinyin.text = data.res.hiragana
        holder.binding.text.text = data.res.text
        holder.binding.trans.text = data.res.trans
        // Listeners are reassigned on every bind and capture this row's WordItem, so a recycled
        // holder does not keep the previous word's handlers.
        holder.binding.wordCard.setOnClickListener { onItemClick(this, data, it) }
        holder.binding.speaker.setDefaultTintColor(holder.binding.speaker.context.resolveColorAttr(R.attr.colorTextSecondary))
        // The audio resource is looked up by romaji and is null when the repository returns no
        // match.
        holder.binding.speaker.setResource(BelvoLiaManager.getResourceRepo().wordItems(data.res.romaji).firstOrNull())
        holder.binding.speaker.setOnClickListener { onSpeakerClick(holder, it) }
        holder.binding.collect.setOnClickListener { onCollectClick(this, data, holder, it) }
        holder.binding.collect.setLightningIcon(data.isSelect)
        holder.binding.delete.setOnClickListener { onDeleteClick(this, data, it) }
        holder.binding.delete.setVisibleOrGone(showDelete)
        holder.binding.collect.setVisibleOrGone(showStar)
        holder.binding.masteryLabel.setVisibleOrGone(showMaster)
        holder.binding.speaker.setVisibleOrGone(showSpeaker)
        holder.binding.mask.setOnClickListener { onMaskClick(holder, this, data, it) }
        // Mask visibility is recomputed from maskUids on each bind, so rows reflect maskAll and
        // clearMasks after they rebind.
        holder.binding.mask.setVisibleOrGone(maskUids.containsKey(data.res.uid))
    }


    companion object {
        fun onItemClick(adapter:CharWordAdapter, data:WordItem, it:View) {
            adapter.itemCb?.invoke(data.res)
        }

        fun onSpeakerClick(holder: CharWordViewHolder, it:View) {
            holder.binding.speaker.playOrDownloadIfAbsent()
        }

        fun onCollectClick(adapter: CharWordAdapter, data:WordItem, holder:CharWordViewHolder, it:View) {
            adapter.toggleStar(data.res, holder.binding.collect)
            // The collected state is read back after the toggle, so the WordItem matches the
            // manager and later rebinds draw the correct icon.
            data.isSelect = BelvoLiaManager.isWordCollected(data.res.uid)
        }

        fun onDeleteClick(adapter: CharWordAdapter, data:WordItem, it:View) {
            adapter.deleteCb?.invoke(data.res.uid)
            // Only the uid maps change here, while items and the shown row are left as they are.
            // maskAllCb fires only when a masked uid was removed.
            adapter.allUids.remove(data.res.uid)
            if (adapter.maskUids.containsKey(data.res.uid)) {
                adapter.maskUids.remove(data.res.uid)
                adapter.maskAllCb?.invoke()
            }
        }

        // Reveals a masked word and notifies listeners that the mask set changed
        fun onMaskClick(holder: CharWordViewHolder, adapter: CharWordAdapter, data:WordItem, it:View) {
            // Hides the overlay right away without a rebind, and removing the uid keeps it hidden
            // on later binds.
            holder.binding.mask.hide()
            if (adapter.maskUids.containsKey(data.res.uid)) {
                adapter.maskUids.remove(data.res.uid)
                adapter.maskAllCb?.invoke()
            }
        }
    }


    fun toggleStar(res: CharWord, starBtn: ImageButton) {
        // The branch follows the manager's current state: a collected word is removed, otherwise
        // it is added, and each case shows its own toast.
        if (BelvoLiaManager.isWordCollected(res.uid)) {
            BelvoLiaManager.deleteCollectWord(res.uid)
            starBtn.context.showToastRes(R.string.vocab_removed, true)
        } else {
            BelvoLiaManager.addCollectWord(res.uid)
            starBtn.context.showToastRes(R.string.vocab_added, true)
        }
        // The icon is set from the state read again after the change, not from the branch that was
        // taken.
        starBtn.setLightningIcon(BelvoLiaManager.isWordCollected(res.uid))

    }


}
