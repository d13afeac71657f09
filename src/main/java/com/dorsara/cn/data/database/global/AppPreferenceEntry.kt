/*
 * Room row for app_preference, holding one content string per unique key.
 */
package com.dorsara.cn.data.database.global

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_preference")
class AppPreferenceEntry(
    @PrimaryKey
    val key: String,
    val content: String,
)
