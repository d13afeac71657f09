package com.dorsara.cn.data.database.course.dao.ko;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import annotation.NonNull2;
import model.KOSentenceMapping;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface KoKpSentenceMappingDao extends BaseDao<KOSentenceMapping> {
    /**
     * Clears one course's sentence mappings; a null id matches no rows.
     */
    @Query("delete from ko_kp_sentence_mapping where courseId = :courseId")
    void deleteAll(@NonNull2 String courseId);

    /**
     * Never null; empty when nothing matches.
     */
    @Query("select * from ko_kp_sentence_mapping where courseId = :courseId")
    public @NonNull2 List<KOSentenceMapping> getAllMapping(@NonNull2 String courseId);
}
