/*
 * Shows a selectable list of topics, each with its sentence count, icon and a locked or unlocked
 * look. Callers set data and topicSelectCallback. A tap on a row flips the item's isSelected flag,
 * refreshes the hook icon and passes the item to the callback. Lock state comes from
 * TopicItem.isLocked, which checks for free lessons and AuthManager on first use and caches the
 * answer.
 */
package app.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopicedWalkmanItemBinding
import app.model2.Topic
import app.model6.TopicTheme
import app.util.TopicImageLoader
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager

class TopicAdapter(val context: Context) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {
    var topicSelectCallback: ((TopicItem) -> Unit)? = null
    var data = emptyList<TopicItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = DataBindingUtil.inflate<TopicedWalkmanItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_topiced_walkman,
            parent,
            false
        )
        return TopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val itemData = data[position]
        // Listeners are set again on every bind so they capture the item now at this position; the
        // row and the select icon toggle the same flag.
        holder.binding.mainContainer.setOnClickListener {
            itemData.isSelected = !itemData.isSelected
            ViewUtils.setHookIcon(holder.binding.topicSelect, itemData.isSelected)
            topicSelectCallback?.invoke(itemData)
        }
        holder.binding.topicSelect.setOnClickListener {
            itemData.isSelected = !itemData.isSelected
            ViewUtils.setHookIcon(holder.binding.topicSelect, itemData.isSelected)
            topicSelectCallback?.invoke(itemData)
        }

        // Locked rows hide the select icon, show the VIP icon and gray the title; both branches
        // set all three views because holders are recycled between items.
        if (itemData.isLocked())  {
            holder.binding.topicSelect.hide()
            holder.binding.vipIcon.show()
            holder.binding.topicTitle.setTextColor(resolveColorAttr(context, R.attr.colorGrayPrimary))
        }
        else{
            holder.binding.topicSelect.show()
            holder.binding.vipIcon.hide()
            holder.binding.topicTitle.setTextColor(resolveColorAttr(context, R.attr.colorTextPrimary))
        }
        // Sets the icon from the stored flag so a recycled holder does not keep the previous
        // item's selection.
        ViewUtils.setHookIcon(holder.binding.topicSelect, itemData.isSelected)

        holder.binding.totalCount.text =
            String.format(context.getString(R.string.sent_num), itemData.sids.size)
        holder.binding.topicTitle.text = itemData.topic.title
        // The same lock check decides the extra image argument here and, below, whether the
        // topic's theme color or a gray background is used.
        TopicImageLoader.instance.loadTopicWithState(itemData.topic, holder.binding.topicIcon,if(itemData.isLocked()) 0 else null)
        if(!itemData.isLocked()){
            val theme = TopicTheme.forType(itemData.topic.color)
            holder.binding.topicBg.setBackgroundResource(theme.colorHoloResId)
        }else{
            holder.binding.topicBg.setBackgroundResource(R.color.colorGrayThird_white)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class TopicViewHolder(val binding: TopicedWalkmanItemBinding) : RecyclerView.ViewHolder(binding.root)

    class TopicItem(topic: Topic, sids: List<String>) {
        var isSelected = false
        val topic = topic
        val sids = sids
        var order=0
        /**
         * Null until isLocked first runs; after that the stored answer is reused.
         */
        var lockStateCache: Boolean? = null

        /**
         * 判断该主题是否被锁定
         * 条件：不包含免费课程，且 AuthManager.isAlwaysEnabled() 为 false
         */
        fun isLocked(): Boolean {
            // Example: if every type-2 lesson is pro and AuthManager.isAlwaysEnabled() is false,
            // the topic is locked; if isAlwaysEnabled() is true, it is unlocked whatever its
            // lessons.
            if (lockStateCache == null) {
                val hasNoFree = this.hasNoFreeLessons()
                lockStateCache = hasNoFree && (!AuthManager.isAlwaysEnabled())
            }
            return lockStateCache ?: true
        }

        /**
         * 判断该主题下类型为 2 的课程中是否没有免费课程
         */
        fun hasNoFreeLessons(): Boolean {
            // Lessons of other types are skipped, so a topic with no type-2 lessons, or an empty
            // lesson list, returns true.
            for (info in this.topic.lessons) {
                if (info.lessonType == 2) {
                    // isPro 为 null 或 0 都视为免费
                    val isFree = (info.isPro() == null || info.isPro() == 0)
                    if (isFree) return false
                }
            }
            return true
        }
    }

}
