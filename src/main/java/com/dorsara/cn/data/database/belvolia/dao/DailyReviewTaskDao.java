/*
 * Declares the Room queries for review-task rows, on top of the write methods inherited from
 * BaseDao. Every query is limited to one language, and the single-row lookup also narrows by book
 * id.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.DailyReviewTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface DailyReviewTaskDao extends BaseDao<DailyReviewTask> {
    @NotNull
    @Query("select * from daily_review_task where lang = :lang")
    List<DailyReviewTask> getAllDailyReviewTasks(@NotNull String lang);

    @Nullable
    @Query("select * from daily_review_task where bookid = :bookid and lang = :lang")
    DailyReviewTask getDailyReviewTask(@NotNull String bookid, @NotNull String lang);

    /**
     * Removes only the given language's rows and leaves rows for every other language in place.
     */
    @Query("delete from daily_review_task where lang = :lang")
    void deleteAll(@NotNull String lang);
}
