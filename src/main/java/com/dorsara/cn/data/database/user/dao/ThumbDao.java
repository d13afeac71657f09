/*
 * Room query that loads the tt_thumb row for one course and unit, or null when none exists. Other
 * writes are inherited from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.UnitThumb;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ThumbDao extends BaseDao<UnitThumb> {
    @Nullable
    @Query("select * from tt_thumb where unitId = :unitId and courseId = :courseId")
    UnitThumb getUnitThumbInfo(@NotNull String courseId, @NotNull String unitId);
}
