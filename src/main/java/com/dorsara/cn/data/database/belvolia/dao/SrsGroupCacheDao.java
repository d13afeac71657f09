/*
 * Declares the lang-scoped queries for the SRS group cache table, on top of the operations
 * inherited from BaseDao. Each query filters on lang, so rows stored for any other lang are never
 * read or removed.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.SrsGroupCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface SrsGroupCacheDao extends BaseDao<SrsGroupCache> {
    @NotNull
    @Query("select * from srs_group_cache_table where lang = :lang")
    List<SrsGroupCache> getAll(@NotNull String lang);

    /**
     * Removes the rows that match both token and lang; a pair with no match deletes nothing.
     */
    @Query("delete from srs_group_cache_table where token = :token and lang = :lang")
    void delete(@NotNull String token, @NotNull String lang);

    @Query("delete from srs_group_cache_table where lang = :lang")
    void deleteAll(@NotNull String lang);
}
