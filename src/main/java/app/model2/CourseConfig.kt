/*
 * Holds course configuration: nested kps lookup maps, untyped posInfo and wordFormInfo rows, and
 * topic groups.
 */
package app.model2

data class CourseConfig(
    val kps: Map<String, Map<String, Map<String, Int>>>,

    val posInfo: List<List<Any>>,

    val topicGroups: List<TopicGroup>,

    val wordFormInfo: List<List<Any>>
)
