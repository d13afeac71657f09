/*
 * Declares Room queries that list every daily learn time row, or fetch the one for a course
 * language and mother language pair.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.DailyLearnTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UserDailyLearnTimeDao extends BaseDao<DailyLearnTime> {
    @NotNull
    @Query("select * from user_daily_learn_time")
    List<DailyLearnTime> getAllLearnTimes();

    /**
     * Returns null when no row matches both languages; if several match, only the first is
     * returned.
     */
    @Nullable
    @Query("select * from user_daily_learn_time where courseLang = :courseLang and motherLang = :motherLang")
    DailyLearnTime getLearnTime(@NotNull String courseLang, @NotNull String motherLang);
}
