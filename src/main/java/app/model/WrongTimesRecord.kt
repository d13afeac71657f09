package app.model

import java.io.Serializable

/**
 * How often a kp was answered wrong in one review session.
 */
class WrongTimesRecord(var wrongTimes: Int = 0) : Serializable {
    /**
     * True once the kp was answered wrong in the session, which marks it as badly known.
     */
    fun isRetryBlocked(): Boolean = wrongTimes > 0
}
