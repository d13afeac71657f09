package com.dorsara.cn.data.database.test;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import annotation.NonNull2;
import annotation.Nullable2;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface TestAcDao extends BaseDao<TestAcEntity> {
    /**
     * Returns null when no row has this name; with several matches, only the first is returned.
     */
    @Query("select * from test_ac where activityName = :name")
    @Nullable2
    TestAcEntity getAc(@NonNull2 String name);

    @Query("select * from test_ac")
    @NonNull2
    List<TestAcEntity> getAllAc();
}
