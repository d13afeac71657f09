/*
 * Stores one accumulated learn time for each pair of course and mother language.
 */
package entity4

import androidx.room.Entity

@Entity(primaryKeys = ["courseLang", "motherLang"], tableName = "user_daily_learn_time")
class DailyLearnTime(
    val courseLang: String,
    val motherLang: String,
    var time: Long
)
