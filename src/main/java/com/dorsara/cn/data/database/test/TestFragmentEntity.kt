/*
 * One test_fragment row per name and isNormal pair, with a Long ts.
 */
package com.dorsara.cn.data.database.test

import androidx.room.Entity

@Entity(tableName = "test_fragment", primaryKeys = ["name","isNormal"])
class TestFragmentEntity(var name:String,var isNormal: Boolean,var ts: Long)
