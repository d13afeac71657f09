/*
 * Declares the Room lookup for course_intergrity, whose rows hold a courseId only.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;

import app.lesson.pkg.CourseIntegrity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface CourseIntergrityDao extends BaseDao<CourseIntegrity> {

    /**
     * Null when no row has this courseId, so a non-null result means such a row exists.
     */
    @Query("select * from course_intergrity where courseId = :courseId")
    public @Nullable CourseIntegrity getIntergrity(@NonNull String courseId);
}
