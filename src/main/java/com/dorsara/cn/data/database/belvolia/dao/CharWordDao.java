/*
 * Declares the read queries Room runs on char_word_table, each scoped to one language: every word
 * id for lang, and one CharWord by id and lang, null when none matches; CharWordDaoImpl implements
 * them.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorsara.cn.data.database.BaseDao;
import entity2.CharWord;

@Dao
public interface CharWordDao extends BaseDao<CharWord> {

    @Query("select id from char_word_table where lang = :lang")
    @NotNull
    List<String> getAllWordsId(@NotNull String lang);

    @Query("select * from char_word_table where id = :id and lang = :lang")
    @Nullable
    CharWord getCharWord(@NotNull String id, @NotNull String lang);

}
