/*
 * Declares Room queries over the user_coin table. They read every amount or json value, filter
 * json by type or by a positive unSync value, reset unSync on all rows, and empty the table.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.CoinRecord;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Dao
public interface CoinDao extends BaseDao<CoinRecord> {

    @Query("select amount from user_coin")
    @NotNull
    List<Integer> getAllAmount();

    @Query("select json from user_coin")
    @NotNull
    List<String> getAllJson();

    @Query("select json from user_coin where type = :type")
    @NotNull
    List<String> getTypedJsons(@NotNull String type);

    /**
     * Rows with unSync above zero are the ones returned here. After setAllSynced sets every row to
     * zero, this returns an empty list until some row is marked again.
     */
    @Query("select json from user_coin where unSync > 0")
    @NotNull
    List<String> getAllUnSyncJson();

    @Query("update user_coin set unSync = 0")
    void setAllSynced();

    @Query("delete from user_coin")
    void deleteAll();

}
