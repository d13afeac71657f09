/*
 * Looks up the stored sync time for one course by courseId, or null if none is stored; BaseDao
 * supplies the writes.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.UserSyncTime;

@Dao
public interface UserSyncTimeDao extends BaseDao<UserSyncTime> {

    @Query("select * from user_sync_time where courseId = :courseId")
    @Nullable
    UserSyncTime getUserSyncTime(@NonNull String courseId);
}
