/*
 * Shows review items as word or grammar cards in a RecyclerView, each with a mastery label and a
 * collect toggle. The set of collected uids is loaded from one of two stores chosen by `from`: HSK
 * word SRS records when it equals "hsk_review", otherwise the difficult knowledge points of the
 * current course. onCreateViewHolder reloads that set and inflates a card by view type, and
 * onBindViewHolder wires the clicks. A tap on a card passes its uid to clickCb, while a tap on
 * collect flips the uid in memory, redraws the icon and calls toggleMark to persist the change.
 */
package app.review.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KpGrammarItemBinding2
import app.databinding.KpWordItemBinding
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model4.ResourceItem
import app.model4.Uniquable
import app.util.CourseManager
import app.util.AppPrefs
import app.util.buildKpWordViewModel
import app.util2.ViewUtils
import app.util2.toHighlightedSpanned as applyColorSpan
import app.util2.getColorCompat
import app.util2.title2
import app.util2.translation
import app.util2.hide
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import java.io.Serializable

class ReviewAdapter(
    var from: String,
    val context: Context,
    var data: List<ReviewData>,
    val masteryMap: Map<String, Float>,
    var clickCb: ((String) -> Unit)?,
) : RecyclerView.Adapter<ReviewAdapter.UidViewHolder>() {
    /**
     * In-memory list of marked uids that the collect icons read. It is replaced on each
     * onCreateViewHolder and each reloadCollectedUids call, and collect clicks add or remove
     * single entries.
     */
    private var collectedUids = mutableListOf<String>()
    private val difficultKpManager = UserDataRepository()
    private val vocabDatabase = ReadingRepository()
    /**
     * Read once when the adapter is built, so toggleMark and the reloads keep using this course
     * id.
     */
    private val userId = CourseManager.getCurrentCourseId()

    /**
     * Sizes the main part at 20dp and the optional sub part at 16dp. For example, main "ab" and
     * sub "cde" give 20dp over 0..2 and 16dp over 2..5. With no sub, the exclusive-inclusive flag
     * lets text appended at the end keep the 20dp size.
     */
    private fun buildTitleSpan(main: String, sub: String?): SpannableStringBuilder {
        val mainLength = main.length
        val subLength = sub?.length ?: 0
        val titleSpan = if (sub != null) {
            SpannableStringBuilder(main + sub).apply {
                setSpan(AbsoluteSizeSpan(20, true), 0, mainLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(16, true), mainLength, mainLength + subLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableStringBuilder(main).also { text ->
                text.setSpan(AbsoluteSizeSpan(20, true), 0, main.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        return titleSpan
    }

    private fun wordItemClick(reviewData: ReviewData, view: View) {
        clickCb?.invoke(reviewData.uid)
    }

    private fun wordCollectClick(word: ResourceItem, holder: UidViewHolder, view: View) {
        // isCollected records the state before the click. An absent uid is added and yields false,
        // so the icon is set to !false, meaning lit.
        val isCollected = if (collectedUids.contains(word.uid)) {
            collectedUids.remove(word.uid)
            true
        } else {
            collectedUids.add(word.uid)
            false
        }
        // The cast holds because the only caller passes a WordViewHolder.
        ViewUtils.setLightningIcon(
            (holder as WordViewHolder).binding.collect,!isCollected
        )
        // toggleMark decides by querying the store, not collectedUids, so the two can only agree
        // if they were in sync before the click.
        toggleMark(word.uid)
    }

    private fun grammarItemClick(reviewData: ReviewData, view: View) {
        clickCb?.invoke(reviewData.uid)
    }

    /**
     * Same flip as wordCollectClick, applied to grammar items and GrammarViewHolder.
     */
    private fun grammarCollectClick(grammar: Uniquable, holder: UidViewHolder, view: View) {
        val isCollected = if (collectedUids.contains(grammar.uid)) {
            collectedUids.remove(grammar.uid)
            true
        } else {
            collectedUids.add(grammar.uid)
            false
        }
        ViewUtils.setLightningIcon(
            (holder as GrammarViewHolder).binding.collect, !isCollected)
        toggleMark(grammar.uid)
    }

    override fun onBindViewHolder(holder: UidViewHolder, position: Int) {
        val item = data[position]
        holder.uid = item.uid
        if (holder is WordViewHolder) {
            holder.binding.mainContainer.setOnClickListener {
                wordItemClick(item, it)
            }
            // With a previous value for this uid in masteryMap, the label animates from it to the
            // current mastery. Otherwise it is set directly.
            masteryMap[item.uid]?.let {
                holder.binding.masteryLabel.animateTo(it, item.getMastery(), true)
            } ?: run {
                holder.binding.masteryLabel.updateLabel(item.getMastery())
            }
            // The word layout, translation, collect listener and icon are bound only when the item
            // carries a word.
            item.word?.let { word ->
                holder.binding.wordLayout.bindModel(
                    buildKpWordViewModel(word),
                    false,
                    true
                )
                holder.binding.wordTrans.setText(word.translation)
                holder.binding.collect.setOnClickListener {
                    wordCollectClick(word, holder, it)
                }
                ViewUtils.setLightningIcon(
                    holder.binding.collect, collectedUids.contains(word.uid))
            }
            // The delete button is hidden for every card in both branches.
            holder.binding.delete.hide()
        } else if (holder is GrammarViewHolder) {
            holder.binding.mainContainer.setOnClickListener {
                grammarItemClick(item, it)
            }
            masteryMap[item.uid]?.let {
                holder.binding.masteryLabel.animateTo(it, item.getMastery(), true)
            } ?: run {
                holder.binding.masteryLabel.updateLabel(item.getMastery())
            }
            holder.binding.delete.hide()
            // The grammar title is drawn with the highlight colour applied through applyColorSpan.
            item.grammar?.let { grammar ->
                holder.binding.grammarTitle.setText(
                    grammar.title2.applyColorSpan(holder.binding.grammarTitle.context.getColorCompat(
                        R.color.colorHighlight
                    ))
                )
                holder.binding.collect.setOnClickListener {
                    grammarCollectClick(grammar, holder, it)
                }
                ViewUtils.setLightningIcon(
                    holder.binding.collect,
                    collectedUids.contains(grammar.uid)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 1 inflates a word card in onCreateViewHolder, and any other value inflates a grammar card.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].itemViewHolderType
    }

    /**
     * The collected set is reloaded here before inflating, so each newly created holder sees the
     * current store contents.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UidViewHolder {
        // load collections from srs
        collectedUids = if (from == "hsk_review") {
            vocabDatabase.getAllHSKWordSRS().map { it.uid }.toMutableList()
        } else {
            difficultKpManager.getDifficultKpMap(userId).keys.toMutableList()
        }
        // This local shadows the `from` property, and the check above still reads the property
        // because it runs before this declaration.
        val from = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val binding: KpWordItemBinding =
                DataBindingUtil.inflate(
                    from, R.layout.layout_kp_word_item_2, parent, false
                )
            return WordViewHolder(binding).apply {
                binding.mainContainer.setBackgroundResource(R.drawable.bg_main_card_btn)
                // 10dp vertical and no horizontal padding inside the card background.
                binding.mainContainer.setPadding(ViewUtils.dpToPx(0), ViewUtils.dpToPx(10), ViewUtils.dpToPx(0), ViewUtils.dpToPx(10))
            }
        } else {
            val binding =
                DataBindingUtil.inflate<KpGrammarItemBinding2>(
                    from, R.layout.layout_kp_grammar_item, parent, false
                )
            return GrammarViewHolder(binding).apply {
                binding.mainContainer.setBackgroundResource(R.drawable.bg_main_card_btn)
                binding.mainContainer.setPadding(ViewUtils.dpToPx(0), ViewUtils.dpToPx(10), ViewUtils.dpToPx(0), ViewUtils.dpToPx(10))
            }
        }
    }

    /**
     * Reads the persisted state and inverts it. On the HSK path the check goes through
     * AppPrefs.isSrsEnabled, and on other paths through the difficult-point DAO for userId. A
     * toast reports the result either way.
     */
    fun toggleMark(uid: String) {
        if (from == "hsk_review") {
            if (AppPrefs.isSrsEnabled(kpId = uid)) {
                vocabDatabase.deprecateHSKSRS(id = uid)
                context.showToastRes(R.string.vocab_removed, true)
            } else {
                vocabDatabase.addHSKSRSOrEarseSRSFlag(id = uid, useForSentence = null)
                context.showToastRes(R.string.vocab_added, true)
            }
        } else {
            if (difficultKpManager.getDifficultKpDao().isDifficultKpExist(userId, uid)) {
                difficultKpManager.deleteDifficult(userId, uid)
                context.showToastRes(R.string.difficult_points_cancelled, true)
            } else {
                difficultKpManager.addDifficult(userId, uid)
                context.showToastRes(R.string.difficult_points_marked, true)
            }
        }
    }

    /**
     * Uses the same load as onCreateViewHolder, then notifyDataSetChanged rebinds every row so the
     * icons match the stores.
     */
    fun reloadCollectedUids() {
        collectedUids = if (from == "hsk_review") {
            vocabDatabase.getAllHSKWordSRS().map { it.uid }.toMutableList()
        } else {
            difficultKpManager.getDifficultKpMap(userId).keys.toMutableList()
        }
        notifyDataSetChanged()
    }

    class ReviewData(
        val uid: String, val title: String, val subTitle: String?,
        var divider: Boolean = false,
        val itemViewHolderType: Int = 1
    ) : Serializable {
        var mastery: Float? = null
        var word: ResourceItem? = null
        var grammar: Uniquable? = null
        /**
         * Defaults to a value that sends getMastery to SRSRepository unless set to "hsk_review".
         */
        var from = "ai_review"
        /**
         * Reads the repository on the first call only. A missing record yields 0f, which is cached
         * as non-null, so later calls return it without querying again.
         */
        fun getMastery(): Float {
            if (mastery == null) {
                mastery = if (from == "hsk_review") {
                    ReadingRepository().getHSKWordSRS(uid = uid)?.getMastery() ?: 0f
                } else {
                    SRSRepository().getSRSMap(CourseManager.getCurrentCourseId())[uid]?.getMastery() ?: 0f
                }
            }
            return mastery ?: 0f
        }
    }

    open class UidViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Starts empty and is set to the item's uid in onBindViewHolder.
         */
        var uid = ""
    }

    /**
     * Keeps the word binding so bind code can reach its views without looking them up.
     */
    class WordViewHolder(binding: KpWordItemBinding): UidViewHolder(binding.root) {
        val binding: KpWordItemBinding
        init {
            this.binding = binding
        }
    }

    /**
     * Keeps the grammar binding, mirroring WordViewHolder.
     */
    class GrammarViewHolder(binding: KpGrammarItemBinding2):
        UidViewHolder(binding.root) {
        val binding: KpGrammarItemBinding2
        init {
            this.binding = binding
        }
    }
}
