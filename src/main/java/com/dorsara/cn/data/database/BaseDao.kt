package com.dorsara.cn.data.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * The writes every DAO shares. insert keeps a row that is already there, replace overwrites it.
 */
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(objs: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceAll(objs: List<T>)

    @Delete
    fun delete(obj: T)
}
