/*
 * Declares Room queries that read or delete the last-learned unit record matched on both a lesson
 * id and a course id in tt_last_learing_unit_info.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.LastLearningUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UnitInfoDao extends BaseDao<LastLearningUnit> {
    /**
     * Returns null when no row matches both lessonId and courseId.
     */
    @Nullable
    @Query("select * from tt_last_learing_unit_info where lessonId =:lid and courseId = :courseId")
    LastLearningUnit getLastLearnedUnitInfo(@NotNull String courseId, @NotNull String lid);

    /**
     * Parameters are bound by name, so their order here need not match their order in the SQL.
     */
    @Query("delete from tt_last_learing_unit_info where lessonId = :lessonId and courseId = :courseId")
    void deleteUnitInfo(@NotNull String courseId, @NotNull String lessonId);
}
