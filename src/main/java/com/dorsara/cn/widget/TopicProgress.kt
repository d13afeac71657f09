/*
 * Shows a topic's progress either as a lesson-count badge or as a finish icon, with colors taken
 * from the topic's theme. bindTopic picks the branch from topicState: state 2 takes the finish
 * branch and any other value shows the count. Each call sets the visibility of both views and
 * builds new gradients, so the view can be rebound to a different topic.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.TopicProgressBinding
import app.model2.Topic
import app.model6.TopicTheme
import app.util2.getColorFromArg as getColor
import app.util2.hide
import app.util2.show
import app.util2.withAlpha

class TopicProgress : FrameLayout {

    var binding: TopicProgressBinding

    /**
     * This is the only constructor, so the view is created from XML or in code with null
     * attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<TopicProgressBinding>(
                inflater,
                R.layout.layout_topic_progress,
                this,
                true
        )
    }

    fun bindTopic(topic: Topic, hideFinish: Boolean= false) {
        val colorTheme = TopicTheme.forType(topic.color)
        // The theme color at half alpha, used only to tint the finish icon.
        val mainColor: Int = withAlpha(colorTheme.color, 0.5f)
        if (topic.topicState == 2) {
            with(binding) {
                hide(progressContent)
                // With hideFinish set, both views are hidden and nothing visible remains.
                if (hideFinish) {
                    hide(finishIcon)
                } else {
                    // The finished state uses the theme's holo gradient pair, running from top to
                    // bottom as the icon's background.
                    val topicCompleteStrokeGradient =
                            GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM,
                                    intArrayOf(
                                            colorTheme.colorHoloGradientStart.getColor(context),
                                            colorTheme.colorHoloGradientEnd.getColor(context)
                                    )
                            )
                    show(finishIcon)
                    finishIcon.background = topicCompleteStrokeGradient
                    finishIcon.imageTintList = ColorStateList.valueOf(mainColor)
                }
            }
        } else {
            val topicInProgressStrokeGradient =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorTheme.colorGradientStart.getColor(context),
                            colorTheme.colorGradientEnd.getColor(context))
                )
            with(binding) {
                show(progressContent)
                hide(finishIcon)
                // For example, 3 learned lessons out of 10 shows "3 / 10"; the numbers are shown
                // as given, without checks.
                progressContent.text =
                        "${topic.learnedLessons} / ${topic.totalLessons}"
                // The in-progress badge uses the theme's regular gradient pair, not the holo pair.
                progressContent.background = topicInProgressStrokeGradient
            }
        }
    }
}
