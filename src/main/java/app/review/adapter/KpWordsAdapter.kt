/*
 * Shows a flat list of ListItem in two view types: word rows (WordData) and one preview row for
 * locked words (LockedWordData). The collected state of each row comes from the difficult-kp map
 * of the current course, which is reread on every setData and reloadCollected. Between reloads,
 * taps toggle that state locally and report it to collectCallback. The caller sets the three
 * callbacks; the adapter only invokes them with the row's uid.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KpWordItemBinding2
import app.databinding.LocedKpWordItemBinding
import app.kp.UserDataRepository
import app.model4.ResourceItem
import app.ui.widget.PremiumPurchaseNavigator
import app.util.CourseManager
import app.util.buildKpWordViewModel
import app.util2.hide
import app.util2.setLightningIcon
import app.util2.show
import app.util2.translation
import com.dorsara.cn.R

/**
 * The word counterpart of KpGrammarsAdapter for the mastery and difficult lists. With
 * needCheckable each row has the collect (difficult) button, otherwise the delete button. Locked
 * words come last as one row that previews two of them and opens the purchase.
 */
class KpWordsAdapter(private val needCheckable: Boolean = true) :
    RecyclerView.Adapter<KpWordsAdapter.ItemViewHolder>(), GrammarAdapterCallbacks {

    /**
     * Base of the row models; the view type is chosen from the runtime class of each item.
     */
    open class ListItem

    /**
     * mastery is passed unchanged to MasteryLabel.updateLabel.
     */
    class WordData(val word: ResourceItem, val mastery: Float) : ListItem()

    /**
     * Only the first two words are shown, however many the list holds.
     */
    class LockedWordData(val words: List<WordData>) : ListItem()

    open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class WordViewHolder(val binding: KpWordItemBinding2) : ItemViewHolder(binding.root)

    class LockedViewHolder(val binding: LocedKpWordItemBinding) : ItemViewHolder(binding.root)

    private var items = listOf<ListItem>()
    /**
     * Replaced by the map's keys on each reload and changed in place by collect taps.
     */
    private var collectedUids = mutableListOf<String>()
    private var collectCallback: ((String, Boolean) -> Unit)? = null
    private var selectCallback: ((String) -> Unit)? = null
    /**
     * Unlike the other two callbacks, this one is a public property; its button is only visible
     * when needCheckable is false.
     */
    var deleteCb: ((String) -> Unit)? = null

    override fun setCollectCallback(cb: (String, Boolean) -> Unit) {
        collectCallback = cb
    }

    override fun setSelectCallback(cb: (String) -> Unit) {
        selectCallback = cb
    }

    fun setData(data: List<ListItem>) {
        items = data
        reloadCollected()
    }

    fun reloadCollected() {
        // Call this after the difficult list changes elsewhere; it rereads the repository and
        // redraws every row.
        collectedUids = UserDataRepository().getDifficultKpMap(CourseManager.getCurrentCourseId()).keys.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Must agree with the viewType check in onCreateViewHolder: 2 gives the locked layout, and
     * anything else gives a word row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is LockedWordData) 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 2) {
            LockedViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_loced_kp_word_item, parent, false))
        } else {
            WordViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_kp_word_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is WordViewHolder -> {
                // The cast relies on getItemViewType having given this holder type only for
                // WordData.
                val wordData = items[position] as WordData
                val b = holder.binding
                bindWord(b.wordLayout, b.wordTrans, b.masteryLabel, wordData)
                if (needCheckable) {
                    b.deleteButton.hide()
                    b.collectButton.show()
                } else {
                    b.deleteButton.show()
                    b.collectButton.hide()
                }
                b.mainContainer.setOnClickListener { selectCallback?.invoke(wordData.word.uid) }
                b.deleteButton.setOnClickListener { deleteCb?.invoke(wordData.word.uid) }
                // The callback gets the state before the tap, as in KpGrammarsAdapter.
                b.collectButton.setOnClickListener {
                    val wasCollected = collectedUids.contains(wordData.word.uid)
                    // For example, if the uid is not in the list, wasCollected is false: the uid
                    // is added, the icon lights up, and the callback receives (uid, false).
                    if (wasCollected) collectedUids.remove(wordData.word.uid) else collectedUids.add(wordData.word.uid)
                    b.collectButton.setLightningIcon(!wasCollected)
                    collectCallback?.invoke(wordData.word.uid, wasCollected)
                }
                // Set on every bind, because recycled holders still carry the icon of their last
                // row.
                b.collectButton.setLightningIcon(collectedUids.contains(wordData.word.uid))
            }

            is LockedViewHolder -> {
                val d = items[position] as LockedWordData
                val b = holder.binding
                b.collapseText.text = b.collapseText.context.getString(R.string.premium_content)
                b.mainContainer.setOnClickListener { PremiumPurchaseNavigator.openDiscountPurchase() }
                // The preview row has no per-word actions: all four buttons are hidden.
                listOf(b.deleteButton, b.deleteButton2, b.collectButton, b.collectButton2).forEach { it.hide() }
                // With an empty word list, nothing is bound in the first slot.
                d.words.getOrNull(0)?.let { bindWord(b.wordLayout, b.wordTrans, b.masteryLabel, it) }
                val second = d.words.getOrNull(1)
                if (second == null) {
                    b.contentContainer2.hide()
                } else {
                    // It is shown again explicitly because a recycled holder may have hidden it
                    // for a single-word row.
                    b.contentContainer2.show()
                    bindWord(b.wordLayout2, b.wordTrans2, b.masteryLabel2, second)
                }
            }
        }
    }

    private fun bindWord(
        layout: com.dorsara.cn.widget.WordLayout,
        trans: com.dorsara.cn.widget.YSTextview,
        label: com.dorsara.cn.widget.MasteryLabel,
        wordData: WordData
    ) {
        layout.bindModel(buildKpWordViewModel(wordData.word), false, true)
        trans.text = wordData.word.translation
        label.updateLabel(wordData.mastery)
    }
}
