/*
 * Declares Room queries that list reading-history rows for one key, newest lastUpdateTime first,
 * with or without a row limit.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingHistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Room supplies the implementation. The two getHistorys overloads differ only in the limit bound
 * from cnt.
 */
@Dao
public interface HistoryDao extends BaseDao<ReadingHistory> {
    /**
     * Most recent first.
     */
    @NotNull
    @Query("select * from hsk_reading_history_table where `key` = :key order by lastUpdateTime desc")
    List<ReadingHistory> getHistorys(@NotNull String key);

    /**
     * The cnt most recent, most recent first.
     */
    @NotNull
    @Query("select * from hsk_reading_history_table where `key` = :key order by lastUpdateTime desc limit :cnt")
    List<ReadingHistory> getHistorys(@NotNull String key, int cnt);
}
