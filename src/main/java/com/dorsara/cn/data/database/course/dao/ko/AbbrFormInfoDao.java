/*
 * Room data-access interface for abbr_form_info that adds a per-course lookup by form code and a
 * course-wide delete to BaseDao.
 */
package com.dorsara.cn.data.database.course.dao.ko;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.grammar.AbbrFormInfo;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface AbbrFormInfoDao extends BaseDao<AbbrFormInfo> {

    /**
     * Yields null when no row has this courseId and code.
     */
    @Query("select * from abbr_form_info where courseId = :courseId and wordFormCode = :code")
    @Nullable
    AbbrFormInfo getInfo(@NonNull String courseId, int code);

    @Query("delete from abbr_form_info where courseId = :courseId")
    void deleteAll(@NonNull String courseId);

}
