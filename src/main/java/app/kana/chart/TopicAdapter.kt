/*
 * Lists topics with a title, an icon and a progress view, styles each by its topicState, and
 * passes the tapped position and topic to a callback. State 0 greys the title and hides the
 * progress view. Any other state uses the primary text colour. State 2 keeps progress invisible,
 * so it still takes up space, and binds it with the true flag.
 */
package app.kana.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FiftyKanaTopicBinding
import app.model2.Topic
import app.util2.hide
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.AppResources

class TopicAdapter : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {


    /**
     * This is a plain var, so callers must notify the adapter after replacing it.
     */
    var data: List<Topic> = emptyList()

    /**
     * 普通课程节点被点击的时候
     */
    var normalTopicCallback: ((Int, Topic) -> Unit) ?= null

    class TopicViewHolder(
        val binding: FiftyKanaTopicBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = data[position]
        holder.binding.apply {
            // Every state other than 0 and 2 shows the progress view and binds it without the
            // flag.
            if (topic.topicState != 0){
                title.context.apply {
                    title.setTextColor(resolveColorAttr(AppResources.attr.colorTextPrimary))
                }
                holder.binding.apply {
                    if (topic.topicState != 2){
                        progress.show()
                        progress.bindTopic(topic)
                    }else{
                        progress.makeInvisible()
                        progress.bindTopic(topic, true)
                    }
                }
            }else{
                title.context.apply {
                    title.setTextColor(resolveColorAttr(AppResources.attr.colorGrayPrimary))
                }
                holder.binding.apply {
                    progress.hide()
                }
            }
            icon.bind(topic, topic.color)
            title.text = topic.title
            // The position is captured at bind time and will be stale if items move without a
            // rebind.
            mainContainer.setOnClickListener {
                normalTopicCallback?.invoke(position, topic)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val dataBinding = DataBindingUtil.inflate<FiftyKanaTopicBinding>(LayoutInflater.from(parent.context), AppResources.layout.layout_fifty_kana_topic, parent, false)
        return TopicViewHolder(dataBinding)
    }

    override fun getItemCount(): Int = data.size
}
