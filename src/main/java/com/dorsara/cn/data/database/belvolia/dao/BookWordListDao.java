/*
 * Declares the Room reads for book_word_list_table: every id stored for one lang, and the single
 * BookWordList whose id and lang both match, or null when none does.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity2.BookWordList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface BookWordListDao extends BaseDao<BookWordList> {
    @NotNull
    @Query("select id from book_word_list_table where lang = :lang")
    List<String> getBookWordListIDs(@NotNull String lang);

    @Nullable
    @Query("select * from book_word_list_table where id = :id and lang = :lang")
    BookWordList getBookWordList(@NotNull String id, @NotNull String lang);
}
