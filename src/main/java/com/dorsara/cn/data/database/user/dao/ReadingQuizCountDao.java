/*
 * Room queries on reading_quiz_count: one looks up a single entry by courseId and id, returning
 * null when it is absent, and the other deletes every entry of one course.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.ReadingQuizCount;

@Dao
public interface ReadingQuizCountDao extends BaseDao<ReadingQuizCount> {
    @Query("select * from reading_quiz_count where courseId = :courseId and id = :id")
    @Nullable
    ReadingQuizCount getReadingQuizCount(@NonNull String courseId, @NonNull String id);

    @Query("delete from reading_quiz_count where courseId = :courseId")
    void deleteAllReadingQuizCount(@NonNull String courseId);
}
