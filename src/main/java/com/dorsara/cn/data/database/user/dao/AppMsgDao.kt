/*
 * Lists, marks read and clears the app_msg message rows.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Query
import com.dorsara.cn.data.database.BaseDao
import entity4.AppMessage

@Dao
interface AppMsgDao : BaseDao<AppMessage> {

    /**
     * Returns messages newest first by created_at.
     */
    @Query("select * from app_msg order by `created_at` desc")
    fun getAllMessages(): List<AppMessage>

    /**
     * Returns the newest created_at, or null when the table is empty.
     */
    @Query("select created_at from app_msg order by `created_at` desc limit 1")
    fun getMessageMaxCreateTime():Long?

    @Query("update app_msg set unread = :unread")
    fun markAllRead(unread:Boolean = false)

    /**
     * With the default unread = false this marks one message read; passing true marks it unread
     * again.
     */
    @Query("update app_msg set unread = :unread where msg_id = :msgId")
    fun markRead(msgId:String,unread:Boolean = false)

    @Query("delete from app_msg")
    fun deleteAll()
}
