/*
 * Declares a Room query that fetches one user profile row by userId, or null when none exists.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UserInfoDao extends BaseDao<UserInfo> {
    @Nullable
    @Query("select * from user_info where userId = :userId")
    UserInfo getUserInfo(@NotNull String userId);
}
