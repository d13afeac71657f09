/*
 * Defines a lesson word: its type, state flags, optional ids and positions, derived words, and the
 * set of media files it needs.
 */
package app.model2

import app.data.MediaPathConfig
import app.model6.ResourceFile

interface Word {
    var type: Int

    var isNewWord: Boolean

    var isNewGrammar: Boolean

    var isHighlighted: Boolean

    var isHidden: Boolean

    var uid: String?

    var gid: String?

    var pos: List<Int>?

    /**
     * copy, findOriginWord and blankWordSpacer never return null.
     */
    val copy: Word

    fun findOriginWord(): Word

    val blankWordSpacer: Word

    fun provideResources(mediaPaths: MediaPathConfig): Set<ResourceFile>
}
