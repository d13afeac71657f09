/*
 * Declares one Room query, which fetches the hsk_reading_sample_page_table row stored under a key,
 * or null when there is none.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingSamplePage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ReadingSamplePageDao extends BaseDao<ReadingSamplePage> {
    /**
     * The key column is backquoted because KEY is an SQL keyword.
     */
    @Nullable
    @Query("select * from hsk_reading_sample_page_table where `key` = :key")
    ReadingSamplePage getSample(@NotNull String key);
}
