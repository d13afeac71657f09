/*
 * Topic with id "sc", second argument 0, and only a caller-supplied title.
 */
package app.model2

class SceneCourse(
    title: String,
) : Topic("sc", 0, "", title, null, "", emptyList())
