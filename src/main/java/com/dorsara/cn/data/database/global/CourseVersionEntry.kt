/*
 * Room row in course_version: one stored version number per course id.
 */
package com.dorsara.cn.data.database.global

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_version")
data class CourseVersionEntry(
    @PrimaryKey
    val courseId: String,
    val version: Int
)
