/*
 * Declares the Room access contract for the user table: BaseDao writes plus a full-row update, a
 * lookup by user_id and the highest user_db_number.
 */
package com.dorsara.cn.data.database.global.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.data.database.BaseDao;
import com.dorsara.cn.data.database.global.UserGlobalInfo;

@Dao
public interface UserGlobalInfoDao extends BaseDao<UserGlobalInfo> {
    @Update
    void updateUserBasicInfo(@NonNull UserGlobalInfo userUpdateInfo);

    @Query("select * from user where user_id = :uid")
    @Nullable
    UserGlobalInfo getUserGlobalInfo(@NonNull String uid);

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT MAX(user_db_number) FROM user")
    int getMaxDBNum();

}
