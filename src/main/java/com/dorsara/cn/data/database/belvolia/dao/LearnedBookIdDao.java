/*
 * Declares Room queries over learned-book rows for one language: all rows, one row by id, or
 * deleting all rows. Inserts, replaces and single deletes come from BaseDao.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.LearnedBook;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface LearnedBookIdDao extends BaseDao<LearnedBook> {
    @NotNull
    @Query("select * from learned_book_id_table where lang = :lang")
    List<LearnedBook> getLearnedBookIds(@NotNull String lang);

    @Nullable
    @Query("select * from learned_book_id_table where id = :id and lang = :lang")
    LearnedBook getLearnedBook(@NotNull String id, @NotNull String lang);

    /**
     * Leaves rows for other languages untouched.
     */
    @Query("delete from learned_book_id_table where lang = :lang")
    void deleteAll(@NotNull String lang);
}
