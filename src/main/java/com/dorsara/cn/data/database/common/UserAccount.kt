/*
 * Room row for the local user table, keyed by uid, with a timestamp and a JSON user string.
 */
package com.dorsara.cn.data.database.common

import androidx.room.Entity
import app.util.JsonUtils

/**
 * 本地用户表
 */
@Entity(tableName = "user_account_table", primaryKeys = ["uid"])
class UserAccount(val uid: String, var ts: Long, var userInfo: String) {

    /**
     * Builds a new UserAccount from the JSON in userInfo, not from this row's own fields.
     */
    fun castIntoEntity(): UserAccount {
        return JsonUtils.fromJson2(userInfo, UserAccount::class.java)
    }
}
