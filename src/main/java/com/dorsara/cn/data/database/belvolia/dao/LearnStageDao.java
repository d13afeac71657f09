/*
 * Declares Room queries that read learning-stage rows for one language, either all of them or the
 * one with a given id. Writes come from BaseDao.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.LearnStage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface LearnStageDao extends BaseDao<LearnStage> {
    @NotNull
    @Query("select * from learn_stage_table where lang = :lang")
    List<LearnStage> getAllLearningItem(@NotNull String lang);

    @Nullable
    @Query("select * from learn_stage_table where id = :id and lang = :lang")
    LearnStage getLearingItem(@NotNull String id, @NotNull String lang);
}
