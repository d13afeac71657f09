/*
 * Builds a compact info dialog for a TopicGroup that leaves the screen behind it undimmed. It
 * shows the group's title and description, then uses the current course's kpMappingRepository to
 * count the word and grammar knowledge points across every lesson of every topic in the group.
 * Tapping the main container or touching outside the window dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.model2.TopicGroup
import app.util.CourseManager
import app.util.TimeProvider
import app.util2.ViewUtils
import app.util2.hide
import com.dorsara.cn.R

class TopicGroupDialog : Dialog {

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context) : super(context)

    class Factory(private val context: Context, private val courseTopicGroup: TopicGroup) {

        fun create(): TopicGroupDialog {
            val dialog = TopicGroupDialog(context, R.style.CheckDialog)
            dialog.setContentView(R.layout.layout_topic_group_info_dialog)

            // 窗口设置
            dialog.window?.let { window ->
                val lp = window.attributes
                // A dim amount of 0 leaves the screen behind the dialog undarkened.
                lp.dimAmount = 0.0f

                // 计算内容容器宽度
                val screenWidth = ViewUtils.getScreenSize(context).x
                // The scale is truncated to an int before multiplying. On a 1080px-wide screen
                // where 40dp is 120px, a scale of 2.5 gives 1080 - 2 * 120 = 840px.
                val contentWidth =
                    screenWidth - TimeProvider.getScale(context).toInt() * ViewUtils.dpToPx(40)

                lp.width = contentWidth
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }

            // 获取视图
            val mainContainer = dialog.findViewById<ConstraintLayout>(R.id.main_container)
            val topicTitle = dialog.findViewById<TextView>(R.id.topic_title)
            val wordNum = dialog.findViewById<TextView>(R.id.word_num)
            val grammarNum = dialog.findViewById<TextView>(R.id.grammar_num)
            val topicDesc = dialog.findViewById<TextView>(R.id.topic_info)
            val resInfo = dialog.findViewById<Group>(R.id.res_info)
            // 绑定点击事件
            mainContainer.setOnClickListener { dialog.dismiss() }

            // 设置内容
            topicTitle.text = courseTopicGroup.title
            topicDesc.text = courseTopicGroup.info
            val courseId = CourseManager.getCurrentCourseId()
            val topics = courseTopicGroup.topics
            // Lesson ids from all topics are flattened into one list, so each repository query
            // runs once for the whole group.
            val lessons = topics.flatMap { it.lessons }
            val lessonIds = lessons.map { it.id }
            val grammarCount =
                CourseManager.getCourseInfo(courseId).kpMappingRepository.getGrammarKpids(
                    lessonIds,
                    courseId
                ).size
            val wordCount =
                CourseManager.getCourseInfo(courseId).kpMappingRepository.getWordKpids(
                    lessonIds,
                    courseId
                ).size
            // The resource row is hidden only when both counts are zero; the numbers are still
            // written into the hidden views.
            if (grammarCount == 0 && wordCount == 0) {
                resInfo.hide()
            }
            wordNum.text = wordCount.toString()
            grammarNum.text = grammarCount.toString()
            // 设置取消时的外部点击
            dialog.setCanceledOnTouchOutside(true)

            return dialog
        }
    }
}
