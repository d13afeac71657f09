/*
 * Declares Room queries on lesson_progress, scoped by courseId. They return every progress row in
 * a course or one row by lessonId (null when absent), and delete every row in a course. Generic
 * insert, replace and delete are inherited from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.LessonProgress;

import java.util.List;

@Dao
public interface LessonProgressDao extends BaseDao<LessonProgress> {

    @Query("delete from lesson_progress where courseId = :courseId")
    void deleteAllProgress(@NonNull String courseId);

    @Query("select * from lesson_progress where courseId = :courseId")
    @NonNull
    List<LessonProgress> getAllProgressInCourse(@NonNull String courseId);

    @Query("select * from lesson_progress where courseId = :courseId and lessonId = :lessonId")
    @Nullable
    LessonProgress getProgress(@NonNull String courseId, @NonNull String lessonId);
}
