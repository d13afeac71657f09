package app.lesson2

import app.model2.DeviceInfo

/**
 * The session report of a lesson without steps (the special pronunciation lessons): the caller
 * sets the type, the lesson id and the times.
 */
class SessionRecord : Lesson() {
    var lid: String? = null

    init {
        env = DeviceInfo()
    }
}
