/*
 * Declares the read queries for cached reading list pages, each selecting on the pair of key and
 * category, alongside the shared operations inherited from BaseDao.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.ReadingListPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ListPageDao extends BaseDao<ReadingListPage> {
    /**
     * Null when no row matches the key and category pair.
     */
    @Nullable
    @Query("select * from hsk_reading_list_page_table where `key` = :key and category = :category")
    ReadingListPage getListPage(@NotNull String key, @NotNull String category);

    /**
     * Seconds; null when the page was never stored.
     */
    @Nullable
    @Query("select updateAt from hsk_reading_list_page_table where `key` = :key and category = :category")
    Long getListPageUpdateAt(@NotNull String key, @NotNull String category);
}
