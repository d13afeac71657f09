/*
 * Declares course-scoped operations on the ko_kp_sentence_mapping table: deleting all rows with a
 * given courseId and fetching those rows, together with the generic insert, replace and delete
 * operations that BaseDao provides.
 */
package com.dorsara.cn.data.database.course.dao.ko;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import app.model.grammar.KoKpSentenceMapping;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface KoKpSentenceMappingDao extends BaseDao<KoKpSentenceMapping> {
    @Query("delete from ko_kp_sentence_mapping where courseId = :courseId")
    void deleteAll(@NonNull String courseId);

    @Query("select * from ko_kp_sentence_mapping where courseId = :courseId")
    public @NonNull List<KoKpSentenceMapping> getAllMapping(@NonNull String courseId);
}
