/*
 * Declares the Room lookup of one app_preference_update_time row by key, which returns null when
 * none matches. Writes and deletes come through BaseDao.
 */
package com.dorsara.cn.data.database.global.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import com.dorsara.cn.data.database.global.AppPreferenceUpdateTimeEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface PreferenceUpdateTimeDao extends BaseDao<AppPreferenceUpdateTimeEntry> {
    @Nullable
    @Query("select * from app_preference_update_time where `key` = :key")
    AppPreferenceUpdateTimeEntry getUpdateTime(@NotNull String key);
}
