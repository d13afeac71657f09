/*
 * Declares the Room queries on test_ac; insert, replace and delete come from BaseDao.
 */
package com.dorsara.cn.data.database.test;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface TestAcDao extends BaseDao<TestAcEntity> {
    /**
     * Returns null when no row has this activityName.
     */
    @Query("select * from test_ac where activityName = :name")
    @Nullable
    TestAcEntity getAc(@NonNull String name);

    @Query("select * from test_ac")
    @NonNull
    List<TestAcEntity> getAllAc();
}
