/*
 * Declares badge-progress queries for Room, which builds the implementation from these annotations
 * and the inherited BaseDao operations.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.BadgeProgress;

@Dao
public interface BadgeProgressDao extends BaseDao<BadgeProgress> {
    /**
     * Returns the row whose key matches, or null; the key column is quoted because KEY is an
     * SQLite keyword.
     */
    @Query("select * from badge_progress_table where `key` = :key")
    @Nullable
    public BadgeProgress getBadgeProgress(@NonNull String key);

    @Query("delete from badge_progress_table")
    public void deleteBadgeProgress();

}
