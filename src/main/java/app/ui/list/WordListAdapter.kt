/*
 * Lists word resources with a translation, a mastery label and a speaker icon, and in edit mode
 * lets the user mark words. setItems replaces the list, and setEditMode switches between the
 * speaker and the edit icon and clears all marks. Outside edit mode a row click sends the word's
 * uid to itemCb; in edit mode the edit icon toggles the uid in kpsDeleteState and reports the new
 * state to mEditListener.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPremiumWordListBinding
import app.model4.ResourceItem
import app.util.AppPrefs
import app.util.buildKpWordViewModel
import app.util2.getColorCompat
import app.util2.translation
import app.util2.setOnClickAction
import app.util2.setVisibleOrGone
import app.util2.ViewUtils
import com.dorsara.cn.AppResources

class WordListAdapter : RecyclerView.Adapter<WordListAdapter.WordHolder>() {
    private var items = listOf<WordItem>()
    private var editMode = false
    /**
     * Holds true for each marked uid; an unmarked uid is removed rather than set to false, so
     * containsKey means marked.
     */
    var kpsDeleteState = mutableMapOf<String, Boolean>()
    /**
     * Fetched once at construction and used to resolve each item's audio resources.
     */
    var repo = AppPrefs.getRepo()
    var mEditListener: EditListener? = null

    var itemCb: ((String) -> Unit)? = null
    override fun onBindViewHolder(holder: WordHolder, position: Int) {
        val item = items[position]
        
        // The title shows only on items flagged as the first with a different title, and never
        // when it is null.
        holder.binding.title.setVisibleOrGone(item.title != null && item.isFirstDifferentTitle())
        holder.binding.title.text = item.title
        holder.binding.masteryLabel.updateLabel(item.mastery, true)
        holder.binding.kpSpeakIcon.setOnClickListener {
            holder.binding.kpSpeakIcon.playOrDownloadIfAbsent()
        }
        // Takes the first resolved resource, or null when none resolve.
        holder.binding.kpSpeakIcon.setResource(item.res.requireResource(repo).firstOrNull())
        holder.binding.kpSpeakIcon.setDefaultTintColor(holder.binding.kpSpeakIcon.context.getColorCompat(AppResources.color.colorPrimary_white))
        holder.binding.kpSpeakIcon.setAnimationTintColor(holder.binding.kpSpeakIcon.context.getColorCompat(AppResources.color.colorPrimary_white))
        
        holder.binding.wordLayout.bindModel(buildKpWordViewModel(item.res), false, true)
        holder.binding.wordTrans.text = item.res.translation
        
        holder.binding.kpSpeakIcon.setVisibleOrGone(!editMode)
        holder.binding.kpEditIcon.setVisibleOrGone(editMode)
        if (editMode) {
            updateEditIcon(item.res.uid, holder.binding.kpEditIcon)
        }
        
        holder.binding.root.setOnClickAction {
            if (!editMode) {
                itemCb?.invoke(item.res.uid)
            }
        }
        
        holder.binding.kpEditIcon.setOnClickListener {
            // Marking needs mEditListener set; unmarking skips the call when it is null. The icon
            // is refreshed right away without rebinding the list.
            if (kpsDeleteState.containsKey(item.res.uid)) {
                kpsDeleteState.remove(item.res.uid)
                mEditListener?.onKpEdited(item.res.uid, false)
            } else {
                kpsDeleteState[item.res.uid] = true
                mEditListener!!.onKpEdited(item.res.uid, true)
            }
            updateEditIcon(item.res.uid, holder.binding.kpEditIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordHolder {
        val binding = DataBindingUtil.inflate<ItemPremiumWordListBinding>(
            LayoutInflater.from(parent.context), AppResources.layout.item_premium_word_list, parent, false
        )
        return WordHolder(binding)
    }

    /**
     * Returns the uids of the current items in list order, whatever their marked state.
     */
    fun getAllKpIds(): List<String> {
        return items.mapNotNull { it.res.uid }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<WordItem>) {
        items = data
        notifyDataSetChanged()
    }

    fun setEditMode(enabled: Boolean) {
        // Assigns a new empty map instead of clearing the old one, so a reference held to the
        // previous map keeps the old marks.
        kpsDeleteState = mutableMapOf()
        editMode = enabled;
        notifyDataSetChanged()
    }

    private fun updateEditIcon(kpId: String, button: ImageButton) {
        if (kpsDeleteState[kpId] == true) {
            ViewUtils.setHookIcon(button, true)
        } else {
            ViewUtils.setHookIcon(button, false)
        }
    }

    class WordHolder(val binding: ItemPremiumWordListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Row model wrapping a resource; title, the first-different-title flag and mastery are set by
     * the caller and read during binding.
     */
    class WordItem(val res: ResourceItem) {
        var title: String? = null
        private var firstDiffirentTitle = false
        private var selected: Boolean = false
        var mastery: Float = 0f
        var createAt: Long = 0L

        fun isFirstDifferentTitle(): Boolean = firstDiffirentTitle

        fun setFirstDiffirentTitle(b: Boolean) {
            firstDiffirentTitle = b
        }

        fun isSelected(): Boolean = selected

        fun setSelected(e: Boolean) {
            selected = e
        }
    }

    interface EditListener {
        fun onKpEdited(kpId: String, selected: Boolean)
    }
}
