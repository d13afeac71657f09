package app.util

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import android.widget.TextView
import app.image2.ImageLoader
import app.model2.ComicTopic
import app.model2.SceneCourse
import app.model2.StoryCourse
import app.model2.Topic
import app.model2.TopicGroup
import com.bumptech.glide.Glide
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp

/**
 * Shows the icons of topics and topic groups, and finds the topic of a lesson. An icon is the URL
 * in Topic.icon or TopicGroup.icon: ImageLoader keeps its file under StoragePaths.getTopicFilePath
 * for the current course and shows the plain topic drawable until it is there or when it fails.
 */
object TopicImageLoader {
    val instance: TopicImageLoader get() = this

    fun findTopicByLessonId(topicGroups: List<TopicGroup>, lessonId: String?): Topic? =
        topicGroups.asSequence().flatMap { it.topics.asSequence() }
            .firstOrNull { topic -> topic.lessons.any { it.id == lessonId } }

    fun setTopicTitle(context: Context, topic: Topic, titleView: TextView) {
        titleView.text = topic.title
    }

    /** A locked topic (state Topic.STATE_LOCK) shows its icon greyed out. */
    fun loadTopicWithState(topic: Topic, view: ImageView, state: Int? = null) {
        loadIcon(topic.icon, view)
        view.colorFilter = if (state == Topic.STATE_LOCK) {
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        } else null
    }

    fun loadGroupIcon(groupPosition: Int, group: TopicGroup, view: ImageView) {
        loadIcon(group.icon, view)
    }

    fun loadTopicIcon(type: Int, iconUrl: String, view: ImageView) {
        loadIcon(iconUrl, view)
    }

    /** The stories list has no icon of its own: it shows the story tab's picture. */
    fun loadStoryIcon(type: Int, view: ImageView) {
        view.setImageResource(R.drawable.tab_story)
    }

    /**
     * Fetches the icons of a freshly loaded group's topics ahead, so its rows show them at once; each
     * comic chapter of the group joins its topics as a ComicTopic holding the chapter's lessons, and
     * each story set as a StoryCourse holding its reading lessons.
     */
    fun groupTopics(index: Int, group: TopicGroup) {
        // Each number of the group's shortcuts is the place in its topic list where a short-cut
        // (SceneCourse) stands; it tests out the topics before it, so it is named by the group.
        group.shortcuts.orEmpty().sortedDescending().forEach { at ->
            (group.topics as? MutableList<Topic>)?.add(at, SceneCourse(group.title))
        }
        group.stories?.forEach { stories ->
            (group.topics as? MutableList<Topic>)?.add(
                StoryCourse("story_${index}_${stories.index}").apply { storyLessons = stories.lessons }
            )
        }
        group.comics?.forEach { chapter ->
            (group.topics as? MutableList<Topic>)?.add(
                ComicTopic("comic_${index}_${chapter.index}").apply { comicLessons = chapter.lessons }
            )
        }
        group.topics.filter { it.icon.isNotEmpty() }.forEach {
            Glide.with(MainApp.context).load(it.icon).preload()
        }
    }

    private fun loadIcon(iconUrl: String?, view: ImageView) {
        val fileName = iconUrl?.substringAfterLast("/").orEmpty()
        if (fileName.isEmpty()) {
            view.setImageResource(R.drawable.topic)
            return
        }
        val path = StoragePaths.getTopicFilePath(CourseManager.getCurrentCourseId(), fileName)
        ImageLoader.loadWithPlaceholder(view.context, view, path, iconUrl!!, R.drawable.topic)
    }
}
