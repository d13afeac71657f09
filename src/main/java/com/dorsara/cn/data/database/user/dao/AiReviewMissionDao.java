/*
 * Declares the Room queries for review missions kept per course: reading all of one course's
 * missions sorted by their order column, and deleting them all in one statement.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.AiReviewMission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface AiReviewMissionDao extends BaseDao<AiReviewMission> {
    /**
     * The implementation returns an empty list, never null, when the course has no missions.
     */
    @NotNull
    @Query("select * from ai_review_mission where courseId = :courseId order by `order`")
    List<AiReviewMission> getAllMissions(@NotNull String courseId);

    @Query("delete from ai_review_mission where courseId = :courseId")
    void deleteAllMissions(@NotNull String courseId);
}
