/*
 * Room data-access contract for hsk_reading_level_page_table, where a stored page is found by a
 * key string plus an integer level; one query returns the whole row and the other only its
 * updateAt value.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingLevelPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HskReadingLevelPageDao extends BaseDao<ReadingLevelPage> {
    @Nullable
    @Query("select * from hsk_reading_level_page_table where `key` = :key and level = :level")
    ReadingLevelPage getListPage(@NotNull String key, int level);

    /**
     * Seconds; null when the page was never stored.
     */
    @Nullable
    @Query("select updateAt from hsk_reading_level_page_table where `key` = :key and level = :level")
    Long getListPageUpdateAt(@NotNull String key, int level);
}
