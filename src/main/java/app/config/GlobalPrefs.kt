/*
 * Keeps app-wide settings, session credentials, per-user choices and small UI flags in one
 * SharedPreferences file, reached through a lazily created singleton. Each getter reads one key
 * with a fixed default. Each setter opens an editor, writes one value and calls commit, so the
 * value is written to disk before the setter returns. Many values are kept per user by adding the
 * current sessionUserId to their key, so sessionUserId must be set before those values are read or
 * written for a user. commitSession stamps the login time after the session fields are written,
 * and clearSession resets them.
 */
package app.config

import android.text.TextUtils
import app.data.UnCompleteAccount
import app.util.TimeProvider
import app.util2.getStringPref
import com.dorsara.cn.base.MainApp

/**
 * The private constructor means instances come only from getInstance, so every caller shares one
 * preferences handle.
 */
class GlobalPrefs private constructor() {
    /**
     * Mode 0 is Context.MODE_PRIVATE. The file is opened from MainApp.context, so that context
     * must be ready before the first getInstance call.
     */
    private val prefs = MainApp.context.getSharedPreferences("com.dorsara_globalpreference", 0)

    companion object {
        // @Volatile makes the fully built instance visible to other threads after the locked
        // write. The unlocked first check in getInstance relies on this.
        @Volatile
        private var instance: GlobalPrefs? = null

        @JvmStatic
        fun getInstance(): GlobalPrefs {
            // Double-checked locking: once the instance exists, the fast path returns without
            // taking the lock. The second check inside synchronized stops two racing threads from
            // each building an instance.
            return instance ?: synchronized(this) {
                instance ?: GlobalPrefs().also { instance = it }
            }
        }

        // Default returned by getCourseUserTime for a course with no stored time.
        const val zeroTime: Long = 0

        const val userDeviceGuidKey = "key_user_device_guid"
        const val courseUserTimeKey = "k_c_u"
        const val userPullAuthTimeKey = "key_user_pull_auth_time"
        const val authVersionKey = "key_auth_version"
        const val messageUnreadCountKey = "key_message_unread_count"
        // Joined to the user id with no separator, so user "42" gives "key_message_has_more42".
        const val messageHasMoreKey = "key_message_has_more"
        const val userMessageCountKey = "k_uum_c"
        const val privacyAgreeKey = "k_user_agress_privacy"
        // Prefixes such as this one are completed at call time. Course "c1" at level 3 is stored
        // under "lesson_fv_c1_3".
        const val lessonFirstViewKeyPrefix = "lesson_fv_"
        const val sentenceUpdateTimeKey = "k_sentence_m_u"
        const val showKanaLongPressHintKey = "k_show_longpress_hint"
        const val showKoLongPressHintKey = "k_show_ko_longpress_hint"
        // Used as a suffix, not a prefix: course "c1" is stored under "c1_local_cs_version".
        const val localCourseVersionKeySuffix = "_local_cs_version"
        const val uncompleteUidKey = "uncomplete_uid"
        const val uncompleteTokenKey = "uncomplete_token"
        const val uncompleteCreateAtKey = "uncomplete_create_at"
        // Used as prefix + "_" + user id, so user "42" gives "finger__42" with two underscores.
        const val writingFingerKeyPrefix = "finger_"
        const val firstTimeSeeMemeKey = "first_time_seememe"
        const val rateTipLastShowTimeKey = "key_rate_last_time"
        const val advancedRateDisplayTimesKey = "k_rate_times_advanced"
        const val appRatedKey = "key_is_rate_app"
        const val globalDiscountInfoKey = "global_discount_info"
        const val globalDiscountInfoLocaleKey = "global_discount_info_locale"
        const val triggerFullscopeVersionKey = "trigger_fullscope"

        const val userLoginTimeKey = "key_user_login_time"
        const val firstInstallKey = "key_first_install"

        const val sessionTokenKey = "key_session_token"
        const val refreshSessionTokenKey = "key_session_refresh_token"
        const val sessionUserAccountKey = "key_session_username"
        const val sessionPwdKey = "key_session_pwd"

        const val sessionDbNameKey = "key_session_db_name"
        const val sessionUserIdKey = "key_session_user_id"
        const val sessionIsGuestKey = "key_is_guest"
        const val authInfoKey = "key_auth_advanced"

        const val userPastLevelKey = "user_past_level"
        const val userJoinAtKey = "user_join_at"
        const val userJoinDaysKey = "user_join_days"

        // 用户每日目标
        const val dailyGoalKey = "key_daily_goal"
        // Returned by userCurrentDailyGoal while the current user has no stored goal.
        const val defaultDailyGoal = 30

        const val appVersionKey = "key_app_version_code"
        const val shouldUpdateVoiceDbKey = "key_should_update_voice_db"

        const val assetDataVersionKey = "key_asset_data_version"

        // app 版本号 app version name
        const val appVersionNameKey = "k_a_v_name"

        // 当前选择的课程key
        const val userCurrentCourseIdKey = "key_c_cid"
        const val userTempSelectCourseIdKey = "key_temp_cid"

        // 当前选择的课程等级
        const val userCurrentCourseLevelKey = "key_c_clv"

        // 当前使用的语言key
        const val currentLocaleKey = "key_locale"
    }

