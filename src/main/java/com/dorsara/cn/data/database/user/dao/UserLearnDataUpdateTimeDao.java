/*
 * Room DAO declaring two reads and a replace-on-conflict write for
 * user_learn_data_update_time_table, whose queries select rows by courseId and type.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity4.LearnTimeUpdate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UserLearnDataUpdateTimeDao {
    /**
     * Returns every stored row; when the table is empty the result is an empty list.
     */
    @NotNull
    @Query("select * from user_learn_data_update_time_table")
    List<LearnTimeUpdate> getAllUpdateTime();

    /**
     * Returns null when no row matches both courseId and type.
     */
    @Nullable
    @Query("select * from user_learn_data_update_time_table where courseId = :courseId and type = :type")
    LearnTimeUpdate getUserLearnDataUpdateTime(@NotNull String courseId, @NotNull String type);

    /**
     * Writes the row for (courseId, type), creating it when missing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateUserLearnDataUdapteTime(@NotNull LearnTimeUpdate updateTime);
}
