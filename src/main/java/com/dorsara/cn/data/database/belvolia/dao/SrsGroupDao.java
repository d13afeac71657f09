/*
 * Declares lang-scoped reads and a bulk delete for srs_group_table, on top of the inherited
 * BaseDao operations.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.SrsGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface SrsGroupDao extends BaseDao<SrsGroup> {
    @NotNull
    @Query("select * from srs_group_table where lang = :lang")
    List<SrsGroup> getAll(@NotNull String lang);

    @NotNull
    @Query("select id from srs_group_table where lang = :lang")
    List<String> getAllSRSIDs(@NotNull String lang);

    /**
     * Returns null when no row has this id and lang.
     */
    @Nullable
    @Query("select * from srs_group_table where id = :id and lang = :lang")
    SrsGroup getSRSGroupTable(@NotNull String id, @NotNull String lang);

    @Query("delete from srs_group_table where lang = :lang")
    void deleteAll(@NotNull String lang);
}
