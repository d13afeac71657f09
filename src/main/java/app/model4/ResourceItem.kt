/*
 * Defines a serializable item with a uid that lists its media files and converts into a Word.
 */
package app.model4

import app.data.MediaPathConfig
import app.model2.Word
import app.model6.ResourceFile
import java.io.Serializable

interface ResourceItem : Serializable {
    var uid: String

    fun requireResource(pathConfig: MediaPathConfig): Set<ResourceFile>

    fun covert2IWord(): Word
}
