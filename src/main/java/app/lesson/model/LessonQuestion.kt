/*
 * A single lesson question: mid and order default to -1 until set, and getResources hands off to
 * model, which must be assigned first or the lateinit access throws.
 */
package app.lesson.model

import app.data.MediaPathConfig
import app.model6.ResourceFile
import java.io.Serializable

class LessonQuestion : Serializable {
    var mid: Int = -1
    var order: Int = -1
    lateinit var model: ResourceProvider

    fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return model.getResources(
            repo
        )
    }
}
