/*
 * Holds a list of content blocks and gathers the media files they point to. Block type 1 is read
 * as FileContent and looked up as audio, type 2 is read as LinkContent and looked up as images,
 * and any other type adds nothing. The result is merged into one set.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class ParagraphList : Checker, ResourceProvider {
    /**
     * Defaults to an empty list, so JSON without a paragraphs key decodes to an object whose
     * requireResources returns an empty set.
     */
    var paragraphs: List<ContentBlock> = emptyList()

    override fun check(userAnswers: Any?): Int {
        return 0
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Example: blocks of types 1, 3 and 2 map to [audio set, null, image set]. The null is
        // dropped, the two sets are flattened, and toSet removes any file present in both.
        return paragraphs.map {
            when (it.type) {
                1 -> {
                    // The cast assumes type and content agree. A type-1 block whose content is not
                    // FileContent throws ClassCastException here.
                    val fileContent = it.content as FileContent
                    repo.audioItems(fileContent.filename)
                }

                2 -> {
                    val linkContent = it.content as LinkContent
                    repo.imageItems(linkContent.filename)
                }

                else -> {
                    null
                }
            }
        }.filterNotNull().flatten().toSet()
    }

    companion object {
        fun decode(reader: JsonReader): ParagraphList {
            val paragraphList = ParagraphList()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "paragraphs" -> {
                        val paragraphs = mutableListOf<ContentBlock>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Each array element is a whole block object handed to
                            // ContentBlock.decode, which must consume it completely.
                            paragraphs.add(ContentBlock.decode(reader))
                        }
                        reader.endArray()
                        paragraphList.paragraphs = paragraphs
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return paragraphList
        }
    }
}
