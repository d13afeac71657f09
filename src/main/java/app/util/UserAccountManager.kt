/*
 * Manages saved login accounts and the current user's identity details. Stored accounts live in
 * the GlobalDB user-account table, while the active session comes from GlobalPrefs.
 * saveCurrentAccount snapshots that session, plus profile data from UserDataRepository, into one
 * stored row. The getters read name, email or avatar, falling back to the Google profile fields
 * when the primary value is missing.
 */
package app.util

import android.text.TextUtils

import account.UserAccount as AccountInfo
import app.config.GlobalPrefs
import app.kp.UserDataRepository

import com.dorsara.cn.data.database.common.UserAccount
import com.dorsara.cn.data.database.common.UserAccountDao
import com.dorsara.cn.data.database.global.GlobalDB

object UserAccountManager {
    /**
     * Fetched once, when the object is first accessed, and shared by every method here.
     */
    private val userAccountDao = GlobalDB.getInstance().userAccountDao()

    fun deleteAccount(uid: String) {
        userAccountDao.deleteAccount(uid)
    }

    // 是否有已经登录过的账号
    fun hasAccounts(): Boolean {
        val accounts = userAccountDao.getAllUserAccount()
        return accounts.isNotEmpty()
    }

    /**
     * Both values must be non-empty; TextUtils.isEmpty counts null as empty, so a missing email or
     * password means logged out.
     */
    fun isLoggedIn(): Boolean {
        val prefs = GlobalPrefs.getInstance()
        val email = prefs.sessionUserAccount
        val pwd = prefs.sessionPwd
        return !TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd)
    }

    /**
     * Builds the account JSON from session prefs and the user info, with a null token or user id
     * stored as an empty string. The row is keyed by the session user id and timestamped in whole
     * seconds, then written with replace.
     */
    fun saveCurrentAccount() {
        val prefs = GlobalPrefs.getInstance()
        val userInfo = UserDataRepository().getUserInfo()
        val token = prefs.refreshSessionToken ?: ""
        val userId = prefs.sessionUserId ?: ""
        val pwd = prefs.sessionPwd
        val email = prefs.sessionUserAccount
        val nickname = userInfo.nickName
        val avatar = userInfo.avatar
        val profile = userInfo.formatUserSpecficInfo?.profile?.let {
            JsonUtils.toJsonString(it)
        }
        val account = AccountInfo(userId, token, avatar, nickname, email, pwd, profile)
        val accountEntity = UserAccount(prefs.sessionUserId ?: "", System.currentTimeMillis() / 1000, JsonUtils.toJsonString(account))
        saveAccount(accountEntity)
    }

    fun saveAccount(account: UserAccount) {
        userAccountDao.replace(account)
    }

    fun getAllUserAccount(): List<UserAccount> {
        return userAccountDao.getAllUserAccount()
    }

    /**
     * Uses the Google profile avatar only when the top-level avatar is null; an empty string is
     * kept as is.
     */
    fun getAvatarUrl(): String? {
        return UserDataRepository().getUserInfo().let {
            var avatar = it.avatar
            if (avatar == null) {
                it.formatUserSpecficInfo?.profile?.google?.avatar?.let {
                    avatar = it
                }
            }
            avatar
        }
    }

    fun getDao(): UserAccountDao = userAccountDao

    fun getUserEmail(): String? {
        // An empty session email is treated as absent, so the Google profile email is used
        // instead.
        var email = GlobalPrefs.getInstance().sessionUserAccount?.takeIf { it.isNotEmpty() }
        if (email == null) {
            UserDataRepository().getUserInfo().formatUserSpecficInfo?.profile?.google?.email?.let {
                email = it
            }
        }
        return email
    }

    fun getUserName(): String? {
        val userInfo = UserDataRepository().getUserInfo()
        var nickname = userInfo.nickName
        // Only a null nickname triggers the Google name fallback, not an empty one.
        if (nickname == null) {
            userInfo.formatUserSpecficInfo?.profile?.google?.name?.let {
                nickname = it
            }
        }
        return nickname
    }

}