    /**
     * Read through the getStringPref helper with "en" as the fallback.
     */
    val currentLocale: String
        get() = prefs.getStringPref(currentLocaleKey, "en")

    /**
     * Passing null removes the entry, because putString with a null value acts as remove.
     */
    fun setCurrentLocale(locale: String?) {
        val editor = prefs.edit()
        editor.putString(currentLocaleKey, locale)
        editor.commit()
    }

    /**
     * clearSession resets this to 0, together with userJoinAt and userJoinDays.
     */
    var userPastLevel: Int
        get() = prefs.getInt(userPastLevelKey, 0)
        set(userPastLevel) {
            val editor = prefs.edit()
            editor.putInt(userPastLevelKey, userPastLevel)
            editor.commit()
        }

    var userJoinDays: Int
        get() = prefs.getInt(userJoinDaysKey, 0)
        set(userJoinDays) {
            val editor = prefs.edit()
            editor.putInt(userJoinDaysKey, userJoinDays)
            editor.commit()
        }

    var userJoinAt: Long
        get() = prefs.getLong(userJoinAtKey, 0)
        set(userJoinAt) {
            val editor = prefs.edit()
            editor.putLong(userJoinAtKey, userJoinAt)
            editor.commit()
        }

    // 用户当前的课程ID
    var userCurrentCourseId: String?
        get() = prefs.getString(userCurrentCourseIdKey + "_" + sessionUserId, null)
        set(courseId) {
            // Null or empty ids are ignored, so this setter can never clear the stored course; the
            // previous id stays in place.
            if (TextUtils.isEmpty(courseId)) {
                return
            }
            val editor = prefs.edit()
            // The getter and setter use the same per-user key. With sessionUserId "42" it is
            // "key_c_cid_42". With no user, string concatenation turns null into "null", giving
            // "key_c_cid_null".
            editor.putString(userCurrentCourseIdKey + "_" + sessionUserId, courseId)
            editor.commit()
        }

    // 用户当前的课程等级
    var userCurrentCourseLevel: Int
        get() = prefs.getInt(userCurrentCourseLevelKey + "_" + sessionUserId, -1)
        set(level) {
            // Kept per user like the course id. The getter returns -1 when this user has no stored
            // level.
            val editor = prefs.edit()
            editor.putInt(userCurrentCourseLevelKey + "_" + sessionUserId, level)
            editor.commit()
        }

    // 用户临时选择的课程ID
    var userTempSelectCourseId: String?
        get() = prefs.getString(userTempSelectCourseIdKey + "_" + sessionUserId, null)
        set(courseId) {
            // The same empty check as userCurrentCourseId: a null or empty id leaves the stored
            // value unchanged.
            if (TextUtils.isEmpty(courseId)) {
                return
            }
            val editor = prefs.edit()
            // This key differs from the current course key only in its prefix, for example
            // "key_temp_cid_42", so each user's temporary choice is kept apart from the current
            // one.
            editor.putString(userTempSelectCourseIdKey + "_" + sessionUserId, courseId)
            editor.commit()
        }



    // 用户每日目标
    var userCurrentDailyGoal: Int
        get() = prefs.getInt(dailyGoalKey + "_" + sessionUserId, defaultDailyGoal)
        set(goal) {
            // Zero and negative goals are dropped, so a stored goal is always positive. The
            // default of 30 applies until a positive goal is written.
            if (goal <= 0) return
            val editor = prefs.edit()
            editor.putInt(dailyGoalKey + "_" + sessionUserId, goal)
            editor.commit()
        }

    /**
     * Reads 0 until updateAssetDataVersion has run, so callers can compare it against the value
     * that method writes.
     */
    val assetDataVersion: Int
        get() = prefs.getInt(assetDataVersionKey, 0)

    // Stores asset data version 6
    fun updateAssetDataVersion() {
        val editor = prefs.edit()
        editor.putInt(assetDataVersionKey, 6)
        editor.commit()
    }

