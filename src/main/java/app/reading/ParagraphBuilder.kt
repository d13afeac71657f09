/*
 * Turns a lesson's paragraphs into two parallel lists of ReadingItem for ReadingView. The first
 * list flows the whole text. The second groups items into numbered blocks, repeats a role prefix
 * for every sentence, and adds a translation item after each sentence, title and heading. Both
 * lists are filled in one pass in init, in paragraph order. A shared counter numbers the blocks.
 * After that pass, a second pass stamps each item in the block list with the segment id of its
 * block. findItem and segmentIdAt then answer lookups from the maps built during the pass.
 */
package app.reading

import android.graphics.Rect
import app.image2.PunctuationHelper
import app.model2.Lesson2
import app.model2.Word
import app.model5.JapaneseWord
import app.model6.ResourceFile
import app.util.CourseManager
import app.util.AppPrefs
import app.util2.sentenceDifficulty
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.ui.reading.ReadingView.ReadingItem
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class ParagraphBuilder<T : Word>(
    val paragraph: List<ReadingLessonModel.Paragraph>
) {

    companion object {
        /**
         * Returns the smallest Rect covering all inputs, e.g. (0,0,10,10) and (5,5,20,8) give
         * (0,0,20,10); an empty list returns the inverted Rect(MAX, MAX, MIN, MIN).
         */
        fun boundingRect(rects: List<Rect>): Rect {
            var leftMost = Int.MAX_VALUE
            var topMost = Int.MAX_VALUE
            var rightMost = Int.MIN_VALUE
            var bottomMost = Int.MIN_VALUE
            rects.forEach { rect ->
                leftMost = min(rect.left, leftMost)
                rightMost = max(rect.right, rightMost)
                topMost = min(rect.top, topMost)
                bottomMost = max(rect.bottom, bottomMost)

            }
            return Rect(leftMost, topMost, rightMost, bottomMost)
        }
    }

    /**
     * Flowing layout: role prefixes appear once per paragraph, items carry no blockIndex, and
     * there are no translation items.
     */
    val contentRect = mutableListOf<ReadingItem>()

    /**
     * Block layout: every item gets blockIndex, each later sentence of a role paragraph repeats
     * the role prefix, and translations follow their sentence or heading.
     */
    val simpleReadingContentRect = mutableListOf<ReadingItem>()

    /**
     * Segment id to its sentence, title or heading; a repeated id, including the "null" fallback,
     * keeps only the last one.
     */
    private val itemsById = mutableMapOf<String, Lesson2<T>>()

    /**
     * Block number to segment id, used for the final stamping pass and segmentIdAt; text
     * paragraphs never add an entry.
     */
    private val segmentIdByBlock = mutableMapOf<Int, String>()

    init {
        // Starts at -1 so the first block is 0. For a title, then a role paragraph with two
        // sentences, then a text paragraph: title is block 0, the role prefix and first sentence
        // are 1, the second sentence with its repeated prefix is 2, and the text is 3.
        var paraIndex = -1
        paragraph.forEachIndexed { position, para ->
            when (para.content) {

                is ReadingLessonModel.SentenceGroup<*> -> {
                    val sentences = (para.content as ReadingLessonModel.SentenceGroup<T>).sentences
                    val role = (para.content as ReadingLessonModel.SentenceGroup<T>).role
                    val hasRole = role != null
                    paraIndex++
                    if (role != null) {
                        // Each role word is added to both lists, and the first starts a new line;
                        // only the block-list copy gets a blockIndex.
                        role.forEachIndexed { index, word ->
                            ReadingItem(
                                0,
                                UUID.randomUUID().toString(),
                                "role"
                            ).apply {
                                payload = word
                                this.forceStartNewLine = index == 0
                            }.let {
                                contentRect.add(it)
                            }
                            ReadingItem(
                                0,
                                UUID.randomUUID().toString(),
                                "role"
                            ).apply {
                                payload = word
                                this.forceStartNewLine = index == 0
                                blockIndex = paraIndex
                            }.let {
                                simpleReadingContentRect.add(it)
                            }
                        }
                        // The separator after the role; its text is taken from PunctuationHelper
                        // for the current course language.
                        ReadingItem(
                            1,
                            UUID.randomUUID().toString(),
                            "role"
                        ).apply {
                            JapaneseWord().apply {
                                type = 1
                                text = PunctuationHelper.getColon(CourseManager.courseLanguage)
                            }.let {
                                payload = it
                            }
                        }.let { contentRect.add(it) }
                        ReadingItem(
                            1,
                            UUID.randomUUID().toString(),
                            "role"
                        ).apply {
                            JapaneseWord().apply {
                                type = 1
                                text = PunctuationHelper.getColon(CourseManager.courseLanguage)
                            }.let {
                                payload = it
                            }
                            blockIndex = paraIndex
                        }.let { simpleReadingContentRect.add(it) }
                    }
                    sentences.forEachIndexed { sentenceIndex, sentence ->
                        val segmentId = sentence.id ?: "null"
                        itemsById[segmentId] = sentence
                        sentence.words.forEachIndexed { wordIndex, word ->
                            ReadingItem(
                                if (word.type == 1) {
                                    1
                                } else {
                                    0
                                },
                                "$segmentId-$wordIndex",
                                segmentId
                            ).apply {
                                payload = word
                                // Without a role, the paragraph's first word indents and starts a
                                // line; with a role, the prefix already began the line. Later
                                // sentences continue on the same line in the flowing list.
                                this.indentation = !hasRole && sentenceIndex == 0 && wordIndex == 0
                                this.forceStartNewLine = !hasRole && sentenceIndex == 0 && wordIndex == 0
                            }.let {
                                // A word with no difficulty gets -1.
                                it.lineCode = word.sentenceDifficulty?.type ?: -1
                                contentRect.add(it)
                            }


                            // In a role paragraph, the first word of every sentence after the
                            // first opens a new block headed by a fresh copy of the role and
                            // separator, added to the block list only.
                            val blueColonInsert = hasRole && sentenceIndex != 0 && wordIndex == 0
                            if (blueColonInsert) {
                                paraIndex++
                                if (role != null) {
                                    role.forEachIndexed {
                                            index, word ->

                                        ReadingItem(
                                            0,
                                            UUID.randomUUID().toString(),
                                            "role"
                                        ).apply {
                                            payload = word
                                            this.forceStartNewLine = index == 0
                                            blockIndex = paraIndex
                                        }.let {
                                            simpleReadingContentRect.add(it)
                                        }
                                    }
                                    ReadingItem(
                                        1,
                                        UUID.randomUUID().toString(),
                                        "role"
                                    ).apply {
                                        JapaneseWord().apply {
                                            type = 1
                                            text = PunctuationHelper.getColon(CourseManager.courseLanguage)
                                        }.let {
                                            payload = it
                                            blockIndex = paraIndex
                                        }
                                    }.let { simpleReadingContentRect.add(it) }
                                }
                            }

                            ReadingItem(
                                if (word.type == 1) 1 else 0,
                                "$segmentId-$wordIndex",
                                segmentId
                            ).apply {
                                payload = word
                                // The first word of a sentence starts a new line unless a role
                                // prefix was just inserted, or it is the first sentence of a role
                                // paragraph, where the prefix opened the line.
                                this.forceStartNewLine = !blueColonInsert && (!hasRole || sentenceIndex != 0) && wordIndex == 0
                            }.let {
                                // The role branch above has already advanced the block for its
                                // case, so this covers only paragraphs without a role.
                                if (!blueColonInsert && sentenceIndex != 0 && wordIndex == 0) {
                                    // a later sentence without a role prefix starts a new block
                                    paraIndex++
                                }
                                // Repeated for every word of the sentence with the same value.
                                segmentIdByBlock[paraIndex] = segmentId
                                it.blockIndex = paraIndex
                                it.lineCode = word.sentenceDifficulty?.type ?: -1
                                simpleReadingContentRect.add(it)
                            }
                            // The translation goes after the last word, so a sentence with no
                            // words gets no translation and opens no block of its own; its id is
                            // the sentence position rather than segment-based.
                            if (wordIndex == sentence.words.lastIndex) {
                                ReadingItem(
                                    5,
                                    sentenceIndex.toString(),
                                    segmentId
                                ).apply {
                                    payload = sentence.trans
                                    this.forceStartNewLine = true
                                }.let {
                                    it.blockIndex = paraIndex
                                    simpleReadingContentRect.add(it)

                                }


                            }
                        }
                    }
                }

                is ReadingLessonModel.TitleResource<*> -> {
                    // A title always takes one block of its own; its translation item is added
                    // even when the title has no words.
                    val title = (para.content as ReadingLessonModel.TitleResource<T>).title
                    val segmentId = title.id ?: "null"
                    itemsById[segmentId] = title
                    paraIndex++
                    segmentIdByBlock[paraIndex] = segmentId
                    title.words.forEachIndexed { wordIndex, word ->
                        ReadingItem(
                            3,
                            "$segmentId-$wordIndex",
                            segmentId
                        ).apply {
                            payload = word
                            this.forceStartNewLine = wordIndex == 0
                            this.lineCode = word.sentenceDifficulty?.type ?: -1
                        }.let {
                            contentRect.add(it)
                        }
                        ReadingItem(
                            3,
                            "$segmentId-$wordIndex",
                            segmentId
                        ).apply {
                            payload = word
                            this.forceStartNewLine = wordIndex == 0
                            this.blockIndex = paraIndex
                            this.lineCode = word.sentenceDifficulty?.type ?: -1
                        }.let {
                            simpleReadingContentRect.add(it)
                        }
                    }
                    ReadingItem(
                        5,
                        "$segmentId-trans",
                        segmentId
                    ).apply {
                        payload = title.trans
                        this.forceStartNewLine = true
                        this.blockIndex = paraIndex
                    }.let {
                        simpleReadingContentRect.add(it)
                    }
                }

                is ReadingLessonModel.HeadingResource<*> -> {
                    // Handled like a title, but the items are created with kind 4.
                    val title = (para.content as ReadingLessonModel.HeadingResource<T>).title
                    val segmentId = title.id ?: "null"
                    itemsById[segmentId] = title
                    paraIndex++
                    segmentIdByBlock[paraIndex] = segmentId
                    title.words.forEachIndexed { wordIndex, word ->
                        ReadingItem(
                            4,
                            "$segmentId-$wordIndex",
                            segmentId
                        ).apply {
                            payload = word
                            this.forceStartNewLine = wordIndex == 0
                            this.lineCode = word.sentenceDifficulty?.type ?: -1
                        }.let {
                            contentRect.add(it)
                        }
                        ReadingItem(
                            4,
                            "$segmentId-$wordIndex",
                            segmentId
                        ).apply {
                            payload = word
                            this.forceStartNewLine = wordIndex == 0
                            this.blockIndex = paraIndex
                            this.lineCode = word.sentenceDifficulty?.type ?: -1
                        }.let {
                            simpleReadingContentRect.add(it)
                        }
                    }
                    ReadingItem(
                        5,
                        "$segmentId-trans",
                        segmentId
                    ).apply {
                        payload = title.trans
                        this.forceStartNewLine = true
                        this.blockIndex = paraIndex
                    }.let {
                        simpleReadingContentRect.add(it)
                    }
                }

                is ReadingLessonModel.TextResource<*> -> {
                    // Gets a block number but no segment id, so its items are stamped "null"; the
                    // item id is the paragraph position.
                    paraIndex++
                    ReadingItem(
                        2,
                        "$position",
                        "mothertone"
                    ).apply {
                        payload = (para.content as ReadingLessonModel.TextResource<T>).text
                        forceStartNewLine = true
                    }.let {
                        contentRect.add(it)
                    }
                    ReadingItem(
                        2,
                        "$position",
                        "mothertone"
                    ).apply {
                        payload = (para.content as ReadingLessonModel.TextResource<T>).text
                        forceStartNewLine = true
                        blockIndex = paraIndex
                    }.let {
                        simpleReadingContentRect.add(it)
                    }

                }

                is ReadingLessonModel.FilenameResource<*> -> {
                    // The block maps to a synthetic id built from its block number, e.g. image_3.
                    paraIndex++
                    segmentIdByBlock[paraIndex] = "image_$paraIndex"
                    ReadingItem(
                        6,
                        "$position",
                        "image"
                    ).apply {
                        // Uses the path of the first image entry, or an empty string when the
                        // repository returns null or no entries.
                        payload = (AppPrefs.getRepo().imageEntries((para.content as ReadingLessonModel.FilenameResource<T>).filename)?.firstOrNull() as ResourceFile.SimpleResource?)?.path ?: ""
                        forceStartNewLine = true
                    }.let {
                        contentRect.add(it)
                    }
                    ReadingItem(
                        6,
                        "$position",
                        "image"
                    ).apply {
                        payload = (AppPrefs.getRepo().imageEntries((para.content as ReadingLessonModel.FilenameResource<T>).filename)?.firstOrNull() as ResourceFile.SimpleResource?)?.path ?: ""
                        forceStartNewLine = true
                        blockIndex = paraIndex
                    }.let {
                        simpleReadingContentRect.add(it)
                    }
                }

                else -> {}
            }
        }

        // Runs after all paragraphs, so role items created before their sentence words set the
        // block's id still resolve; blocks with no entry get "null".
        simpleReadingContentRect.forEach { item ->
            item.blockIndexStandforSegmentId = segmentIdByBlock[item.blockIndex] ?: "null"
        }
    }



    /**
     * Looks up a sentence, title or heading by the segment id used as the item group.
     */
    fun findItem(id: String): Lesson2<T>? = itemsById[id]

    /**
     * Returns null for text blocks and for any block number that was never assigned.
     */
    fun segmentIdAt(index: Int): String? = segmentIdByBlock[index]
}
