/*
 * Declares Room queries that list all user badges, fetch one badge by type, or clear the whole
 * user_badge_table.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.UserBadge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UserBadgeDao extends BaseDao<UserBadge> {
    @NotNull
    @Query("select * from user_badge_table")
    List<UserBadge> getAllBadge();

    /**
     * Returns null when no badge has this type. If several rows share the type, only the first is
     * returned.
     */
    @Nullable
    @Query("select * from user_badge_table where type = :type")
    UserBadge getBadge(@NotNull String type);

    @Query("delete from user_badge_table")
    void deleteBadges();
}
