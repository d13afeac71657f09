/*
 * Room DAO for reading_lesson_update_time that adds, to the shared BaseDao, one lookup returning
 * the row for a courseId and id pair, or null when none exists.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.data.database.BaseDao;

import entity3.LessonUpdateTime;

@Dao
public interface LessonUpdateTimeDao extends BaseDao<LessonUpdateTime> {
    @Nullable
    @Query("select * from reading_lesson_update_time where courseId = :courseId and id = :id")
    LessonUpdateTime getTime(@NonNull String courseId, @NonNull String id);
}
