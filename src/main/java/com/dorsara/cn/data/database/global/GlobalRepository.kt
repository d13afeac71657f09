/*
 * Wraps the GlobalDB DAOs with defaults and simple update rules for per-user info, global time,
 * app preferences and the API response cache. getUserGlobalInfo reads or creates a user's row
 * inside one transaction. Preference update times only ever move forward, and cache and update
 * timestamps are taken in seconds.
 */
package com.dorsara.cn.data.database.global

import app.util.TimeProvider
import app.util2.logError
import com.dorsara.cn.data.database.global.dao.ApiCacheDao
import com.dorsara.cn.data.database.global.dao.AppPreferenceDao
import com.dorsara.cn.data.database.global.dao.GlobalTimeDao
import com.dorsara.cn.data.database.global.dao.PreferenceUpdateTimeDao
import com.dorsara.cn.data.database.global.dao.UserGlobalInfoDao

class GlobalRepository {
    private val userGlobalInfoDao: UserGlobalInfoDao = GlobalDB.getInstance().userGlobalInfoDao()
    private val globalTimeDao: GlobalTimeDao = GlobalDB.getInstance().globalTimeDao()
    private val appPrefDao: AppPreferenceDao = GlobalDB.getInstance().appPrefDao()
    private val appPreTimeDao: PreferenceUpdateTimeDao = GlobalDB.getInstance().appPrefUpdateTimeDao()
    private val apiCacheDao: ApiCacheDao = GlobalDB.getInstance().apiCache()

    /**
     * Returns the stored row, or creates one with the next database number: if the highest stored
     * dbNum is 3, a new uid gets 4.
     */
    fun getUserGlobalInfo(uid: String, dbNum: Int = 0): UserGlobalInfo {
        var info: UserGlobalInfo = UserGlobalInfo(dbNum, uid)
        try {
            GlobalDB.getInstance().runInTransaction {
                val storedInfo: UserGlobalInfo? = userGlobalInfoDao.getUserGlobalInfo(uid)
                if (storedInfo != null) {
                    info = storedInfo
                } else {
                    // Not stored yet: assign the next database number and insert it
                    info.dbNum = userGlobalInfoDao.getMaxDBNum() + 1
                    userGlobalInfoDao.insert(info)
                }

            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
            // Rebuilt because info.dbNum may already have been changed before the failure; the
            // returned object is not stored.
            info = UserGlobalInfo(dbNum, uid)
        }
        return info
    }

    fun getGlobalTime(): Long {
        // Falls back to the device clock when no global time row exists.
        return globalTimeDao.getTime() ?: System.currentTimeMillis()
    }

    fun getAppPref(key: String): String? {
        return appPrefDao.getAppPreference(key)?.content
    }

    fun getAppPrefUpdateTime(key: String): Long {
        // -1 means no update time was ever recorded for this key.
        return appPreTimeDao.getUpdateTime(key)?.ts ?: -1
    }

    fun updateAppPrefUpdateTime(key: String, ts: Long = TimeProvider.getCurrentTimeMillis() / 1000) {
        val lastTs = appPreTimeDao.getUpdateTime(key)?.ts

        // Keeps the newest time only: if 100 is stored, ts 90 is ignored and ts 120 replaces it.
        if (lastTs == null || lastTs < ts) {
            appPreTimeDao.replace(AppPreferenceUpdateTimeEntry(key, ts))
        }
    }

    fun getApi(key: String): ApiCacheEntry? {
        return apiCacheDao.getCache(key)
    }

    fun saveApi(key: String, contet: String) {
        // The timestamp is stored in seconds, not milliseconds.
        apiCacheDao.replace(ApiCacheEntry(key, contet, TimeProvider.getCurrentTimeMillis() / 1000))
    }

    fun updateAppPref(key: String, json: String) {
        appPrefDao.replace(AppPreferenceEntry(key, json))
    }

    fun updateGlobalTime(ts: Long) {
        // The id defaults to 1, so each call overwrites the same single row.
        globalTimeDao.replace(GlobalTimeEntry(ts=ts))
    }

}
