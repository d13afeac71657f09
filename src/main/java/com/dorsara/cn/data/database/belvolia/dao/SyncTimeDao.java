/*
 * Adds, on top of the inherited BaseDao operations, one query returning every row of
 * char_lesson_sync_ts_table for a given lang.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.BelvoLiaSyncTs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface SyncTimeDao extends BaseDao<BelvoLiaSyncTs> {
    @NotNull
    @Query("select * from char_lesson_sync_ts_table where lang = :lang")
    List<BelvoLiaSyncTs> getAllSyncTime(@NotNull String lang);
}
