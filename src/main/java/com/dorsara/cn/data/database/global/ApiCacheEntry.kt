/*
 * Room row for api_cache: cached content per unique key with its update time.
 */
package com.dorsara.cn.data.database.global

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "api_cache")
class ApiCacheEntry(

    @PrimaryKey
    val key: String,
    val content: String,
    val lastUpdateTime: Long
)
