/*
 * Declares the language-scoped queries on book_summary_table: all summaries for one lang, the
 * single row for an id and lang pair or null when none exists, and a delete of every row for a
 * lang, beside BaseDao's row writes.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.BookSummary;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface BookSummaryDao extends BaseDao<BookSummary> {
    @NotNull
    @Query("select * from book_summary_table where lang = :lang")
    List<BookSummary> getAllBookSummary(@NotNull String lang);

    @Nullable
    @Query("select * from book_summary_table where id = :id and lang = :lang")
    BookSummary getBookSummary(@NotNull String id, @NotNull String lang);

    @Query("delete from book_summary_table where lang = :lang")
    void deleteBookSummary(@NotNull String lang);
}
