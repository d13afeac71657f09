/*
 * Room queries for user_cached_network_session: load every cached session row, or delete them all.
 * Single-row writes are inherited from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import entity4.NetworkSession;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Dao
public interface NetworkSessionDao extends BaseDao<NetworkSession> {
    @NotNull
    @Query("select * from user_cached_network_session")
    List<NetworkSession> getAll();

    @Query("delete from user_cached_network_session")
    void deleteAll();
}
