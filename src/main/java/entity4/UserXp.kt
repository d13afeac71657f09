/*
 * Room row storing XP per course and mother language as a string, with helpers to convert between
 * that string and an Int.
 */
package entity4

import androidx.room.Entity
import app.util2.log as r

@Entity(tableName = "user_xp", primaryKeys = ["courseLang", "motherLang"])
data class UserXp(
    val courseLang: String,
    val motherLang: String,
    var encryptedXP: String
) {
    /**
     * Returns 0 when the string does not parse as an integer, after logging the exception.
     */
    fun decodeXp(): Int {
        try {
            encryptedXP?.let {
                return it.toInt()
            }
        } catch (exception: Exception) {
            "runInTryCatch  ${exception.message}".r()
            exception.printStackTrace()
            return 0
        }
        return 0
    }

    companion object {
        /**
         * Stores the value as its plain decimal string.
         */
        fun encodeXp(long: Int): String {
            return long.toString()
        }
    }
}
