/*
 * Room data-access contract for hsk_reading_progress_table, whose rows are grouped by a key
 * string; besides the inherited writes it lists a key's rows, fetches one row by key and id, and
 * deletes every row of a key.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HskProgressDao extends BaseDao<ReadingProgress> {
    @NotNull
    @Query("select * from hsk_reading_progress_table where `key` = :key")
    List<ReadingProgress> getAllProgress(@NotNull String key);

    /**
     * Null when no row has both this key and this id.
     */
    @Nullable
    @Query("select * from hsk_reading_progress_table where `key` = :key and id = :id")
    ReadingProgress getProgress(@NotNull String key, @NotNull String id);

    @Query("delete from hsk_reading_progress_table where `key` = :key")
    void deleteAllProgress(@NotNull String key);
}
