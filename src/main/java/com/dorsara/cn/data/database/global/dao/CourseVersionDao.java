/*
 * Declares Room access to course_version rows. It offers a full-table read, a lookup by courseId
 * that yields null when no row matches, and a single-entry write.
 */
package com.dorsara.cn.data.database.global.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorsara.cn.data.database.global.CourseVersionEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface CourseVersionDao {
    @NotNull
    @Query("select * from course_version")
    List<CourseVersionEntry> getAllCourseVersion();

    @Nullable
    @Query("select * from course_version where courseId = :courseId")
    CourseVersionEntry getCourseVersion(@NotNull String courseId);

    /**
     * With REPLACE, writing an entry that conflicts with a table constraint deletes the
     * conflicting row and inserts the new one. Repeated calls therefore overwrite rather than
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateVersion(@NotNull CourseVersionEntry courseVersion);
}
