/*
 * Declares the Room queries on the reading_kp_note_cache table, each scoped to one langPair:
 * reading all rows for a pair, clearing a pair, and removing the rows of a pair whose uuid is in a
 * given list.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.KpNoteCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ReadingKpNoteCacheDao extends BaseDao<KpNoteCache> {
    @NotNull
    @Query("select * from reading_kp_note_cache where langPair = :langPair")
    List<KpNoteCache> getAllCache(@NotNull String langPair);

    @Query("delete from reading_kp_note_cache where langPair = :langPair")
    void deleteAll(@NotNull String langPair);

    /**
     * The uuid list expands into one placeholder per element, so this cannot be a single fixed
     * prepared statement.
     */
    @Query("delete from reading_kp_note_cache where langPair = :langPair and uuid in (:uuids)")
    void delete(@NotNull String langPair, @NotNull List<String> uuids);
}
