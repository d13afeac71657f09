/*
 * Declares two Room queries on letter_writing_info_table, both filtered by langTag. One returns
 * every matching row as a list and the other deletes all matching rows. The other operations are
 * inherited from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import com.dorsara.cn.data.database.BaseDao;
import entity4.LetterWritingInfo;

import java.util.List;

@Dao
public interface LetterWritingInfoDao extends BaseDao<LetterWritingInfo> {

    @Query("select * from letter_writing_info_table where langTag = :langTag")
    @NonNull
    List<LetterWritingInfo> getAllInfos(@NonNull String langTag);

    @Query("delete from letter_writing_info_table where langTag = :langTag")
    void deleteAll(@NonNull String langTag);
}
