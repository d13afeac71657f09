/*
 * Room DAO for kp_note_cache rows that adds per-langPair read and delete queries on top of
 * BaseDao<KpNoteCache>.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.KpNoteCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface KpNoteCacheDao extends BaseDao<KpNoteCache> {
    @NotNull
    @Query("select * from kp_note_cache where langPair = :langPair")
    List<KpNoteCache> getAllCache(@NotNull String langPair);

    /**
     * Room expands :uuids into one placeholder per list element, so the statement grows with the
     * list.
     */
    @Query("delete from kp_note_cache where langPair = :langPair and uuid in (:uuids)")
    void delete(@NotNull String langPair, @NotNull List<String> uuids);

    @Query("delete from kp_note_cache where langPair = :langPair")
    void deleteAll(@NotNull String langPair);
}
