/*
 * Declares Room queries on hsk_recommand_table keyed by a backquoted key: reading the
 * recommendation stored under a key (null if there is none) and deleting every row with that key.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.Recommendation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface RecommendDao extends BaseDao<Recommendation> {
    @Nullable
    @Query("select * from hsk_recommand_table where `key` = :key")
    Recommendation getRecommand(@NotNull String key);

    @Query("delete from hsk_recommand_table where `key` = :key")
    void deleteRecommand(@NotNull String key);
}
