/*
 * Declares Room queries over the homophones table, fetching or clearing every Homophone row for
 * one courseId.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.lesson.pkg.Homophone;
import androidx.annotation.NonNull;

import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface HomophonesDao extends BaseDao<Homophone> {
    /**
     * A courseId with no rows yields an empty list.
     */
    @Query("select * from homophones where courseId = :courseId")
    public @NonNull List<Homophone> getHomophones(@NonNull String courseId);

    /**
     * Finding no matching rows is not an error.
     */
    @Query("delete from homophones where courseId = :courseId")
    public void deleteAll(@NonNull String courseId);
}