    // 设备的唯一id
    var userDeviceGuid: String?
        get() = prefs.getString(userDeviceGuidKey, null)
        set(guid) {
            val editor = prefs.edit()
            editor.putString(userDeviceGuidKey, guid)
            editor.commit()
        }

    /**
     * Defaults to true, so a fresh install reports that the voice database needs updating until
     * false is written.
     */
    var shouldUpdateVoiceDb: Boolean
        get() = prefs.getBoolean(shouldUpdateVoiceDbKey, true)
        set(shouldUpdate) {
            val editor = prefs.edit()
            editor.putBoolean(shouldUpdateVoiceDbKey, shouldUpdate)
            editor.commit()
        }

    /**
     * Stored under sessionDbNameKey. It reads -1 when absent, and clearSession writes -1 back, so
     * a cleared session looks the same as none.
     */
    var sessionDBNum: Int
        get() = prefs.getInt(sessionDbNameKey, -1)
        set(sessionId) {
            val editor = prefs.edit()
            editor.putInt(sessionDbNameKey, sessionId)
            editor.commit()
        }

    /**
     * -1 means no auth version has been stored.
     */
    var authVersion: Int
        get() = prefs.getInt(authVersionKey, -1)
        set(version) {
            val editor = prefs.edit()
            editor.putInt(authVersionKey, version)
            editor.commit()
        }

    /**
     * -1 until a version code has been written.
     */
    var appVersion: Int
        get() = prefs.getInt(appVersionKey, -1)
        set(version) {
            val editor = prefs.edit()
            editor.putInt(appVersionKey, version)
            editor.commit()
        }

    var appVersionName: String?
        get() = prefs.getString(appVersionNameKey, null)
        set(name) {
            val editor = prefs.edit()
            editor.putString(appVersionNameKey, name)
            editor.commit()
        }

    var sessionUserAccount: String?
        get() = prefs.getString(sessionUserAccountKey, null)
        set(userId) {
            val editor = prefs.edit()
            editor.putString(sessionUserAccountKey, userId)
            editor.commit()
        }

    /**
     * clearSession sets this to null, which removes the entry.
     */
    var sessionToken: String?
        get() = prefs.getString(sessionTokenKey, null)
        set(token) {
            val editor = prefs.edit()
            editor.putString(sessionTokenKey, token)
            editor.commit()
        }

    var sessionPwd: String?
        get() = prefs.getString(sessionPwdKey, null)
        set(pwd) {
            val editor = prefs.edit()
            editor.putString(sessionPwdKey, pwd)
            editor.commit()
        }

    var refreshSessionToken: String?
        get() = prefs.getString(refreshSessionTokenKey, null)
        set(token) {
            val editor = prefs.edit()
            editor.putString(refreshSessionTokenKey, token)
            editor.commit()
        }

    /**
     * clearSession does not reset this flag, so the guest state outlives a cleared session until
     * it is written again.
     */
    var sessionIsGuest: Boolean
        get() = prefs.getBoolean(sessionIsGuestKey, false)
        set(isGuest) {
            val editor = prefs.edit()
            editor.putBoolean(sessionIsGuestKey, isGuest)
            editor.commit()
        }

    /**
     * Every per-user key in this class reads this value. Changing it switches those values to
     * another set of keys; the old user's entries are not moved or deleted.
     */
    var sessionUserId: String?
        get() = prefs.getString(sessionUserIdKey, null)
        set(userId) {
            val editor = prefs.edit()
            editor.putString(sessionUserIdKey, userId)
            editor.commit()
        }

    /**
     * The three private fields of an incomplete account are reached only through
     * unCompleteAccount, setUnCompleteAccount and clearUncompleteAccount.
     */
    private var uncompleteCreateAt: Long
        get() = prefs.getLong(uncompleteCreateAtKey, 0)
        set(createAt) {
            val editor = prefs.edit()
            editor.putLong(uncompleteCreateAtKey, createAt)
            editor.commit()
        }

    private var uncompleteToken: String?
        get() = prefs.getString(uncompleteTokenKey, null)
        set(token) {
            val editor = prefs.edit()
            editor.putString(uncompleteTokenKey, token)
            editor.commit()
        }

    private var uncompleteUid: String?
        get() = prefs.getString(uncompleteUidKey, null)
        set(userId) {
            val editor = prefs.edit()
            editor.putString(uncompleteUidKey, userId)
            editor.commit()
        }

    val unCompleteAccount: UnCompleteAccount?
        get() {
            // Both the id and the token must be stored, otherwise the result is null. createAt
            // falls back to 0 when missing.
            val userId = uncompleteUid ?: return null
            val token = uncompleteToken ?: return null
            val createAt = uncompleteCreateAt
            return UnCompleteAccount(userId, token, createAt)
        }

