/*
 * Declares the pos_info queries: one lookup by course and integer position code that returns null
 * when no row matches, and a delete of every row for one course.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.pkg.PosInfo;

import com.dorsara.cn.data.database.BaseDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface PosInfoDao extends BaseDao<PosInfo> {
  @Query("select * from pos_info where courseId = :courseId and posCode = :code")
  @Nullable
  PosInfo getPos(@NotNull String courseId, int code);

  @Query("delete from pos_info where courseId = :courseId")
  void deleteAll(@NotNull String courseId);
}
