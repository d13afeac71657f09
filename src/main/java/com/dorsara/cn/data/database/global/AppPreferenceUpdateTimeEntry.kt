/*
 * Room row for app_preference_update_time: one timestamp per preference key.
 */
package com.dorsara.cn.data.database.global

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_preference_update_time")
class AppPreferenceUpdateTimeEntry(
    @PrimaryKey
    val key: String,
    val ts: Long
)
