package app.util

import app.kp.UserDataRepository
import entity4.UserStuff

/**
 * One-time hints kept as UserStuff rows: a hint stays locked (still to be shown) until its
 * category is stored as true.
 */
object UserStuffChecker {
    @JvmField val instance = this

    fun isStuffLocked(category: String): Boolean =
        UserDataRepository().getStuff(category)?.booleanValue() != true

    fun unlockStuff(category: String) {
        UserDataRepository().setStuff(UserStuff(category, "true"))
    }
}
