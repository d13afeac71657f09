/*
 * Shows a RecyclerView list that mixes plain grammar rows with locked rows, and each locked row
 * previews up to two grammars behind a premium prompt. setData replaces the rows and reloads
 * collectedUids, the keys of the current course's difficult map, which every bind reads to set
 * each lightning icon; loadCollectedUids refreshes only that list. Row taps, collect toggles and
 * delete taps are passed to callbacks the host sets beforehand. editMode decides whether collect
 * or delete buttons are shown.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.CourseManager
import app.ui.widget.PremiumPurchaseNavigator
import app.config.PrefKeys
import app.kp.UserDataRepository
import app.model4.Uniquable
import app.util2.dp
import app.util2.getColorCompat
import app.util2.title2
import app.util2.toHighlightedSpanned as highlightText
import app.util2.hide
import app.util2.setLightningIcon
import app.util2.show
import app.databinding.KpGrammarItemBinding2
import app.databinding.LocedKpGrammarItemBinding
import com.dorsara.cn.R

/**
 * editMode true shows the collect buttons and hides the delete buttons in both row kinds; false
 * does the reverse.
 */
class KpGrammarsAdapter(private var editMode: Boolean = true): RecyclerView.Adapter<KpGrammarsAdapter.ReviewViewHolder>(), GrammarAdapterCallbacks {


    open class ReviewItem

