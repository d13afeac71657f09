/*
 * One test_ac row per activityName and isNormal pair, with a Long ts.
 */
package com.dorsara.cn.data.database.test

import androidx.room.Entity

@Entity(tableName = "test_ac", primaryKeys = ["activityName","isNormal"])
class TestAcEntity(var activityName:String,var isNormal: Boolean,var ts: Long)
