/*
 * Declares Room queries on collect_word_table, all scoped by language: delete every row for a
 * language, delete one by id and lang, and list all rows for a language.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorsara.cn.data.database.BaseDao;
import entity2.CollectWord;

@Dao
public interface CollectWordDao extends BaseDao<CollectWord> {
    @Query("delete from collect_word_table where lang = :lang")
    void deleteAll(@NotNull String lang);

    @Query("delete from collect_word_table where id = :id and lang = :lang")
    void deleteCollect(@NotNull String id, @NotNull String lang);

    @Query("select * from collect_word_table where lang = :lang")
    @NotNull
    List<CollectWord> getAllWord(@NotNull String lang);

    /**
     * Returns the id itself when the pair is stored and null otherwise, so callers can use it as a
     * presence check.
     */
    @Query("select id from collect_word_table where id = :id and lang = :lang")
    @Nullable
    String getWord(@NotNull String id, @NotNull String lang);
}