    open class ReviewViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)

    class GrammarViewHolder(val binding: KpGrammarItemBinding2) : ReviewViewHolder(binding.root)

    class LockedViewHolder(val binding: LocedKpGrammarItemBinding) : ReviewViewHolder(binding.root)

    class GrammarData(val grammar: Uniquable, val mastery: Float) : ReviewItem()

    /**
     * One locked row; only its first two grammars are drawn, and any further entries are not
     * shown.
     */
    class LockedGrammarData(val grammars: List<GrammarData>) : ReviewItem()

    private var items = listOf<ReviewItem>()

    /**
     * Replaces all rows and redraws the whole list; hasGrammarHeader starts true only when the
     * first row is a plain grammar, and it later sets the locked rows' top margin.
     */
    fun setData(data: List<ReviewItem>) {
        hasGrammarHeader = false
        items = data
        if (data.firstOrNull() is GrammarData) {
            hasGrammarHeader = true
        }
        /**
         * Reads the difficult map's keys for the current course afresh on each call, so local
         * toggles made before are replaced by the stored state.
         */
        val collectedUids = UserDataRepository().getDifficultKpMap(CourseManager.getCurrentCourseId()).map { it.key }.toMutableList()
        this.collectedUids = collectedUids
        notifyDataSetChanged()
    }

    private var hasGrammarHeader = false

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val data = items[position]
        if (holder is GrammarViewHolder) {
            val grammarData = data as GrammarData
            // Binding any plain row also sets the flag, so a locked row bound afterwards gets the
            // 50dp margin even when the list starts with a locked row.
            hasGrammarHeader = true
            if (editMode) {
                holder.binding.delete.hide()
                holder.binding.collect.show()
            } else {
                holder.binding.delete.show()
                holder.binding.collect.hide()
            }
            holder.binding.delete.setOnClickListener {
                deleteCb?.invoke(grammarData.grammar.uid)
            }
            holder.binding.grammarTitle.text = grammarData.grammar.title2.highlightText(holder.binding.grammarTitle.context.getColorCompat(R.color.colorHighlight))
            holder.binding.masteryLabel.updateLabel(grammarData.mastery)

            holder.binding.mainContainer.setOnClickListener {
                selectCallback?.invoke(grammarData.grammar.uid)
            }

            holder.binding.collect.setOnClickListener {
                // Changes local membership first; the icon then shows the new state while the
                // callback gets the state before the tap: an uncollected uid is added, the icon
                // turns on and the callback receives (uid, false).
                val isCollected = collectedUids.contains(grammarData.grammar.uid)
                if (isCollected) {
                    collectedUids.remove(grammarData.grammar.uid)
                } else {
                    collectedUids.add(grammarData.grammar.uid)
                }
                holder.binding.collect.setLightningIcon(!isCollected)
                collectCallback?.invoke(grammarData.grammar.uid, isCollected)
            }
            // Set on every bind because holders are recycled and may still show another row's
            // icon.
            holder.binding.collect.setLightningIcon(collectedUids.contains(grammarData.grammar.uid))

        } else if (holder is LockedViewHolder) {
            val d = data as LockedGrammarData
            val layoutParams = holder.binding.contentLayout.layoutParams as FrameLayout.LayoutParams
            // Leaves 50dp above the locked content when the header flag is set, and none
            // otherwise.
            layoutParams.topMargin = if (hasGrammarHeader) 50.dp else 0.dp
            holder.binding.collapseText.text = holder.binding.collapseText.context.getString(R.string.premium_content)
            if (editMode) {
                holder.binding.deleteButton.hide()
                holder.binding.deleteButton2.hide()
                holder.binding.collectButton.show()
                holder.binding.collectButton2.show()
            } else {
                holder.binding.deleteButton.show()
                holder.binding.deleteButton2.show()
                holder.binding.collectButton.hide()
                holder.binding.collectButton2.hide()
            }
            // A tap anywhere on a locked row opens the discount purchase screen instead of
            // selecting a grammar.
            holder.binding.mainContainer.setOnClickListener {
                PremiumPurchaseNavigator.openDiscountPurchase()
            }
            // With zero or one grammar the second preview slot is hidden; with zero, the first
            // slot keeps whatever it was last bound with.
            if (d.grammars.size < 2) {
                holder.binding.contentContainer2.hide()
                d.grammars.firstOrNull()?.let { bindPreviewGrammar(holder, it) }
            } else {
                holder.binding.contentContainer2.show()
                d.grammars.firstOrNull()?.let {
                    bindPreviewGrammar(holder, it)
                }
                d.grammars.getOrNull(1)?.let {
                    holder.binding.grammarTitle2.text = it.grammar.title2.highlightText(holder.binding.grammarTitle.context.getColorCompat(R.color.colorHighlight))
                    holder.binding.masteryLabel2.updateLabel(it.mastery)
                    holder.binding.collectButton2.setLightningIcon(collectedUids.contains(it.grammar.uid))
                }
            }
        }
    }

    /**
     * Fills the first preview slot of a locked row with its title, mastery label and collect icon
     * state.
     */
    private fun bindPreviewGrammar(holder: LockedViewHolder, grammar: GrammarData) {

        holder.binding.grammarTitle.text = grammar.grammar.title2.highlightText(holder.binding.grammarTitle.context.getColorCompat(R.color.colorHighlight))
        holder.binding.masteryLabel.updateLabel(grammar.mastery)
        holder.binding.collectButton.setLightningIcon(collectedUids.contains(grammar.grammar.uid))
    }

    override fun setCollectCallback(cb: (String, Boolean) -> Unit) {
        this.collectCallback = cb
    }

    /**
     * Receives the uid and whether it was collected before the tap; while null, taps only change
     * local state.
     */
    private var collectCallback: ((String, Boolean) -> Unit)? = null

    override fun setSelectCallback(cb: (String) -> Unit) {
        this.selectCallback = cb
    }

    private var selectCallback: ((String) -> Unit)? = null

    /**
     * Called with the row's uid when a plain row's delete button is tapped; nothing happens while
     * it is null.
     */
    var deleteCb:  ((String) -> Unit)? = null

    /**
     * Uids from the current course's difficult map; because it is a List, each contains check
     * scans it.
     */
    private var collectedUids = mutableListOf<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 1 for plain grammar rows and 2 for locked rows; any other ReviewItem gives -1, and
     * onCreateViewHolder throws on that.
     */
    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        return when (data) {
            is GrammarData -> 1
            is LockedGrammarData -> 2
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<KpGrammarItemBinding2>(inflater, R.layout.layout_kp_grammar_item, parent, false)
                GrammarViewHolder(binding).also {
                    // Picks one of two card backgrounds through PrefKeys.pickByTheme once per
                    // created holder, not on each bind.
                    it.binding.contentContainer.setBackgroundResource(PrefKeys.pickByTheme(R.drawable.bg_card_whole, R.drawable.bg_card_whole_dark))
                }
            }
            2 -> {
                val binding = DataBindingUtil.inflate<LocedKpGrammarItemBinding>(inflater, R.layout.layout_loced_kp_grammar_item, parent, false)
                LockedViewHolder(binding)
            }
            else -> throw Exception("not our support viewType $viewType")
        }
    }

    /**
     * Reloads the collected uids without changing the rows, then redraws every row.
     */
    fun loadCollectedUids() {
        val collectedUids = UserDataRepository().getDifficultKpMap(CourseManager.getCurrentCourseId()).map { it.key }.toMutableList()
        this.collectedUids = collectedUids
        notifyDataSetChanged()
    }
}
