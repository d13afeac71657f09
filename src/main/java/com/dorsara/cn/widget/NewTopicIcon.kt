package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TopicNewIconBinding
import app.model2.Topic
import app.util.TopicImageLoader
import com.dorsara.cn.R

/**
 * A topic's icon on a round background of the topic's colour, for topic rows laid out on the left
 * (NewRightTopicIcon is the right-hand one). A locked topic shows its icon greyed out.
 */
class NewTopicIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: TopicNewIconBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_topic_new_icon, this, true
    )

    fun bind(topic: Topic, color: Int) {
        binding.blurBg.setIcon(null, color, false)
        TopicImageLoader.loadTopicWithState(topic, binding.topicIcon, topic.topicState)
    }
}
