/*
 * Declares one Room query returning every row of test_fragment; writes and deletes come from
 * BaseDao.
 */
package com.dorsara.cn.data.database.test;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface TestFragmentDao extends BaseDao<TestFragmentEntity> {
    @Query("select * from test_fragment")
    @NonNull
    List<TestFragmentEntity> getAllAc();
}
