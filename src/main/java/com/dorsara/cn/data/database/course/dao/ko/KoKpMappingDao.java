/*
 * Declares course-scoped operations on the ko_kp_mapping table: removing every row whose courseId
 * matches, and listing those same rows, in addition to the insert, replace and delete operations
 * inherited from BaseDao.
 */
package com.dorsara.cn.data.database.course.dao.ko;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import androidx.annotation.NonNull;
import app.model.grammar.KoKpMapping;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface KoKpMappingDao extends BaseDao<KoKpMapping> {
    @Query("delete from ko_kp_mapping where courseId = :courseId")
    void deleteAll(@NonNull String courseId);

    @Query("select * from ko_kp_mapping where courseId = :courseId")
    public @NonNull List<KoKpMapping> getAllMapping(@NonNull String courseId);
}
