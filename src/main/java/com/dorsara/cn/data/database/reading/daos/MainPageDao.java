/*
 * Declares the read queries for the main page cache, keyed on a key plus an int level, alongside
 * the shared operations inherited from BaseDao.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.MainPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface MainPageDao extends BaseDao<MainPage> {
    /**
     * Null when no row matches the key and level pair.
     */
    @Nullable
    @Query("select * from hsk_main_page_table where `key` = :key and level = :level")
    MainPage getMainPage(@NotNull String key, int level);

    /**
     * Seconds; null when no main page is stored for this level.
     */
    @Nullable
    @Query("select updateTimeStamp from hsk_main_page_table where `key` = :key and level = :level")
    Long getUpdateTime(@NotNull String key, int level);
}
