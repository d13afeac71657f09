/*
 * Shows topic groups as an expandable RecyclerView list on top of the advrecyclerview library,
 * with one extra footer group after the real groups. Each group is drawn as a left or right
 * header, chosen by its groupViewType, and its topics become children whose type depends on their
 * class or, for plain topics, on the parity of flatIndex. Binding flows from the adapter into
 * view-holder hooks (bindGroupState/bindTopic, then the click binders), which wire the three
 * nullable callbacks onto views. The adapter records expansion changes back into each
 * TopicGroup.isExpanded, which the group holders then read to rotate the arrow and pad the header.
 * Topics flagged with answerTopicIconAnimation get a one-off icon animation, and binding clears
 * that flag.
 */
package app.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.dorsara.cn.R
import com.dorsara.cn.widget.TopicProgress

import app.model2.ComicTopic
import app.model2.SceneCourse
import app.model2.StoryCourse
import app.model2.Topic
import app.model2.TopicGroup

import app.config.PrefKeys.pickByTheme
import app.ui.widget.AnimatorFactory
import app.util.TopicImageLoader
import app.util2.dpToPx
import app.util2.hide
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show

import app.databinding.ComicLayoutViewholderBinding
import app.databinding.LeftTopicGroupViewholderBinding
import app.databinding.RightTopicGroupViewholderBinding
import app.databinding.RightTopicViewholderBinding
import app.databinding.ShortCutGroupViewHolderBinding
import app.databinding.StoryTopicViewholderBinding
import app.databinding.TopicFooterBinding
import app.databinding.TopicViewHolderBinding

import entity4.UserStuff
import app.kp.UserDataRepository

/**
 * topic 分组的展示层
 * */
