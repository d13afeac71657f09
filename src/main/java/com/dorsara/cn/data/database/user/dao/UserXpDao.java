/*
 * Reads XP records, either the single row for one course language and mother language pair (null
 * if absent) or every row in user_xp; writes come from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.UserXp;

import java.util.List;

@Dao
public interface UserXpDao extends BaseDao<UserXp> {
    @Query("select * from user_xp where courseLang = :courseLang and motherLang = :motherLang")
    @Nullable
    UserXp getUserXp(@NonNull String courseLang, @NonNull String motherLang);

    @Query("select * from user_xp")
    @NonNull
    List<UserXp> getAllUserXp();
}
