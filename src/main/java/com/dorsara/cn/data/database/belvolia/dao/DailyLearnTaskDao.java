/*
 * Declares Room operations on daily_learn_task, each limited to one lang: all tasks of that
 * language, the single task for a bookid in it (null when absent), and a bulk delete of every task
 * in it.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.DailyLearnTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface DailyLearnTaskDao extends BaseDao<DailyLearnTask> {
    @NotNull
    @Query("select * from daily_learn_task where lang = :lang")
    List<DailyLearnTask> getAllDailyLearnTasks(@NotNull String lang);

    @Nullable
    @Query("select * from daily_learn_task where bookid = :bookid and lang = :lang")
    DailyLearnTask getDailyLearnTask(@NotNull String bookid, @NotNull String lang);

    @Query("delete from daily_learn_task where lang = :lang")
    void deleteAll(@NotNull String lang);
}
