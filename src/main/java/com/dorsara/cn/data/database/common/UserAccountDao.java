/*
 * Declares the Room queries for user_account_table that go beyond the shared insert, replace and
 * delete operations BaseDao supplies.
 */
package com.dorsara.cn.data.database.common;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface UserAccountDao extends BaseDao<UserAccount> {

    /**
     * Rows come back with the largest ts first, for example ts 300, 200, 100; an empty table gives
     * an empty list.
     */
    @Query("select * from user_account_table order by ts desc")
    public @NonNull List<UserAccount> getAllUserAccount();

    @Query("select * from user_account_table where uid = :uid")
    public @Nullable UserAccount getUserAccount(@NonNull String uid);

    @Query("delete from user_account_table where uid = :uid")
    public void deleteAccount(@NonNull String uid);
}
