/*
 * Feeds an expandable two-level list in which each group row is a topic and its children are word
 * rows or grammar rows, chosen per group by TopicGroup.type. The caller supplies the groups
 * through setItems. Two LiveData sources, observed under lifecycleOwner, refresh shared state: the
 * review cards behind the mastery labels, and the collected ids, which are re-read from
 * UserDataRepository whenever refreshFlag emits. Taps flip expanded, selected or collected state
 * in place, update the tapped views directly and then report through the nullable callback
 * properties. The library's own touch-driven expand is refused, so the header look follows
 * TopicGroup.isExpanded as changed by toggleExpand.
 */
package app.review.adapter

import android.animation.Keyframe
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.widget.MasteryLabel
import app.model2.ReviewCard
import app.model2.Topic
import app.model4.ResourceItem
import app.model4.Uniquable
import app.model6.TopicTheme
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.TopicImageLoader
import app.util.buildKpWordViewModel
import app.util2.translation
import app.util2.title2
import app.util2.hide
import app.util2.show
import app.config.PrefKeys.pickByTheme
import app.ui.widget.AnimatorFactory
import app.ui.widget.PremiumPurchaseNavigator
import app.databinding.KpGrammarItemBinding2
import app.databinding.KpWordItemBinding2
import app.databinding.TopicedKpTopicItemBinding
import app.util2.setVisibleOrGone
import app.util2.setOnClickAction
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.toHighlightedSpanned as toHighlightedText
import app.util2.setLightningIcon
import app.util2.setHookIcon

/**
 * Only the emissions of refreshFlag matter, not its value; liveMap supplies review cards keyed by
 * uid, and lifecycleOwner scopes both observers registered in init.
 */