    fun clearUncompleteAccount() {
        // Each assignment commits on its own, so this makes three separate writes. The null values
        // remove the string entries.
        uncompleteUid = null
        uncompleteToken = null
        uncompleteCreateAt = 0
    }

    fun setUnCompleteAccount(account: UnCompleteAccount) {
        // These are also three separate commits. Because the getter needs the token as well, it
        // keeps returning null until the token is written after the id.
        uncompleteUid = account.userId
        uncompleteToken = account.token
        uncompleteCreateAt = account.createAt
    }

    /**
     * Read through getStringPref with an empty string as the fallback.
     */
    val authInfo: String
        get() = prefs.getStringPref(authInfoKey, "")

    /**
     * Passing null removes the entry; clearSession calls this with null.
     */
    fun setAuthInfo(authInfo: String?) {
        val editor = prefs.edit()
        editor.putString(authInfoKey, authInfo)
        editor.commit()
    }

    fun setCourseUserTime(courseId: String, time: Long) {
        val editor = prefs.edit()
        // This key is not per user: course "c1" gives "k_c_u_c1", which every user on the device
        // shares.
        editor.putLong(courseUserTimeKey + "_" + courseId, time)
        editor.commit()
    }

    fun getCourseUserTime(courseId: String): Long {
        return prefs.getLong(courseUserTimeKey + "_" + courseId, zeroTime)
    }

    fun setLessonFirstView(cid: String, level: Int, lessonFirstView: Int) {
        val editor = prefs.edit()
        editor.putInt(lessonFirstViewKeyPrefix + cid + "_" + level, lessonFirstView)
        editor.commit()
    }

    /**
     * Returns 0 for a course and level pair that has never been stored.
     */
    fun getLessonFirstView(cid: String, level: Int): Int {
        return prefs.getInt(lessonFirstViewKeyPrefix + cid + "_" + level, 0)
    }

    var showKanaLongPressHint: Boolean
        get() = prefs.getBoolean(showKanaLongPressHintKey, true)
        set(isShow) {
            val editor = prefs.edit()
            editor.putBoolean(showKanaLongPressHintKey, isShow)
            editor.commit()
        }

    /**
     * Stored under showKoLongPressHintKey and defaults to true, like the kana hint.
     */
    var showPrivaDorLongPressHint: Boolean
        get() = prefs.getBoolean(showKoLongPressHintKey, true)
        set(isShow) {
            val editor = prefs.edit()
            editor.putBoolean(showKoLongPressHintKey, isShow)
            editor.commit()
        }

    fun setSentenceUpdateTime(courseId: String, time: Long) {
        val editor = prefs.edit()
        // Kept per course and shared across users, e.g. "k_sentence_m_u_c1". The getter returns 0
        // when no time is stored.
        editor.putLong(sentenceUpdateTimeKey + "_" + courseId, time)
        editor.commit()
    }

    fun getSentenceUpdateTime(courseId: String): Long {
        return prefs.getLong(sentenceUpdateTimeKey + "_" + courseId, 0)
    }

    fun setLocalCourseVersion(courseId: String, version: Int) {
        val editor = prefs.edit()
        editor.putInt(courseId + localCourseVersionKeySuffix, version)
        editor.commit()
    }

    /**
     * Returns 0 for a course that has never been stored.
     */
    fun getLocalCourseVersion(courseId: String): Int {
        return prefs.getInt(courseId + localCourseVersionKeySuffix, 0)
    }

    fun clearSession() {
        // Resets through the companion's singleton rather than this object, and returns without
        // changes if none exists. Instances come only from getInstance, so when one exists it is
        // the same object.
        val prefs = instance ?: return
        // Clears credentials, ids, auth info, login time and join data. It leaves sessionIsGuest,
        // the incomplete account and per-user values such as course choice and daily goal
        // untouched.
        prefs.sessionDBNum = -1
        prefs.sessionPwd = null
        prefs.sessionToken = null
        prefs.refreshSessionToken = null
        prefs.sessionUserId = null
        prefs.sessionUserAccount = null
        prefs.setAuthInfo(null)
        // -1 matches the getter's default, so after clearing, the login time reads as never set.
        prefs.setUserLoginTime(-1L)
        prefs.userPastLevel = 0
        prefs.userJoinAt = 0L
        prefs.userJoinDays = 0
    }

    fun setUserLoginTime(loginTime: Long) {
        val editor = prefs.edit()
        editor.putLong(userLoginTimeKey, loginTime)
        editor.commit()
    }

