/*
 * Room data-access interface for irreg_form_info that adds a per-course lookup by form code and a
 * course-wide delete to BaseDao.
 */
package com.dorsara.cn.data.database.course.dao.ko;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.grammar.IrregFormInfo;
import com.dorsara.cn.data.database.BaseDao;

@Dao
public interface IrregFormInfoDao extends BaseDao<IrregFormInfo> {

    /**
     * Yields null when no row has this courseId and code.
     */
    @Query("select * from irreg_form_info where courseId = :courseId and wordFormCode = :code")
    @Nullable
    IrregFormInfo getInfo(@NonNull String courseId, int code);

    @Query("delete from irreg_form_info where courseId = :courseId")
    void deleteAll(@NonNull String courseId);

}
