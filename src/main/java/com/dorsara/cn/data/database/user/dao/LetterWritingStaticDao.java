/*
 * Room queries on letter_writing_static_table keyed by langTag: getStatic returns a row for a tag,
 * or null when none is stored, and deleteStatic removes that tag's rows.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.LetterWritingStatic;

@Dao
public interface LetterWritingStaticDao extends BaseDao<LetterWritingStatic> {
    @Query("select * from letter_writing_static_table where langTag = :langTag")
    @Nullable
    LetterWritingStatic getStatic(@NonNull String langTag);

    @Query("delete from letter_writing_static_table where langTag = :langTag")
    void deleteStatic(@NonNull String langTag);

}
