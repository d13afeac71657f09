/*
 * Single-row global_time table; the id defaults to 1, so replace overwrites that row.
 */
package com.dorsara.cn.data.database.global

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "global_time")
class GlobalTimeEntry (
    @PrimaryKey
    val id: Int = 1,
    val ts: Long
)
