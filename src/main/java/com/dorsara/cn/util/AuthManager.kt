/*
 * Answers questions about the user's stored authorization, reading everything from GlobalPrefs.
 * Whenever a method needs its fields, the serialized auth string in prefs is parsed again through
 * UserAuth.getAuthInfo, so nothing is cached here. Expiry is judged by the time auth was last
 * pulled, and support by the stored auth version. When expiry is found, checkTokenExpired sends an
 * invalid-state broadcast and shows a toast, and isVipValid erases the stored auth when the
 * version check fails.
 */
package com.dorsara.cn.util

import android.content.Context
import android.text.TextUtils
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import app.util.TimeProvider
import app.config.GlobalPrefs
import app.util2.showToastRes as showToast
import java.io.IOException
import app.model2.UserAuth

object AuthManager {

    const val AUTH_TYPE_NONE = 0
    const val AUTH_TYPE_TRIAL = 1
    const val AUTH_TYPE_VIP = 2

    const val AUTH_TYPE_BASE = 1

    /**
     * Equals 1,209,600,000 ms.
     */
    const val TWO_WEEKS_MILLIS: Long = 1000 * 60 * 60 * 24 * 14

    var showIsVipInDebug: Boolean = false

    fun isAlwaysEnabled(): Boolean {
        return true
    }

    /**
     * 检测授权是否过期, 过期时发出广播并提示
     */
    fun checkTokenExpired(context: Context): Boolean {
        val expired = isAuthExpired(context)
        // The broadcast is sent before the toast, and the returned value always matches what
        // isAuthExpired gave.
        if (expired) {
            broadcastAuthExpired()
            context.showToast(R.string.err_token_expired)
            return true
        }
        return false
    }

    /**
     * 检测auth是否过期, 是否需要重新拉取
     */
    fun isAuthExpired(context: Context): Boolean {
        val prefs = GlobalPrefs.getInstance()
        val pullMillis = prefs.userPullAuthMillis
        // A stored pull time of -1 is reported as not expired without looking at the clock.
        if (pullMillis == -1L) return false
        val delta = TimeProvider.getCurrentTimeMillis() - pullMillis
        // Example: a pull 15 days ago gives a delta of 1,296,000,000, which is at least
        // 1,209,600,000, so auth is expired. A negative delta, where the pull time lies after the
        // current clock, also counts as expired.
        return delta >= TWO_WEEKS_MILLIS || delta < 0
    }

    /**
     * 本地数据和此数据是否一致? 是否是最新授权
     */
    @Throws(IOException::class)
    fun isAuthCurrent(mContext: Context, userId: String?, mAuthInfo: UserAuth): Boolean {
        if (!mAuthInfo.userId.equals(userId)) {
            // 跟本地账号不匹配返回 false
            return false
        }
        val curAuthInfo = GlobalPrefs.getInstance().authInfo
        val curAuthInfoObj = UserAuth.getAuthInfo(mContext, curAuthInfo)
        // An equal timestamp passes, so auth as new as the stored copy counts as current.
        if (mAuthInfo.timestamp < curAuthInfoObj.timestamp) {
            // 值过期 返回false
            return false
        }
        return true
    }

    /**
     * 检测授权信息是否支持
     */
    fun isAuthVersionSupported(mContext: Context): Boolean {
        val version = GlobalPrefs.getInstance().authVersion
        // AUTH_TYPE_BASE is 1, so a stored version of 0 or below is rejected.
        if (version < AUTH_TYPE_BASE) {
            // 版本不匹配
            return false
        }
        return true
    }

    /**
     * 返回有无对应的vip权利
     */
    fun isVipValid(): Boolean {

        val context = MainApp.context
        var valid = false
        // An unsupported version both returns false and clears the stored auth, so this check can
        // change what every other reader here sees afterwards.
        if (isAuthVersionSupported(context)) {
            val curAuthInfo = GlobalPrefs.getInstance().authInfo
            // A null or empty stored string is not parsed, which leaves valid false.
            val curAuthInfoObj = if (!TextUtils.isEmpty(curAuthInfo)) {
                UserAuth.getAuthInfo(context, curAuthInfo)
            } else {
                null
            }
            if (curAuthInfoObj != null) {
                val sts = curAuthInfoObj.yuF
                var hasSub = false
                if (sts != null) {
                    // The scan stops at the first subscription whose isValid is true; a null list
                    // leaves hasSub false.
                    for (sub in sts) {
                        if (sub.isValid) {
                            hasSub = true
                            break
                        }
                    }
                }
                val hasBaseAuth = curAuthInfoObj.isBasePremiumValid
                valid = hasBaseAuth && !hasSub
            }
        } else {
            // 不支持，清除授权信息
            GlobalPrefs.getInstance().setAuthInfo(null)
        }
        return valid
    }

    fun hasAuthInfo(): Boolean {
        // 注意，此方法只检查是否包含授权信息，不检测授权信息是否可用
        val prefs = GlobalPrefs.getInstance()
        val curAuthInfo = prefs.authInfo
        return !TextUtils.isEmpty(curAuthInfo)
    }

    /**
     * Returns the parsed baseExpireTime, or 0 when no auth string is stored or parsing yields
     * null.
     */
    fun getAuthDeadline(): Long {
        val curAuthInfo = GlobalPrefs.getInstance().authInfo
        val curAuthInfoObj = if (!TextUtils.isEmpty(curAuthInfo)) {
            UserAuth.getAuthInfo(MainApp.context, curAuthInfo)
        } else {
            null
        }
        return curAuthInfoObj?.baseExpireTime ?: 0
    }

    /**
     * Unlike getAuthDeadline and isVipValid, this passes the stored string to UserAuth.getAuthInfo
     * without first checking it for empty.
     */
    fun getAuthInfo(): UserAuth? {
        val context = MainApp.context
        val prefs = GlobalPrefs.getInstance()
        val curAuthInfo = prefs.authInfo
        return UserAuth.getAuthInfo(context, curAuthInfo)
    }


    /**
     * Sends the TYPE_AUTH_EXPIRE invalid-state broadcast; checkTokenExpired calls it before
     * showing its toast.
     */
    fun broadcastAuthExpired() {
        InvalidStateSender.INSTANCE.sendInvalidStateBroadcast(InvalidStateReceiver.TYPE_AUTH_EXPIRE)

    }

}
