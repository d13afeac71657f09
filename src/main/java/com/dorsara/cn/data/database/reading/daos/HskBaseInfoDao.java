/*
 * Declares Room reads of hsk_reading_base_info_table rows, filtered by key alone or by key and id
 * together.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingBaseInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HskBaseInfoDao extends BaseDao<ReadingBaseInfo> {
    @NotNull
    @Query("select * from hsk_reading_base_info_table where `key` = :key")
    List<ReadingBaseInfo> getAllBaseInfos(@NotNull String key);

    /**
     * Returns the first matching row, or null when no row has both this key and this id.
     */
    @Nullable
    @Query("select * from hsk_reading_base_info_table where `key` = :key and id = :id")
    ReadingBaseInfo getBaseInfo(@NotNull String key, @NotNull String id);
}
