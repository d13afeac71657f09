/*
 * Declares Room reads and a bulk delete for hsk_bookshelf_table, each scoped to one key, on top of
 * what BaseDao declares.
 */
package com.dorsara.cn.data.database.reading.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity3.Bookshelf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HskBookshelfDao extends BaseDao<Bookshelf> {
    @NotNull
    @Query("select * from hsk_bookshelf_table where `key` = :key")
    List<Bookshelf> getHSKBookShelfs(@NotNull String key);

    /**
     * Returns null when no row has this key and id.
     */
    @Nullable
    @Query("select * from hsk_bookshelf_table where `key` = :key and id = :id")
    Bookshelf getHSKBookShelf(@NotNull String key, @NotNull String id);

    /**
     * Removes every bookshelf row with the key, whatever its id.
     */
    @Query("delete from hsk_bookshelf_table where `key` = :key")
    void deleteAll(@NotNull String key);
}
