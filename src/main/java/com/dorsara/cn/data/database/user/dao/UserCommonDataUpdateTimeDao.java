package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.UpdateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface UserCommonDataUpdateTimeDao extends BaseDao<UpdateTime> {
    /**
     * Returns the stored update time for one type string, or null when that type has no row.
     */
    @Nullable
    @Query("select * from user_common_data_update_time_table where type = :type")
    UpdateTime getUserLearnDataUpdateTime(@NotNull String type);
}