    /**
     * Ends the writing of a new login's session fields (each setter has committed its own value):
     * the login time is stored as now, as PreloadActivity does for a resumed session.
     */
    fun commitSession() {
        setUserLoginTime(TimeProvider.getCurrentTimeMillis())
    }

    /**
     * Returns -1 when no login has been recorded or after clearSession.
     */
    fun getUserLoginTimeInMillisecond(): Long {
        return prefs.getLong(userLoginTimeKey, -1L)
    }

    var triggerFullscopeVersion: Int
        get() = prefs.getInt(triggerFullscopeVersionKey, 0)
        set(status) {
            val editor = prefs.edit()
            editor.putInt(triggerFullscopeVersionKey, status)
            editor.commit()
        }

    /**
     * Kept per user; -1 means the current user has never pulled auth.
     */
    var userPullAuthMillis: Long
        get() = prefs.getLong(userPullAuthTimeKey + "_" + sessionUserId, -1L)
        set(authTime) {
            val editor = prefs.edit()
            editor.putLong(userPullAuthTimeKey + "_" + sessionUserId, authTime)
            editor.commit()
        }

    /**
     * The key carries no user id, so one count is shared by whoever is signed in.
     */
    var messageUnreadCount: Int
        get() = prefs.getInt(messageUnreadCountKey, 0)
        set(unreadCount) {
            val editor = prefs.edit()
            editor.putInt(messageUnreadCountKey, unreadCount)
            editor.commit()
        }

    /**
     * Kept under userMessageCountKey + "_" + user id; -1 means never refreshed for this user.
     */
    var userMessageCountRefreshTime: Long
        get() = prefs.getLong(userMessageCountKey + "_" + sessionUserId, -1L)
        set(updateTime) {
            val editor = prefs.edit()
            editor.putLong(userMessageCountKey + "_" + sessionUserId, updateTime)
            editor.commit()
        }

    var privacyAgree: Boolean
        get() = prefs.getBoolean(privacyAgreeKey, false)
        set(privacyAgree) {
            val editor = prefs.edit()
            editor.putBoolean(privacyAgreeKey, privacyAgree)
            editor.commit()
        }

    /**
     * Generic access to any key in the same file. A caller's key must not clash with the constants
     * above, or it would overwrite them.
     */
    fun setPrefString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun getPrefString(key: String): String? {
        return prefs.getString(key, null)
    }

    var isWritingFingerShowed: Boolean
        get() = prefs.getBoolean(writingFingerKeyPrefix + "_" + sessionUserId, false)
        set(show) {
            val editor = prefs.edit()
            // Kept per user and defaulting to false, so each new user id starts with the hint not
            // shown.
            editor.putBoolean(writingFingerKeyPrefix + "_" + sessionUserId, show)
            editor.commit()
        }

    /**
     * Defaults to true until the first write.
     */
    var firstTimeSeeMeme: Boolean
        get() = prefs.getBoolean(firstTimeSeeMemeKey, true)
        set(show) {
            val editor = prefs.edit()
            editor.putBoolean(firstTimeSeeMemeKey, show)
            editor.commit()
        }

    /**
     * -1 means the rate tip has never been shown.
     */
    var rateTipLastShowTime: Long
        get() = prefs.getLong(rateTipLastShowTimeKey, -1)
        set(time) {
            val editor = prefs.edit()
            editor.putLong(rateTipLastShowTimeKey, time)
            editor.commit()
        }

    var advancedRateDisplayTimes: Int
        get() = prefs.getInt(advancedRateDisplayTimesKey, 0)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(advancedRateDisplayTimesKey, value)
            editor.commit()
        }

    fun setMessageHasMore(hasMore: Boolean) {
        val uid = sessionUserId
        // Without a session user nothing is written, so a value set before a user id exists is
        // dropped.
        if (!TextUtils.isEmpty(uid)) {
            val key = messageHasMoreKey + uid
            val editor = prefs.edit()
            editor.putBoolean(key, hasMore)
            editor.commit()
        }
    }

    // Without a session user, there is assumed to be more
    fun getHasMessageMore(): Boolean {
        val uid = sessionUserId
        if (!TextUtils.isEmpty(uid)) {
            val key = messageHasMoreKey + uid
            // A user with no stored flag gets false, while the no-user branch below gives true.
            return prefs.getBoolean(key, false)
        }
        return true
    }

    // 是否评论了
    var isAppRated: Boolean
        get() = prefs.getBoolean(appRatedKey, false)
        set(rated) {
            // The key carries no user id, so the rated state is kept for the whole device.
            val editor = prefs.edit()
            editor.putBoolean(appRatedKey, rated)
            editor.commit()
        }
}
