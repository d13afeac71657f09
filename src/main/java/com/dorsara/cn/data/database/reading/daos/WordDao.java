/*
 * Declares three lookups on hsk_reading_word_table, all filtered by key: one word by id, several
 * words by a list of ids, or every stored id.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingWord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface WordDao extends BaseDao<ReadingWord> {
    /**
     * Nullable because no row may match the key and id pair.
     */
    @Nullable
    @Query("select * from hsk_reading_word_table where `key` = :key and id = :id")
    ReadingWord getWord(@NotNull String key, @NotNull String id);

    /**
     * Ids with no stored row are simply absent from the result, and the result order comes from
     * SQLite, not from the ids list.
     */
    @NotNull
    @Query("select * from hsk_reading_word_table where `key` = :key and id in (:ids)")
    List<ReadingWord> getWords(@NotNull String key, @NotNull List<String> ids);

    @NotNull
    @Query("select id from hsk_reading_word_table where `key` = :key")
    List<String> getAllWordIds(@NotNull String key);
}
