/*
 * Room data-access contract for hsk_category_table, whose rows are grouped by a key string;
 * besides the inherited writes it lists a key's rows, fetches one row by key and id, and clears
 * every row of a key.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.CategoryInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HskCategoryDao extends BaseDao<CategoryInfo> {
    @NotNull
    @Query("select * from hsk_category_table where `key` = :key")
    List<CategoryInfo> getAllCategory(@NotNull String key);

    /**
     * Null when no row has both this key and this id.
     */
    @Nullable
    @Query("select * from hsk_category_table where `key` = :key and id = :id")
    CategoryInfo getCategory(@NotNull String key, @NotNull String id);

    @Query("delete from hsk_category_table where `key` = :key")
    void removeAllCategory(@NotNull String key);
}
