package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import annotation.NonNull2;
import annotation.Nullable2;
import com.dorsara.cn.data.database.BaseDao;
import entity4.ReadingQuizCount;

@Dao
public interface ReadingQuizCountDao extends BaseDao<ReadingQuizCount> {
    /**
     * Returns null unless a row matches both courseId and id. The delete clears every count of one
     * course.
     */
    @Query("select * from reading_quiz_count where courseId = :courseId and id = :id")
    @Nullable2
    ReadingQuizCount getReadingQuizCount(@NonNull2 String courseId, @NonNull2 String id);

    @Query("delete from reading_quiz_count where courseId = :courseId")
    void deleteAllReadingQuizCount(@NonNull2 String courseId);
}
