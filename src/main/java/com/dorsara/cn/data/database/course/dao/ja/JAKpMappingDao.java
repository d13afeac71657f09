/*
 * Declares the Room DAO for ja_kp_mapping: deleteAll removes every row of one course,
 * getAllMapping returns that course's KpMapping rows, and BaseDao supplies the inherited write
 * methods.
 */
package com.dorsara.cn.data.database.course.dao.ja;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import app.room.mapping.KpMapping;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public abstract interface JAKpMappingDao extends BaseDao<KpMapping> {
  @Query("delete from ja_kp_mapping where courseId = :courseId")
  public abstract void deleteAll(@NonNull String courseId);

  @Query("select * from ja_kp_mapping where courseId = :courseId")
  @NonNull
  public abstract List<KpMapping> getAllMapping(@NonNull String courseId);
}
