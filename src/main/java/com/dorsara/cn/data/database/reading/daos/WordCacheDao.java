/*
 * Declares two queries on hsk_reading_word_srs_cache_table: fetch every row under a key, and
 * delete the rows under a key whose uuid is in a given list.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.WordSrsCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface WordCacheDao extends BaseDao<WordSrsCache> {
    @NotNull
    @Query("select * from hsk_reading_word_srs_cache_table where `key` = :key")
    List<WordSrsCache> getNeedUpdaateWordCache(@NotNull String key);

    /**
     * The uuids list expands to one placeholder per element. The table's primary key is (key,
     * uuid, id), so one uuid can cover several rows, one per id, and all of them are deleted.
     */
    @Query("delete from hsk_reading_word_srs_cache_table where `key` = :key and uuid in (:uuids)")
    void deleteWordCache(@NotNull String key, @NotNull List<String> uuids);
}
