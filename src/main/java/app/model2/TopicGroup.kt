/*
 * Describes a group of topics with its stories, comics and shortcuts, plus mutable UI state for
 * expansion, view type and lock progress.
 */
package app.model2

open class TopicGroup(
    val title: String,
    val info: String,
    val icon: String? = null,
    val topics: List<Topic>,
    val shortcuts: List<Int>,
    var stories: List<LessonGroup>? = emptyList(),
    var comics: List<ComicChapter>? = emptyList()
) {
    companion object {
        const val GROUP_ON_NORMAL_LEFT = 0
        const val GROUP_ON_NORMAL_RIGHT = 1

        const val STATE_LOCK = 0
        const val STATE_UNLOCK = 1
        const val STATE_FINISHED = 2
    }
    var isExpanded: Boolean = false
    var groupViewType: Int = 0
    /**
     * Groups start locked until their state is set.
     */
    var topicGroupState: Int = STATE_LOCK
}
