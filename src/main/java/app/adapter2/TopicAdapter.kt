/*
 * Lists Topic entries as cards, and renders any entry that is a LearningState as a footer card
 * instead. getItemViewType returns 1 for LearningState and 0 otherwise. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder branches on the holder's class. Topic rows
 * pick their colours and progress display from topicState and forward taps to normalTopicCallback.
 * The footer shows its completion view only when everything is learned, and its button posts 0 to
 * NavigationLiveData.belvoliaTab.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FooterTopicViewBinding
import app.databinding.KanjiTopicBinding
import app.model2.LearningState
import app.model2.Topic
import app.util.NavigationLiveData
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R

class TopicAdapter : RecyclerView.Adapter<TopicAdapter.BaseHolder>() {

    open class BaseHolder(root: View) : RecyclerView.ViewHolder(root) {

    }

    class TopicHolder(val binding: KanjiTopicBinding) : BaseHolder(binding.root)
    class FooterHolder(val binding: FooterTopicViewBinding) : BaseHolder(binding.root)


    /**
     * Assigning a new list does not notify the adapter, so whoever sets it must also call a notify
     * method.
     */
    var data: List<Topic> = emptyList()
    /**
     * Called with the position the row had when it was bound, together with that row's topic.
     */
    var normalTopicCallback: ((position: Int, topic: Topic) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (holder) {
            is TopicHolder -> {
                val topic = data[position]
                // state 0: topic not available yet, drawn greyed out
                if (topic.topicState == 0) {
                    holder.binding.apply {
                        title.setTextColor(title.context.resolveColorAttr(R.attr.colorGrayPrimary))
                        subTitle.setTextColor(title.context.resolveColorAttr(R.attr.colorGrayPrimary))
                        progress.hide()
                    }
                } else {
                    holder.binding.apply {
                        // state 2: topic finished
                        if (topic.topicState == 2) {
                            // A finished topic still calls bindTopic, with true as the second
                            // argument, while its bar is hidden. Any other non-zero state shows
                            // the bar and binds it the usual way.
                            progress.hide()
                            progress.bindTopic(topic, true)
                        } else {
                            progress.show()
                            progress.bindTopic(topic)
                        }
                        // The text colours are set back to primary here so a recycled row that was
                        // greyed before does not stay grey.
                        title.setTextColor(title.context.resolveColorAttr(R.attr.colorTextPrimary))
                        subTitle.setTextColor(title.context.resolveColorAttr(R.attr.colorTextPrimary))
                    }
                }
                holder.binding.icon.bind(topic, topic.color)
                holder.binding.title.text = topic.title


                holder.binding.subTitle.text = topic.subTitle



                // The subtitle text is set first and then shown only when it is non-null and
                // non-empty. A null subtitle falls through to the run block and is hidden.
                topic.subTitle?.let {
                    if (it.isNotEmpty()) {
                        holder.binding.subTitle.show()
                    } else {
                        holder.binding.subTitle.hide()
                    }
                } ?: run {
                    holder.binding.subTitle.hide()
                }

                holder.binding.mainContainer.setOnClickListener {
                    normalTopicCallback?.invoke(position, topic)
                }
            }

            is FooterHolder -> {
                // Only LearningState entries get view type 1, so this check always holds for a
                // FooterHolder created by this adapter.
                val topic = data[position]
                if (topic is LearningState) {
                    holder.binding.apply {
                        // main is shown and allPass started only when isAllLearned is true;
                        // otherwise main is hidden and allPass is left untouched.
                        if (topic.isAllLearned()) {
                            main.show()
                            allPass.start()
                        } else {
                            main.hide()
                        }
                        // postValue can be called from any thread; observers of belvoliaTab
                        // receive 0 on the main thread.
                        buttonInFinishCard.setOnClickListener {
                            NavigationLiveData.belvoliaTab.postValue(0)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only viewType 1 gets the footer layout; any other value falls through to the topic
        // layout.
        if (viewType == 1) {
            return FooterHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_footertopic_view,
                    parent,
                    false
                )
            )
        }
        return TopicHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_kanji_topic,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size
    /**
     * The type is decided per element, so a LearningState is drawn as a footer card wherever it
     * appears in the list, not only at the end.
     */
    override fun getItemViewType(position: Int): Int {
        val topic = data[position]
        if (topic is LearningState) {
            return 1
        }
        return 0
    }
}
