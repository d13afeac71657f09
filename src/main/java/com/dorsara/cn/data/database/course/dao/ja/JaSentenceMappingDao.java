/*
 * Room data-access interface that reads and deletes ja_kp_sentence_mapping rows per course, on top
 * of the BaseDao operations.
 */
package com.dorsara.cn.data.database.course.dao.ja;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import app.room.mapping.KpSentenceMapping;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface JaSentenceMappingDao extends BaseDao<KpSentenceMapping> {

    /**
     * Returns an empty list, not null, when the course has no rows.
     */
    @Query("select * from ja_kp_sentence_mapping where courseId = :courseId")
    @NonNull
    List<KpSentenceMapping> getAllMapping(@NonNull String courseId);

    @Query("delete from ja_kp_sentence_mapping where courseId = :courseId")
    void deleteAll(@NonNull String courseId);

}
