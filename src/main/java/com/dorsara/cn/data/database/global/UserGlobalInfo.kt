/*
 * Room entity for the "user" table, one row per account keyed by user_id, holding its database
 * number, optional email, phone and password, and a login-method code from the companion
 * constants. userMobilePhone and userLoginVia have no @ColumnInfo, so Room names their columns
 * after the property names.
 */
package com.dorsara.cn.data.database.global

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户账户全局信息
 */
@Entity(tableName = "user")
data class UserGlobalInfo(
    /**
     * 对应的数据库序号
     */
    @ColumnInfo(name = "user_db_number")
    var dbNum: Int,

    /**
     * 用户id，主键
     */
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,

    /**
     * 邮箱，可能为空
     */
    @ColumnInfo(name = "user_email")
    var userEmail: String? = null,

    /**
     * 手机号，可能为空
     */
    var userMobilePhone: String? = null,

    /**
     * 通过哪种方式登录
     */
    var userLoginVia: Int = 0,

    /**
     * 密码，可能为空
     */
    @ColumnInfo(name = "user_password")
    var userPassword: String? = null
) {

    /**
     * Codes stored in userLoginVia are 0, 1 and 3, with no 2; the field's default of 0 equals
     * VIA_EMAIL.
     */
    companion object {

        /**
         * 通过邮箱登录
         */
        const val VIA_EMAIL = 0

        /**
         * 通过手机号登录
         */
        const val VIA_PHONE = 1

        /**
         * 通过Google登录
         */
        const val VIA_GOOGLE = 3
    }
}
