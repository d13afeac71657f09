package app.lesson.intro

import java.io.Serializable

/**
 * The content of an intro lesson, read from its package by Gson: the texts, audio file names and
 * image file names that the intro pages look up by key. A missing key gives no entry.
 */
class IntroLesson : Serializable {
    var texts: Map<String, String> = emptyMap()
    var audios: Map<String, String> = emptyMap()
    var images: Map<String, String> = emptyMap()
}
