/*
 * Declares Room read queries on hsk_reading_sentence_table, all scoped by a backquoted key: one
 * sentence by id, every sentence id under the key, and the ids that share a given lessonId.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingSentence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ReadingSentenceDao extends BaseDao<ReadingSentence> {
    /**
     * With limit 1 at most one row is returned even if several share the key and id; the result is
     * null when none match.
     */
    @Nullable
    @Query("select * from hsk_reading_sentence_table where `key` = :key and id = :id limit 1")
    ReadingSentence getSentence(@NotNull String key, @NotNull String id);

    @NotNull
    @Query("select id from hsk_reading_sentence_table where `key` = :key")
    List<String> getAllSentenceIds(@NotNull String key);

    @NotNull
    @Query("select id from hsk_reading_sentence_table where `key` = :key and lessonId = :lessonId")
    List<String> getAllSentenceIdInSameLesson(@NotNull String key, @NotNull String lessonId);
}
