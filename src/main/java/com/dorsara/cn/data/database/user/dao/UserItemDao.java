/*
 * Declares Room queries over user_item_2 that return only the stored json strings (all of them,
 * those pending sync, or those of given types), plus bulk statements that clear the pending flag
 * or empty the table.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.UserItemV2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UserItemDao extends BaseDao<UserItemV2> {
    @NotNull
    @Query("select json from user_item_2")
    List<String> getAllJsons();

    /**
     * Only rows whose unSync is above zero count as pending.
     */
    @NotNull
    @Query("select json from user_item_2 where unSync > 0")
    List<String> getAllUnSyncJson();

    /**
     * Room expands :types to one placeholder per list element, so each type string is matched
     * exactly.
     */
    @NotNull
    @Query("select json from user_item_2 where type in (:types)")
    List<String> getTypedItemsJson(@NotNull List<String> types);

    /**
     * Sets unSync to zero on every row; getAllUnSyncJson then returns an empty list until a row is
     * written with unSync above zero.
     */
    @Query("update user_item_2 set unSync = 0")
    void setAllSynced();

    /**
     * Removes every row, pending or not.
     */
    @Query("delete from user_item_2")
    void deleteAll();
}
