/*
 * Declares Room queries on the kp_note table, each filtered by langPair. They fetch one note by
 * kpId (null when absent), several notes by a list of kpIds, or every note, and delete every note
 * for a langPair. Generic insert, replace and delete are inherited from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.KpNote;

import java.util.List;

@Dao
public interface KpNoteDao extends BaseDao<KpNote> {

    @Query("select * from kp_note where langPair = :langPair and kpId = :kpid")
    @Nullable
    KpNote getNote(@NonNull String langPair, @NonNull String kpid);

    @Query("select * from kp_note where langPair = :langPair and kpId in (:kpids)")
    @NonNull
    List<KpNote> getNotes(@NonNull String langPair, @NonNull List<String> kpids);

    @Query("delete from kp_note where langPair = :langPair")
    void deleteAllNote(@NonNull String langPair);
    @Query("select * from kp_note where langPair = :langPair")
    @NonNull
    List<KpNote> getAllNote(@NonNull String langPair);
}
