/*
 * Declares Room queries on reading_kp_note, all scoped by langPair: every note of a pair, one note
 * by kpId, the notes whose kpId is in a list, and deleting all notes of a pair.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.KpNote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ReadingKpNoteDao extends BaseDao<KpNote> {
    @NotNull
    @Query("select * from reading_kp_note where langPair = :langPair")
    List<KpNote> getAllNote(@NotNull String langPair);

    /**
     * Returns null when no row matches both the pair and the kpId.
     */
    @Nullable
    @Query("select * from reading_kp_note where langPair = :langPair and kpId = :kpid")
    KpNote getNote(@NotNull String langPair, @NotNull String kpid);

    /**
     * Only notes of the given pair are returned, even if a listed kpId also exists under another
     * pair.
     */
    @NotNull
    @Query("select * from reading_kp_note where langPair = :langPair and kpId in (:kpids)")
    List<KpNote> getNotes(@NotNull String langPair, @NotNull List<String> kpids);

    @Query("delete from reading_kp_note where langPair = :langPair")
    void deleteAllNote(@NotNull String langPair);
}
