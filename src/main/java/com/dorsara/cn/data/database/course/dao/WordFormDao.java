/*
 * Declares the word_form_info queries: look up one entry by course and integer wordFormCode,
 * returning null when none exists, and delete all entries of one course.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.pkg.WordFormInfo;

import com.dorsara.cn.data.database.BaseDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface WordFormDao extends BaseDao<WordFormInfo> {
  @Query("select * from word_form_info where courseId = :courseId and wordFormCode = :code")
  @Nullable
  WordFormInfo getInfo(@NotNull String courseId, int code);

  @Query("delete from word_form_info where courseId = :courseId")
  void deleteAll(@NotNull String courseId);
}
