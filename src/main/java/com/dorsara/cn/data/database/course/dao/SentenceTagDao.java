/*
 * Declares the sentencet_tag_info queries: fetch one entry by course and integer tag, returning
 * null when absent, and delete every entry of a course.
 */
package com.dorsara.cn.data.database.course.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.pkg.SentenceTagInfo;

import com.dorsara.cn.data.database.BaseDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SentenceTagDao extends BaseDao<SentenceTagInfo> {
  @Query("select * from sentencet_tag_info where courseId = :courseId and tag = :code")
  @Nullable
  SentenceTagInfo getInfo(@NotNull String courseId, int code);

  @Query("delete from sentencet_tag_info where courseId = :courseId")
  void deleteAll(@NotNull String courseId);
}
