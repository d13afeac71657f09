/*
 * Default ResourceProvider whose requireResources returns an empty set, so subclasses contribute
 * no files unless they override it.
 */
package comic.model

import app.data.MediaPathConfig
import app.model2.ExpObserver
import app.model2.ResourceProvider
import app.model6.ResourceFile

/**
 * 默认实现：不依赖任何资源
 */

open class NoResourceRequirer<T : ExpObserver> : ResourceProvider {

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return emptySet()
    }
}
