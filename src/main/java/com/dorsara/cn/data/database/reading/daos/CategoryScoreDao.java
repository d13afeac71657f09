/*
 * Room DAO for category_scroe_table: a lookup by `key` and id that yields one CategoryScore or
 * null, and a lookup by `key` alone that yields every matching row as a list.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.data.database.BaseDao;

import entity3.CategoryScore;

import java.util.List;

@Dao
public interface CategoryScoreDao extends BaseDao<CategoryScore> {
    @Nullable
    @Query("select * from category_scroe_table where `key` = :key and id = :id")
    public CategoryScore getCategroy(@NonNull String key, @NonNull String id);

    @NonNull
    @Query("select * from category_scroe_table where `key` = :key")
    public List<CategoryScore> getAllCategroy(@NonNull String key);
}
