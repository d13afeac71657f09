/*
 * Declares the lookup of one stored user value by its category for Room, on top of the BaseDao
 * operations.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.UserStuff;

@Dao
public interface UserStuffDao extends BaseDao<UserStuff> {
    /**
     * Returns null if no row has this category.
     */
    @Query("select * from user_stuff where stuffCategory = :stuffCategory")
    @Nullable
    public UserStuff getStuff(@NonNull String stuffCategory);
}
