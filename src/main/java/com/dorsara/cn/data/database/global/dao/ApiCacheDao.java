/*
 * Declares a lookup of one api_cache row by its key, on top of the insert, replace and delete
 * methods inherited from BaseDao.
 */
package com.dorsara.cn.data.database.global.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import com.dorsara.cn.data.database.global.ApiCacheEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ApiCacheDao extends BaseDao<ApiCacheEntry> {
    @Nullable
    @Query("select * from api_cache where `key` = :key")
    ApiCacheEntry getCache(@NotNull String key);
}
