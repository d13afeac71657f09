/*
 * Open base for models that need no files: requireResources always returns an empty set.
 */
package app.lesson.model

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model6.ResourceFile
import java.io.Serializable

open class NoResources: Serializable, ResourceProvider {
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
}
