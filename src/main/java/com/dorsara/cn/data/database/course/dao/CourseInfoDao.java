/*
 * Declares Room queries for course_info, where a row is found by courseId and category together.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;

import app.lesson.pkg.CourseInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface CourseInfoDao extends BaseDao<CourseInfo> {

    /**
     * Null when no row has both the given courseId and category.
     */
    @Query("select * from course_info where courseId = :courseId and category = :category")
    public @Nullable CourseInfo getInfo(@NonNull String courseId,  @NonNull String category);

    /**
     * Removes a courseId's rows in every category at once.
     */
    @Query("delete from course_info where courseId = :courseId")
    public void deleteAll(@NonNull String courseId);
}