class KpTopicAdapter(
    val lifecycleOwner: LifecycleOwner,
    val refreshFlag: MutableLiveData<Boolean>,
    val liveMap: MutableLiveData<Map<String, ReviewCard>>,
) :
    AbstractExpandableItemAdapter<KpTopicAdapter.GroupViewHolder, KpTopicAdapter.BaseViewHolder>() {
    /**
     * Receives a uid and a flag that is true when the tap removed that uid from collectedIds and
     * false when it added it.
     */
    var onKpCollectCallback: ((String, Boolean) -> Unit)? = null

    var onKpItemClickCallback: ((String) -> Unit)? = null

    /**
     * Invoked after isSelect has been flipped, so the group passed in already carries its new
     * selection state.
     */
    var onTopicSelectCallback: ((TopicGroup) -> Unit)? = null

    /**
     * Invoked with the group position and the group after isExpanded has been flipped; this
     * adapter adds or removes no child rows itself.
     */
    var onTopicClickCallback: ((Int, TopicGroup) -> Unit)? = null

    // 内部数据类，用于统一管理 Topic 和 Kp
    class TopicGroup(
        val topic: Topic
    ) {
        /**
         * Both flags are changed in place by taps, so they last across rebinds only while the
         * caller keeps passing the same TopicGroup objects.
         */
        var isSelect = false
        var isExpanded = false
        /**
         * Also serves as the view type of every child in the group: 1 inflates word rows, 2
         * inflates grammar rows, and any other value makes onCreateChildViewHolder throw.
         */
        var type: Int = 1 // 默认为单词类型
        var children: List<ChildItem> = emptyList()

        // Locked when no non-pro lesson of type 2 exists and the user has no full access
        fun isLocked(): Boolean {
            // Example: if the only type-2 lesson returns isPro() 1, the topic is locked unless
            // AuthManager.isAlwaysEnabled() is true; if that lesson returns null or 0, the topic
            // is unlocked for everyone.
            return topic
                .lessons.any {
                    it.lessonType == 2 && (it.isPro() == null || it.isPro() == 0)
                }
                .not() && AuthManager.isAlwaysEnabled().not()
        }
    }

    class ChildItem {
        /**
         * A word row reads only word and a grammar row reads only grammar; if the field it reads
         * is null, the row still gets its background and hidden delete button but no content or
         * listeners.
         */
        var word: ResourceItem? = null
        var grammar: Uniquable? = null

        /**
         * Returned as the stable child id, so two children in one group with the same value would
         * be treated by the RecyclerView as the same item.
         */
        var flatIndex: Int = 0
    }

    // 数据源
    private var items: List<TopicGroup> = emptyList()

    /**
     * Replaced wholesale by each liveMap emission; any uid missing from it is shown with mastery
     * 0.
     */
    private var masteryMap = emptyMap<String, ReviewCard>()
    /**
     * Starts empty, so no row shows as collected until refreshFlag first emits; after that,
     * collect taps edit this list locally.
     */
    private var collectedIds = mutableListOf<String>()

    init {
        // Group ids are positions and child ids are flatIndex values, so ids stay stable only
        // while the order of the groups does not change between notifications.
        setHasStableIds(true)
        // Any emission, true or false, reloads the collected ids; LiveData delivers a value it
        // already holds once the owner is started.
        refreshFlag.observe(lifecycleOwner) { reloadDifficultIds() }
        var i = 0
        liveMap.observe(lifecycleOwner) { cards ->
            i++
            masteryMap = cards!!
            // A full refresh, because any visible row may be showing a mastery that has just
            // changed.
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps a reference to the caller's list and redraws every row; later changes made by the
     * caller to that list are not noticed until another notify.
     */
    fun setItems(data: List<TopicGroup>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getChildCount(groupPosition: Int): Int {
        return items[groupPosition].children.size
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val child = items[groupPosition].children[childPosition]
        return child.flatIndex.toLong()
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return items[groupPosition].type
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        return super.getInitialGroupExpandedState(groupPosition)
    }

    /**
     * Both child kinds use the rounded bottom card for the last child and the middle card for the
     * others, so an open group reads as one card under the header's upper background. Example:
     * with three children, positions 0 and 1 get the middle drawable and position 2 gets the
     * bottom one.
     */
    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        val topic = items[groupPosition].topic
        val color = topic.color
        val child = items[groupPosition].children[childPosition]
        when (holder) {
            is WordViewHolder -> {
                val resourceItem = child.word
                val delete = holder.binding.deleteButton
                delete.hide()
                if (childPosition == items[groupPosition].children.lastIndex) {
                    holder.binding.contentContainer.setBackgroundResource(
                        pickByTheme(R.drawable.bg_card_bottom, R.drawable.bg_card_bottom_dark)
                    )
                } else {
                    holder.binding.contentContainer.setBackgroundResource(
                        pickByTheme(R.drawable.bg_card_middle, R.drawable.bg_card_middle_dark)
                    )
                }
                if (resourceItem != null) {
                    val masteryLabel = holder.binding.masteryLabel
                    masteryLabel.bindMasteryLabel(masteryMap[resourceItem.uid])
                    holder.binding.wordTrans.text =
                        resourceItem.translation
                    holder.binding.wordLayout.apply {
                        bindModel(buildKpWordViewModel(resourceItem), false, true)

                    }
                    // Listeners are set again on every bind, so a recycled holder always acts on
                    // the item it currently shows.
                    holder.binding.iconLayout.setOnClickListener { onWordItemClick(resourceItem, it) }
                    holder.binding.collectButton.setOnClickListener {
                        onWordCollectClick(
                            resourceItem,
                            holder,
                            it
                        )
                    }
                    // The icon reflects membership in collectedIds at bind time; a collect tap
                    // later updates it directly without a rebind.
                    holder.binding.collectButton.setLightningIcon(resourceItem.uid in collectedIds)
                }
            }

            is GrammarViewHolder -> {
                val uniquable = child.grammar
                val delete = holder.binding.delete
                delete.hide()
                if (childPosition == items[groupPosition].children.lastIndex) {
                    holder.binding.contentContainer.setBackgroundResource(
                        pickByTheme(R.drawable.bg_card_bottom, R.drawable.bg_card_bottom_dark)
                    )
                } else {
                    holder.binding.contentContainer.setBackgroundResource(
                        pickByTheme(R.drawable.bg_card_middle, R.drawable.bg_card_middle_dark)
                    )
                }

                // Same flow as the word branch, except the title is highlighted with
                // colorHighlight and the whole main container takes the item tap.
                if (uniquable != null) {
                    holder.binding.grammarTitle.text =
                        uniquable.title2.toHighlightedText(getColorCompat(holder.binding.grammarTitle.context, R.color.colorHighlight))
                    holder.binding.mainContainer.setOnClickListener {
                        onGrammarItemClick(
                            uniquable,
                            it
                        )
                    }
                    holder.binding.delete.hide()
                    holder.binding.collect.setOnClickListener {
                        onGrammarCollectClick(
                            uniquable,
                            holder,
                            it
                        )
                    }
                    holder.binding.collect.setLightningIcon(uniquable.uid in collectedIds)
                    holder.binding.masteryLabel.bindMasteryLabel(masteryMap[uniquable.uid])
                }
            }
        }
    }

    /**
     * Lock state is recomputed from the topic on every bind. A locked topic shows a gray
     * background, a gray title and the premium icon, hides the select and expand controls, and
     * turns both tap targets into a jump to the purchase screen.
     */
    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        val data = items[groupPosition]
        val color = data.topic.color
        val topic = data.topic
        holder.binding.topicTitle.text = topic.title

        // A locked topic passes 0 as the image state and an unlocked one passes null.
        TopicImageLoader.instance.loadTopicWithState(topic, holder.binding.topicIcon, if (data.isLocked()) 0 else null)

        if(!data.isLocked()) {
            val topicTheme = TopicTheme.forType(topic.color)
            holder.binding.topicBg.setBackgroundResource(topicTheme.colorHoloResId)
        } else {
            holder.binding.topicBg.setBackgroundColor(Color.parseColor(pickByTheme("#f0f0f0", "#666666")))
        }

        if (data.isLocked()) {
            holder.binding.topicSelect.hide()
            holder.binding.topicExpand.hide()
            holder.binding.vipIcon.show()
            holder.binding.topicTitle.setTextColor(holder.binding.topicTitle.context.resolveColorAttr(R.attr.colorGrayPrimary))
        } else {
            holder.binding.topicSelect.show()
            holder.binding.topicExpand.show()
            holder.binding.vipIcon.hide()
            holder.binding.topicTitle.setTextColor(holder.binding.topicTitle.context.resolveColorAttr(R.attr.colorTextPrimary))
        }
        holder.binding.topicSelect.setOnClickListener {
            onTopicSelectClick(data, holder, it)
        }
        // The whole header and the arrow share one action, and the animation flag is always true
        // here.
        holder.binding.bgLayout.setOnClickAction {
            if (data.isLocked()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
            } else {
                toggleExpand(data, groupPosition, holder, true)
            }
        }
        holder.binding.topicExpand.setOnClickAction {
            if (data.isLocked()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
            } else {
                toggleExpand(data, groupPosition, holder, true)
            }
        }
        // Applies the resting look for the current expanded state; the rotation is set directly so
        // a recycled holder never keeps another group's arrow angle.
        holder.binding.divider.setVisibleOrGone(data.isExpanded)
        if (data.isExpanded) {
            holder.binding.bgLayout.setBackgroundResource(
                pickByTheme(
                    R.drawable.bg_card_upper,
                    R.drawable.bg_card_upper_dark
                )
            )
            holder.binding.topicExpand.rotation = 180f
        } else {
            holder.binding.bgLayout.setBackgroundResource(
                pickByTheme(
                    R.drawable.bg_card_whole,
                    R.drawable.bg_card_whole_dark
                )
            )
            holder.binding.topicExpand.rotation = 0f
        }
        holder.binding.topicSelect.setHookIcon(data.isSelect)
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Returning false refuses every expand or collapse the library would start from a touch,
        // which leaves expansion to toggleExpand and the caller.
        return false
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> WordViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_kp_word_item,
                    parent,
                    false
                )
            )

            2 -> GrammarViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_kp_grammar_item,
                    parent,
                    false
                )
            )

            else -> {
                // Reached when a group's type is neither 1 nor 2.
                throw Exception("not our support Topic ViewType")
            }
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.topiced_kp_topic_item,
                parent,
                false
            )
        )
    }

    /**
     * Common base type so that word and grammar holders can share the adapter's single child
     * holder type.
     */
    open class BaseViewHolder(itemView: View) :
        AbstractExpandableItemViewHolder(itemView)

    class GrammarViewHolder(val binding: KpGrammarItemBinding2) : BaseViewHolder(binding.root)


    class GroupViewHolder(val binding: TopicedKpTopicItemBinding) : AbstractExpandableItemViewHolder(binding.root)

    class WordViewHolder(val binding: KpWordItemBinding2) : BaseViewHolder(binding.root)

    /**
     * A missing card shows as mastery 0 instead of hiding the label.
     */
    private fun MasteryLabel.bindMasteryLabel(card: ReviewCard?) {
        if (card != null) {
            updateLabel(card.getMastery())
        } else {
            updateLabel(0f)
        }
    }

    private fun toggleExpand(
        data: TopicGroup,
        groupPosition: Int,
        holder: GroupViewHolder,
        withAnimation: Boolean
    ) {
        animateExpand(data, groupPosition, holder, withAnimation)
    }

    private fun reloadDifficultIds() {
        // Reads the ids for whichever course is current when refreshFlag emits, replacing any
        // edits made earlier by collect taps.
        collectedIds = UserDataRepository().getDifficultIds(CourseManager.getCurrentCourseId()).toMutableList()
        notifyDataSetChanged()
    }

    private fun onWordItemClick(word: ResourceItem, view: View) {
        onKpItemClickCallback?.invoke(word.uid)
    }

    private fun onWordCollectClick(word: ResourceItem, holder: BaseViewHolder, view: View) {
        // select is true when the uid was already collected and is now removed, and false when it
        // is newly added; the icon gets !select, which is the new membership. Example: tapping an
        // uncollected word adds its uid, sets select to false, lights the icon and reports (uid,
        // false).
        val select = if (word.uid in collectedIds) {
            collectedIds.remove(word.uid)
            true
        } else {
            collectedIds.add(word.uid)
            false
        }
        (holder as WordViewHolder).binding.collectButton.setLightningIcon(!select)
        onKpCollectCallback?.invoke(word.uid, select)
    }

    private fun onGrammarItemClick(grammar: Uniquable, view: View) {
        onKpItemClickCallback?.invoke(grammar.uid)
    }

    private fun onGrammarCollectClick(grammar: Uniquable, holder: BaseViewHolder, view: View) {
        // Mirrors onWordCollectClick for grammar rows, with the same meaning for the reported
        // flag.
        val select = if (grammar.uid in collectedIds) {
            collectedIds.remove(grammar.uid)
            true
        } else {
            collectedIds.add(grammar.uid)
            false
        }
        (holder as GrammarViewHolder).binding.collect.setLightningIcon(!select)
        onKpCollectCallback?.invoke(grammar.uid, select)
    }

    /**
     * Flips isExpanded before anything else, so both the callback and the new header look see the
     * new state; it changes only the header views and calls no notify method.
     */
    private fun animateExpand(
        data: TopicGroup, groupPosition: Int,
        holder: GroupViewHolder,
        withAnimation: Boolean
    ) {
        // Toggle expanded state
        data.isExpanded = !data.isExpanded
        onTopicClickCallback?.invoke(groupPosition, data)

        holder.binding.divider.setVisibleOrGone(data.isExpanded)
        if (data.isExpanded) {
            holder.binding.bgLayout.setBackgroundResource(
                pickByTheme(
                    R.drawable.bg_card_upper,
                    R.drawable.bg_card_upper_dark
                )
            )
            // The end angle is set first; with animation on, the 200 ms keyframe animator then
            // runs the arrow from 0 to 180 degrees.
            holder.binding.topicExpand.rotation = 180f
            if (withAnimation) {
                val rotate1 = Keyframe.ofFloat(0f, 0f)         // progress=0 → 自旋 0°
                val rotate2 = Keyframe.ofFloat(1f, 180f)       // progress=1 → 自旋 180°
                AnimatorFactory.rotateWithKeyframes(
                    200,
                    holder.binding.topicExpand,
                    rotate1, rotate2
                ).start()
            } else {
                holder.binding.topicExpand.rotation = 180f
            }
        } else {
            holder.binding.bgLayout.setBackgroundResource(
                pickByTheme(
                    R.drawable.bg_card_whole,
                    R.drawable.bg_card_whole_dark
                )
            )
            if (withAnimation) {
                // On collapse the keyframes run the other way, from 180 back to 0 degrees, over
                // the same 200 ms.
                val rotate1 = Keyframe.ofFloat(0f, 180f)         // progress=0 → 自旋 180°
                val rotate2 = Keyframe.ofFloat(1f, 0f)       // progress=1 → 自旋 0°
                AnimatorFactory.rotateWithKeyframes(
                    200,
                    holder.binding.topicExpand,
                    rotate1, rotate2
                ).start()
            } else {
                holder.binding.topicExpand.rotation = 0f
            }
        }
    }

    /**
     * Only reachable on unlocked groups, because the select control is hidden on locked ones; the
     * hook icon is updated directly instead of waiting for a rebind.
     */
    private fun onTopicSelectClick(data: TopicGroup, holder: GroupViewHolder, view: View) {
        // Toggle selection state
        data.isSelect = !data.isSelect
        onTopicSelectCallback?.invoke(data)
        (holder.binding.topicSelect).setHookIcon(data.isSelect)
    }
}
