/*
 * Declares the Room DAO for ja_kana_mapping: deleteAll clears one course's rows, getAllMapping
 * returns that course's KanaMapping rows, and BaseDao supplies the inherited insert, replace and
 * delete methods.
 */
package com.dorsara.cn.data.database.course.dao.ja;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import app.room.mapping.KanaMapping;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public abstract interface TalraRiaMappingDao extends BaseDao<KanaMapping> {
  @Query("delete from ja_kana_mapping where courseId = :courseId")
  public abstract void deleteAll(@NonNull String courseId);

  @Query("select * from ja_kana_mapping where courseId = :courseId")
  @NonNull
  public abstract List<KanaMapping> getAllMapping(@NonNull String courseId);
}