class TopicExpandableAdapter(val context: Context) :
    AbstractExpandableItemAdapter<TopicExpandableAdapter.GroupViewHolder, TopicExpandableAdapter.TopicViewHolder>() {

    init {
        // Group ids are positions and child ids are flatIndex values, so these ids stay valid only
        // while group order and flatIndex values do not change between updates.
        this.setHasStableIds(true)
    }

    /**
     * Callbacks are captured into click listeners at bind time, so changing one only affects
     * holders bound afterwards; a null callback makes the click do nothing.
     */
    var normalTopicCallback: ((Topic) -> Unit)? = null
    var groupInfoCallback: ((TopicGroup) -> Unit)? = null
    var groupClickCallback: ((Int, TopicGroup) -> Unit)? = null

    var doFirstUnIntroTopicAnimator = false

    /**
     * Assigning a new list does not refresh the view by itself; the caller must notify the
     * adapter.
     */
    var data: List<TopicGroup> = listOf()

    override fun getGroupCount(): Int {
        // One more than the number of groups: the last group position is the footer, e.g. 3 groups
        // give a count of 4 with position 3 as the footer.
        return data.size + 1
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return if (groupPosition < data.size) {
            // Only 0 and 1 are accepted by onCreateGroupViewHolder; any other groupViewType throws
            // there.
            data[groupPosition].groupViewType
        } else {
            // Type 12 is reserved for the trailing footer and must not collide with a real
            // groupViewType.
            12
        }
    }


    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The circle alpha and info icon alpha each come from pickByTheme, which is given one
        // value per theme.
        val circleAlpha = pickByTheme(1.0f, 0.6f)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<LeftTopicGroupViewholderBinding>(
                    inflater,
                    R.layout.left_topic_group_viewholder,
                    parent,
                    false
                )
                LeftGroupViewHolder(binding).also {
                    binding.circle1.alpha = circleAlpha
                    binding.circle2.alpha = circleAlpha
                    binding.infoIcon.alpha = pickByTheme(0.5f, 0.8f)
                }
            }
            1 -> {
                val binding = DataBindingUtil.inflate<RightTopicGroupViewholderBinding>(
                    inflater,
                    R.layout.right_topic_group_viewholder,
                    parent,
                    false
                )
                RightGroupViewHolder(binding).also {
                    binding.circle1.alpha = circleAlpha
                    binding.circle2.alpha = circleAlpha
                    binding.infoIcon.alpha = pickByTheme(0.5f, 0.8f)
                }
            }
            12 -> {
                val binding = DataBindingUtil.inflate<TopicFooterBinding>(
                    inflater,
                    R.layout.topic_footer,
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
            else -> {
                // Reached for any group type other than 0, 1 or 12, so new header layouts must be
                // added here too.
                throw Exception("not our support Group ViewType")
            }
        }
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        // The footer position falls outside data and gets no binding at all.
        if (groupPosition < data.size) {
            val group = data[groupPosition]
            holder.bindGroupState(groupPosition, group, viewType)
            holder.bindGroupClick(group, groupInfoCallback)
            holder.bindGroupItemClick(groupPosition, group, groupClickCallback)
        }
    }


    override fun getChildCount(groupPosition: Int): Int {
        // The footer has no children, so getChildId and getChildItemViewType are never asked for
        // its position.
        return if (groupPosition < data.size) data[groupPosition].topics.size else 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // flatIndex serves as the child's stable id, so it must be unique across all groups.
        return if (groupPosition < data.size) data[groupPosition].topics[childPosition].flatIndex.toLong() else -1
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        val topic = data[groupPosition].topics[childPosition]
        return when (topic) {
            is SceneCourse -> 2
            is StoryCourse -> 3
            is ComicTopic -> 4
            else -> {
                // Plain topics alternate by flatIndex, e.g. flatIndex 6 gives 0 (left layout) and
                // 7 gives 1 (right layout), independent of position within the group.
                return topic.flatIndex % 2
            }
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0–4 match the values returned by getChildItemViewType; any other value throws.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<TopicViewHolderBinding>(
                    inflater,
                    R.layout.left_topic_viewholder,
                    parent,
                    false
                )
                LeftTopicViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<RightTopicViewholderBinding>(
                    inflater,
                    R.layout.right_topic_viewholder,
                    parent,
                    false
                )
                RightTopicViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ShortCutGroupViewHolderBinding>(
                    inflater,
                    R.layout.short_cut_group_viewholder,
                    parent,
                    false
                )
                ShortCutViewHolder(binding)
            }
            3 -> {
                val binding =
                    DataBindingUtil.inflate<StoryTopicViewholderBinding>(
                        inflater,
                        R.layout.story_topic_viewholder,
                        parent,
                        false
                    )

                StoryTopicViewHolder(binding)
            }
            4 -> {
                val binding =
                    DataBindingUtil.inflate<ComicLayoutViewholderBinding>(
                        inflater,
                        R.layout.comic_layout_viewholder,
                        parent,
                        false
                    )
                ComicTopicViewHolder(binding)
            }
            else -> {
                throw Exception("not our support Topic ViewType")
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: TopicViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        val topic = data[groupPosition].topics[childPosition]
        topic.title
        // Content is bound before the click listener, and both are reapplied on every bind because
        // holders are recycled across topics.
        holder.bindTopic(topic)
        holder.bindTopicClick(topic, normalTopicCallback)
    }


    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Returning false stops the library from toggling a group when its header is tapped;
        // header taps reach groupClickCallback instead.
        return false
    }


    override fun onHookGroupExpand(groupPosition: Int, fromUser: Boolean): Boolean {
        // Expansion state is written into the model so that bindGroupState can show the arrow and
        // bottom padding for it.
        data[groupPosition]?.isExpanded = true
        // Returning true lets the library go ahead with the expand; onHookGroupCollapse below does
        // the same for collapse.
        return true
    }

    override fun onHookGroupCollapse(groupPosition: Int, fromUser: Boolean): Boolean {
        data[groupPosition]?.isExpanded = false
        return true
    }

    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        return super.getInitialGroupExpandedState(groupPosition)
    }

    /**
     * Base child holder; subclasses override the two bind hooks, and the animator field keeps the
     * running icon animation so a later bind of this recycled holder can end it.
     */
    open class TopicViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {
        var animator: ObjectAnimator? = null
        open fun bindTopic(topic: Topic) {
        }

        open fun bindTopicClick(topic: Topic, clickFunction: ((Topic) -> Unit)?) {

        }

        /**
         * Shared by the left and right topic holders: topicState 0 means greyed title, hidden
         * progress and no animation, and any other state means primary title color, visible
         * progress and an optional one-off icon animation.
         */
        fun bindTopicView(
            topic: Topic,
            titleView: TextView,
            iconView: ImageView,
            progressView: TopicProgress
        ) {
            if (topic.topicState != 0) {
                progressView.show()
                progressView.bindTopic(topic)
                titleView.setTextColor(
                    titleView.context.resolveColorAttr(R.attr.colorTextPrimary)
                )
                // The flag marks a topic whose icon should be animated once; a UserStuff entry for
                // the course-prefixed "intro_next_topic_animation" category is written with
                // "false" before the animation starts.
                if (topic.answerTopicIconAnimation) {
                    UserDataRepository().setStuff(
                        UserStuff(
                            UserStuff.getCourseIdPrefixedCategory(category = "intro_next_topic_animation"),
                            "false"
                        )
                    )
                    // Seven keyframes spread over 2400 ms: the icon pulses to 1.1, then 0.9, then
                    // back to 1.0 in the first half, then turns to 12°, −12° and back to 0° in the
                    // second half.
                    animator = AnimatorFactory.animateWithHolders(
                        iconView,
                        2400,
                        AnimatorFactory.createFloatHolder(
                            View.SCALE_X,
                            1.0f,
                            1.1f,
                            0.9f,
                            1.0f,
                            1.0f,
                            1.0f,
                            1.0f
                        ),
                        AnimatorFactory.createFloatHolder(
                            View.SCALE_Y,
                            1.0f,
                            1.1f,
                            0.9f,
                            1.0f,
                            1.0f,
                            1.0f,
                            1.0f
                        ),
                        AnimatorFactory.createFloatHolder(
                            View.ROTATION,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            12f,
                            -12f,
                            0.0f
                        )
                    )
                    // A repeatCount of 4 plays the cycle 5 times in all, about 12 seconds.
                    animator?.repeatCount = 4
                    // Clearing the flag on the model keeps the animation from starting again when
                    // this topic is rebound or scrolled back into view.
                    topic.answerTopicIconAnimation = false
                    animator?.start()
                } else {
                    // Ends any animation left over from the topic this recycled holder showed
                    // before, so the icon returns to its final scale and rotation.
                    animator?.end()
                }
            } else {
                animator?.end()
                titleView.setTextColor(
                    titleView.context.resolveColorAttr(R.attr.colorGrayPrimary)
                )
                progressView.hide()
            }

            // Every StoryCourse shows the same fixed stories title and not its own title.
            titleView.text = when (topic) {
                is StoryCourse -> {
                    titleView.context.getString(R.string.title_stories)
                }
                else -> {
                    topic.title
                }
            }
        }
    }

    /**
     * Used only for the trailing footer group; the adapter skips binding it, so its hooks stay
     * empty.
     */
    class FooterViewHolder(val binding: TopicFooterBinding) : GroupViewHolder(binding.root) {
        override fun bindGroupState(groupPosition: Int, group: TopicGroup, viewType: Int) {
        }
    }

    /**
     * Base group holder; its three open hooks are called in a fixed order by
     * onBindGroupViewHolder: state, info click, then header click.
     */
    open class GroupViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

        open fun bindGroupState(groupPosition: Int, group: TopicGroup, viewType: Int) {

        }

        open fun bindGroupClick(group: TopicGroup, clickFunction: ((TopicGroup) -> Unit)?) {

        }

        open fun bindGroupItemClick(
            groupPosition: Int,
            group: TopicGroup,
            clickFunction: ((Int, TopicGroup) -> Unit)?
        ) {

        }


        fun bindGroupHeader(
            groupPosition: Int,
            group: TopicGroup,
            titleView: TextView,
            progressView: TextView,
            iconImageView: ImageView
        ) {
            // Done means topicState 2; SceneCourse children are left out of both counts, e.g.
            // [Scene, A=2, B=1, C=2] shows "2 / 3".
            val topicDoneCount = group.topics.filter {
                it !is SceneCourse && it.topicState == 2
            }.size
            val topicTotalCount = group.topics.filter { it !is SceneCourse }.size
            progressView.text = "$topicDoneCount / $topicTotalCount"
            titleView.text = group.title
            // The group position is passed along with the group so the loader can pick an icon by
            // index.
            TopicImageLoader.instance.loadGroupIcon(groupPosition, group, iconImageView)
        }


        /**
         * Expanded groups get 30 dp of bottom padding to separate the header from its children;
         * collapsed groups get none.
         */
        fun applyBottomPadding(vg: ViewGroup, withPadding: Boolean) {
            vg.setPadding(
                vg.paddingLeft,
                vg.paddingTop,
                vg.paddingRight,
                if (withPadding) 30.dpToPx else 0
            )
        }

        /**
         * Only the first group gets 44 dp of top padding; every other group gets none, which also
         * resets a recycled holder that once showed group 0.
         */
        fun applyTopPadding(vg: ViewGroup, groupIndex: Int) {
            vg.setPadding(
                vg.paddingLeft,
                if (groupIndex == 0) 44.dpToPx else 0,
                vg.paddingRight,
                vg.paddingBottom
            )
        }
    }

    class LeftTopicViewHolder(val binding: TopicViewHolderBinding) : TopicViewHolder(binding.root) {
        override fun bindTopic(topic: Topic) {
            // The icon view is bound first, then its inner topicIcon is passed on as the target
            // for the scale and rotation animation.
            binding.icon.bind(topic, topic.color)
            bindTopicView(topic, binding.topicTitle, binding.icon.binding.topicIcon, binding.progressView)
        }

        override fun bindTopicClick(topic: Topic, clickFunction: ((Topic) -> Unit)?) {
            // Only the topicMain area responds to clicks.
            binding.topicMain.setOnClickListener { clickFunction?.invoke(topic) }
        }
    }

    class LeftGroupViewHolder(val binding: LeftTopicGroupViewholderBinding) :
        GroupViewHolder(binding.root) {
        override fun bindGroupState(groupPosition: Int, group: TopicGroup, viewType: Int) {
            // An arrow turned 180° marks an expanded group, using the state written by
            // onHookGroupExpand and onHookGroupCollapse.
            binding.arrowIcon.rotation = if (group.isExpanded) 180.0f else 0.0f
            applyTopPadding(binding.groupMain, groupPosition)
            applyBottomPadding(binding.groupMain, group.isExpanded)
            bindGroupHeader(
                groupPosition,
                group,
                binding.groupTitle,
                binding.topicProgress,
                binding.characterLogo
            )
        }

        override fun bindGroupClick(group: TopicGroup, clickFunction: ((TopicGroup) -> Unit)?) {
            // The info button sends the group to groupInfoCallback, apart from the header tap that
            // goes to groupClickCallback.
            binding.infoBtn.setOnClickListener { clickFunction?.invoke(group) }
        }

        override fun bindGroupItemClick(
            groupPosition: Int,
            group: TopicGroup, clickFunction: ((Int, TopicGroup) -> Unit)?
        ) {
            // The position captured here is the one from bind time, and it is passed to the
            // callback together with the group.
            binding.groupMain.setOnClickListener { clickFunction?.invoke(groupPosition, group) }
        }
    }

    /**
     * Same binding as LeftGroupViewHolder, using the right-hand layout.
     */
    class RightGroupViewHolder(val binding: RightTopicGroupViewholderBinding) :
        GroupViewHolder(binding.root) {
        override fun bindGroupState(groupPosition: Int, group: TopicGroup, viewType: Int) {
            binding.arrowIcon.rotation = if (group.isExpanded) 180.0f else 0.0f
            applyTopPadding(binding.groupMain, groupPosition)

            applyBottomPadding(binding.groupMain, group.isExpanded)
            bindGroupHeader(
                groupPosition,
                group,
                binding.groupTitle,
                binding.topicProgress,
                binding.characterLogo
            )
        }

        override fun bindGroupClick(group: TopicGroup, clickFunction: ((TopicGroup) -> Unit)?) {
            binding.infoBtn.setOnClickListener { clickFunction?.invoke(group) }
        }

        override fun bindGroupItemClick(
            groupPosition: Int,
            group: TopicGroup, clickFunction: ((Int, TopicGroup) -> Unit)?
        ) {
            binding.groupMain.setOnClickListener { clickFunction?.invoke(groupPosition, group) }
        }

    }

    /**
     * Same binding as LeftTopicViewHolder, using the right-hand layout.
     */
    class RightTopicViewHolder(val binding: RightTopicViewholderBinding) :
        TopicViewHolder(binding.root) {
        override fun bindTopic(topic: Topic) {
            binding.icon.bind(topic, topic.color)
            bindTopicView(topic, binding.topicTitle, binding.icon.binding.topicIcon, binding.progressView)
        }

        override fun bindTopicClick(topic: Topic, clickFunction: ((Topic) -> Unit)?) {
            binding.topicMain.setOnClickListener { clickFunction?.invoke(topic) }
        }
    }

    /**
     * Child for SceneCourse topics: it is shown only when topicState is 1, as a skip-level prompt
     * that puts the topic title into the skip_level format string.
     */
    class ShortCutViewHolder(val binding: ShortCutGroupViewHolderBinding) :
        TopicViewHolder(binding.root) {

        override fun bindTopic(topic: Topic) {
            if (topic.topicState == 1) {
                binding.mainView.show()
                binding.titleView.apply {
                    text = String.format(
                        this.context.getString(R.string.skip_level),
                        topic.title
                    )
                }

            } else {
                binding.mainView.hide()
            }
        }

        override fun bindTopicClick(topic: Topic, clickFunction: ((Topic) -> Unit)?) {
            binding.mainView.setOnClickListener {
                // The state is checked again at click time because the listener is set whatever
                // the state, so taps on a topic in any other state do nothing.
                if (topic.topicState == 1) {
                    clickFunction?.invoke(topic)
                }
            }
        }
    }

    /**
     * Child for StoryCourse topics: topicState 0 shows the locked books and figure with a grey
     * title, and any other state shows the unlocked art and progress.
     */
    class StoryTopicViewHolder(val binding: StoryTopicViewholderBinding) :
        TopicViewHolder(binding.root) {
        override fun bindTopic(topic: Topic) {
            if (topic.topicState != 0) {
                binding.progressView.show()
                binding.progressView.bindTopic(topic)
                binding.boy.show()
                binding.lockBoy.hide()
                binding.bgBook.setImageResource(R.drawable.unlock_books)
                binding.topicTitle.setTextColor(
                    binding.topicTitle.context.resolveColorAttr(R.attr.colorTextPrimary)
                )
            } else {
                binding.boy.hide()
                binding.lockBoy.show()
                // The progress view goes through makeInvisible here and not hide, unlike the
                // visible state's counterpart calls.
                binding.progressView.makeInvisible()
                binding.bgBook.setImageResource(R.drawable.lock_books)
                binding.topicTitle.setTextColor(
                    binding.topicTitle.context.resolveColorAttr(R.attr.colorGrayPrimary)
                )
            }
        }

        override fun bindTopicClick(topic: Topic, clickFunction: ((Topic) -> Unit)?) {
            binding.main.setOnClickListener { clickFunction?.invoke(topic) }
        }
    }

    /**
     * Child for ComicTopic topics, with the same locked and unlocked rules as StoryTopicViewHolder
     * on the comic layout.
     */
    class ComicTopicViewHolder(val binding: ComicLayoutViewholderBinding) :
        TopicViewHolder(binding.root) {
        override fun bindTopic(topic: Topic) {
            if (topic.topicState != 0) {
                binding.progressView.show()
                binding.progressView.bindTopic(topic)
                binding.boy.show()
                binding.lockBoy.hide()
                binding.bgBook.setImageResource(R.drawable.unlock_books)
                binding.topicTitle.setTextColor(
                    binding.topicTitle.context.resolveColorAttr(R.attr.colorTextPrimary)
                )
            } else {
                binding.boy.hide()
                binding.lockBoy.show()
                binding.progressView.makeInvisible()
                binding.bgBook.setImageResource(R.drawable.lock_books)
                binding.topicTitle.setTextColor(
                    binding.topicTitle.context.resolveColorAttr(R.attr.colorGrayPrimary)
                )
            }
        }

        override fun bindTopicClick(topic: Topic, clickFunction: ((Topic) -> Unit)?) {
            // Clicks go on mainLayout, not on the root view.
            binding.mainLayout.setOnClickListener { clickFunction?.invoke(topic) }
        }
    }
}
