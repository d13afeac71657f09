package app.lesson.intro

import app.data.MediaPathConfig
import app.model6.ResourceFile
import java.io.Serializable

/**
 * The content of an intro lesson, read from its package by Gson: the texts, audio file names and
 * image file names that the intro pages look up by key. A missing key gives no entry.
 */
class IntroLesson : Serializable {
    var texts: Map<String, String> = emptyMap()
    var audios: Map<String, String> = emptyMap()
    var images: Map<String, String> = emptyMap()

    /**
     * The files the intro pages play and show: the sentence audios and the scene images.
     */
    fun getResource(repo: MediaPathConfig): List<ResourceFile> {
        return audios.values.flatMap { repo.audioItems(it) } + images.values.flatMap { repo.imageEntries(it) }
    }
}
