/*
 * Room data-access contract for hsk_reading_word_srs_table; besides the inherited writes it reads
 * rows of a key string, either one row by id, all rows of the key, or the rows whose ids are in a
 * given list.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.WordSrs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HskReadingWordSrsDao extends BaseDao<WordSrs> {
    /**
     * Null when no row has both this key and this id.
     */
    @Nullable
    @Query("select * from hsk_reading_word_srs_table where `key` = :key and id = :id")
    WordSrs getSRS(@NotNull String key, @NotNull String id);

    @NotNull
    @Query("select * from hsk_reading_word_srs_table where `key` = :key")
    List<WordSrs> getAllSRSs(@NotNull String key);

    /**
     * Room expands ids into one placeholder per element, so a very long list can exceed SQLite's
     * bound-parameter limit; ids with no stored row are simply absent from the result.
     */
    @NotNull
    @Query("select * from hsk_reading_word_srs_table where `key` = :key and id in (:ids)")
    List<WordSrs> getSRSs(@NotNull String key, @NotNull List<String> ids);
}
