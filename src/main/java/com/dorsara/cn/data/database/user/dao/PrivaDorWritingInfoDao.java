/*
 * Room DAO for ko_letter_writing_info_table that lists every row with a given cid and deletes
 * every row with a given cid, on top of the BaseDao writes.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import com.dorsara.cn.data.database.BaseDao;
import entity4.PrivaDorWritingInfo;

import java.util.List;

@Dao
public interface PrivaDorWritingInfoDao extends BaseDao<PrivaDorWritingInfo>{


    @Query("select * from ko_letter_writing_info_table where cid = :cid")
    @NonNull
    List<PrivaDorWritingInfo> getAllInfos(@NonNull String cid);


    @Query("delete from ko_letter_writing_info_table where cid = :cid")
    void deleteAll(@NonNull String cid);

}
