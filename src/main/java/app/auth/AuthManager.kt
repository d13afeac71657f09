/*
 * Manages sign-in and the session lifecycle. It writes login or guest session fields into
 * GlobalPrefs, records the user profile through UserDataRepository, chooses the active course, and
 * tears the session down on logout or relogin. loginUser and resumeGuestSession both fill the
 * session fields before writing a UserInfo record. logout and reloginAndRestart share one reset
 * sequence covering course structures, caches, prefs and UserDB, and reloginAndRestart then
 * restarts at PreloadActivity. Google sign-in has two paths: a GoogleSignIn intent that returns to
 * the activity under RS_RC, and a Credential Manager request run on Dispatchers.IO that passes an
 * ID token and a GoogleAccount to a callback.
 */
package app.auth

import account.GoogleAccount
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import app.cache.CourseDataCleaner
import app.cache.LessonContentCache
import app.config.GlobalPrefs
import app.model2.DisplayState
import app.model2.LearnedCourse
import app.model2.UserAuth
import app.model2.UserLoginBean
import app.model2.UserProfile
import app.model2.UserSpecificInfo
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.LanguageManager
import app.util.StreakWidgetHelper
import app.util.UserAccountManager
import app.util2.logError
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.dorsara.cn.Login.AccountPathSelectActivity
import com.dorsara.cn.Login.PreLoginActivity
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.global.GlobalRepository
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.ui.common.PreloadActivity
import entity4.UserInfo
import entity4.UserStuff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

/**
 * Authentication and session lifecycle use cases.
 */
object AuthManager {
    /** This object itself, for callers that reach it as AuthManager.instance. */
    @JvmField val instance = this

    /**
     * Request code that startGoogleSignIn passes to startActivityForResult; the calling activity
     * must check for it to receive the sign-in result.
     */
    val RS_RC = 100

    fun goToPreLogin() {
        ActivityNavigator.startActivityWithParams(PreLoginActivity::class.java)
    }

    /**
     * Sorts the courses newest-updated first and takes the first one that
     * findFirstSupportedMainCourse returns. It stores that course's id and level and switches the
     * app language to its target language. Example: courses with updatedAt 5 and 9 are tried in
     * the order [9, 5]. The structure repositories and DisplayState are reset whether or not a
     * course was found.
     */
    fun selectCurrentCourse(courses: List<LearnedCourse>) {
        val courseMgr = CourseManager
        val current = courseMgr.findFirstSupportedMainCourse(courses.sortedWith(CourseUpdatedComparator()))
        if (current != null) {
            GlobalPrefs.getInstance().userCurrentCourseId = current.cid
            GlobalPrefs.getInstance().userCurrentCourseLevel = current.level
            LanguageManager.setSAppCurrentLanguage(courseMgr.getTargetLanguage(current.cid))
        }
        // With no learned courses, nothing is selected above, so the timestamps are initialised
        // against whatever current course id is already stored.
        if (courses.isEmpty()) {
            UserLearnSync().initAllUserDataTimestampToCurrent(courseMgr.getCurrentCourseId())
        }
        // Resets the default course info first, then the current course and the kana course, each
        // only when its id is non-null.
        courseMgr.getCourseInfo().courseStructureRepository.reset()
        courseMgr.getCurrentCourseId()?.let { courseMgr.getCourseInfo(it).courseStructureRepository.reset() }
        courseMgr.getKanaCourseId()?.let { courseMgr.getCourseInfo(it).courseStructureRepository.reset() }
        DisplayState.resetWhenCourseChange()
    }

    /**
     * Signs in a registered user. The session fields are committed before the profile, auth and
     * stuff writes that follow. lockLevel defaults to 0 and only reaches getUserGlobalInfo.
     */
    fun loginUser(context: Context, userLoginBean: UserLoginBean, lockLevel: Int = 0, pwd: String? = null) {
        val globalRepository = GlobalRepository()
        val userGlobalInfo = globalRepository.getUserGlobalInfo(userLoginBean.uid, lockLevel)
        with(GlobalPrefs.getInstance()) {
            sessionIsGuest = false
            sessionToken = userLoginBean.token
            userJoinAt = userLoginBean.createdAt
            refreshSessionToken = userLoginBean.refreshToken
            sessionUserId = userLoginBean.uid
            // Stored exactly as passed, so this is null whenever the caller omits pwd.
            sessionPwd = pwd
            sessionUserAccount = userLoginBean.profile.email
            sessionDBNum = userGlobalInfo.dbNum
            commitSession()
        }
        val userDataRepository = UserDataRepository()
        // A null age or gender becomes 0, and the WeChat nickname is null when the profile has no
        // wechat entry. userExtra is stored as a JSON string.
        userDataRepository.updateUserInfo(
            UserInfo(
                userLoginBean.profile.email, userLoginBean.profile.phone,
                userLoginBean.profile.age ?: 0,
                userLoginBean.profile.nickname, userLoginBean.profile.avatar, userLoginBean.profile.birthday,
                userLoginBean.profile.gender ?: 0, userLoginBean.profile.wechat?.nickname,
                userLoginBean.uid, JsonUtils.toJsonString(userLoginBean.userExtra)
            )
        )
        // The auth string is kept only when it is non-empty and isAuthCurrent accepts it for this
        // uid. In that case authVersion becomes 1 and the pull time is recorded. Every other case
        // writes null, so auth info left from an earlier session is not kept.
        if (userLoginBean.auth != null && !TextUtils.isEmpty(userLoginBean.auth)) {
            val authInfo = UserAuth.getAuthInfo(context, userLoginBean.auth)
            if (com.dorsara.cn.util.AuthManager.isAuthCurrent(context, userLoginBean.uid, authInfo)) {
                GlobalPrefs.getInstance().setAuthInfo(userLoginBean.auth)
                GlobalPrefs.getInstance().authVersion = 1
                GlobalPrefs.getInstance().userPullAuthMillis = TimeProvider.getCurrentTimeMillis()
            } else {
                GlobalPrefs.getInstance().setAuthInfo(null)
            }
        } else {
            GlobalPrefs.getInstance().setAuthInfo(null)
        }
        // flash_sell_info is always written. It holds the sale JSON when a sale is present and the
        // literal string "null" otherwise, so an older value is always overwritten.
        val sale = userLoginBean.sale
        if (sale != null) {
            UserDataRepository().setStuff(UserStuff("flash_sell_info", JsonUtils.toJsonString(sale)))
        } else {
            UserDataRepository().setStuff(UserStuff("flash_sell_info", "null"))
        }
    }

    /**
     * Restores the account saved in unCompleteAccount as a guest session. With none saved, it
     * returns false and changes nothing.
     */
    fun resumeGuestSession(): Boolean {
        val acc = GlobalPrefs.getInstance().unCompleteAccount
        if (acc != null) {
            val userGlobalInfo = GlobalRepository().getUserGlobalInfo(acc.userId)
            with(GlobalPrefs.getInstance()) {
                sessionIsGuest = true
                sessionToken = acc.token
                userJoinAt = acc.createAt
                sessionUserId = acc.userId
                // Guests have no account name, so any account from the previous session is
                // cleared.
                sessionUserAccount = null
                sessionDBNum = userGlobalInfo.dbNum
            }
            // Reset after sessionDBNum is switched and before the profile write below.
            UserDB.reset()
            val userDataRepository = UserDataRepository()
            // The guest profile has null or zero contact fields. Its extra JSON holds an empty
            // list, a default UserProfile and the account creation time.
            userDataRepository.updateUserInfo(
                UserInfo(
                    null, null, 0,
                    null, null, null,
                    0, null,
                    acc.userId,
                    JsonUtils.toJsonString(
                        UserSpecificInfo(
                            emptyList(),
                            UserProfile(),
                            acc.createAt,
                        )
                    )
                )
            )
            GlobalPrefs.getInstance().setAuthInfo(null)
            return true
        }
        return false
    }

    /**
     * Ends the session without navigating. A registered session with a non-empty refresh token is
     * saved before clearSession runs, because after that the session fields no longer hold it.
     * Guest sessions are never saved here.
     */
    fun logout() {
        // This flag is reset to false by both logout and reloginAndRestart.
        app.config.FeatureConfig.INIT_HOMEPAGE_SCROLL = false
        val globalPrefs = GlobalPrefs.getInstance()
        if (!TextUtils.isEmpty(globalPrefs.refreshSessionToken) && !globalPrefs.sessionIsGuest) {
            UserAccountManager.saveCurrentAccount()
        }
        val courseMgr = CourseManager
        courseMgr.getCourseInfo().courseStructureRepository.reset()
        courseMgr.getCurrentCourseId()?.let { courseMgr.getCourseInfo(it).courseStructureRepository.reset() }
        courseMgr.getKanaCourseId()?.let { courseMgr.getCourseInfo(it).courseStructureRepository.reset() }
        CourseDataCleaner.clean()
        LessonContentCache.clearAll()
        globalPrefs.clearSession()
        UserDB.reset()
    }

    /**
     * Performs the same teardown as logout, but saving is controlled only by
     * saveUnCompleteAccount, with no guest or token check. It then restarts the UI at
     * PreloadActivity with key_is_from_relogin set to true.
     */
    fun reloginAndRestart(context: Context, saveUnCompleteAccount: Boolean = true) {
        app.config.FeatureConfig.INIT_HOMEPAGE_SCROLL = false
        val globalPrefs = GlobalPrefs.getInstance()
        if (saveUnCompleteAccount) {
            UserAccountManager.saveCurrentAccount()
        }
        val courseMgr = CourseManager
        courseMgr.getCourseInfo().courseStructureRepository.reset()
        courseMgr.getCurrentCourseId()?.let { courseMgr.getCourseInfo(it).courseStructureRepository.reset() }
        courseMgr.getKanaCourseId()?.let { courseMgr.getCourseInfo(it).courseStructureRepository.reset() }
        CourseDataCleaner.clean()
        LessonContentCache.clearAll()
        globalPrefs.clearSession()
        UserDB.reset()
        val navigator = ActivityNavigator
        // All activities except the preload one are finished before the widget update and before
        // PreloadActivity is started.
        navigator.finishActivitiesExceptPreload()
        StreakWidgetHelper.postWidgetUpdate(MainApp.context)
        navigator.startActivityWithParams(
            PreloadActivity::class.java,
            mapOf("key_is_from_relogin" to true)
        )
    }

    fun goToAccountPathSelect() {
        ActivityNavigator.startActivityWithParams(AccountPathSelectActivity::class.java)
    }

    /**
     * Requests the id, profile, email and an ID token for the given server client id. The result
     * arrives in the activity's onActivityResult under RS_RC.
     */
    fun startGoogleSignIn(activity: Activity) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestProfile()
            .requestEmail()
            .requestIdToken("000000000000-placeholder.apps.googleusercontent.com")
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, RS_RC)
    }

    /**
     * Clears the credential state on Dispatchers.IO without waiting for it. Any exception is
     * logged and printed rather than rethrown, and the caller gets no completion signal.
     */
    fun clearGoogleCredentials(scope: CoroutineScope, activity: Activity) {
        scope.launch(Dispatchers.IO) {
            try {
                val credentialManager = CredentialManager.create(activity)
                val clearCredentialStateRequest = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(clearCredentialStateRequest)
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Offers every Google account on the device, because setFilterByAuthorizedAccounts is false.
     * Both handler and errorHandler are invoked from the coroutine launched on Dispatchers.IO, not
     * on the main thread. Only GetCredentialException and GoogleIdTokenParsingException are routed
     * to errorHandler.
     */
    fun requestGoogleCredential(
        activity: Activity,
        scope: CoroutineScope,
        handler: (String, GoogleAccount) -> Unit,
        errorHandler: () -> Unit
    ) {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("000000000000-placeholder.apps.googleusercontent.com")
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        scope.launch(Dispatchers.IO) {
            try {
                val credentialManager = CredentialManager.create(activity)
                val result = credentialManager.getCredential(activity, request)
                parseGoogleCredential(handler, result)
            } catch (e: GetCredentialException) {
                errorHandler()
            } catch (e: GoogleIdTokenParsingException) {
                errorHandler()
            }
        }
    }

    /**
     * Acts only on a CustomCredential whose type is the Google ID token type. Any other credential
     * returns without calling the function, so in that case neither of the caller's callbacks
     * fires.
     */
    private fun parseGoogleCredential(
        function: (idToken: String, googleAccount: GoogleAccount) -> Unit,
        response: GetCredentialResponse
    ) {
        val credential = response.credential
        if (credential is CustomCredential
            && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            try {
                // createFrom throws GoogleIdTokenParsingException on bad data; the exception is
                // rethrown below and reaches errorHandler in requestGoogleCredential.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val userId = googleIdTokenCredential.id
                val realName = googleIdTokenCredential.displayName
                val familyName = googleIdTokenCredential.familyName
                val givenName = googleIdTokenCredential.givenName
                val iconUrl = googleIdTokenCredential.profilePictureUri?.toString()
                // Every "s96-c" in the picture URL becomes "s384-c". A URL without it passes
                // unchanged, and a missing picture stays null.
                val newIconUrl = iconUrl?.replace("s96-c", "s384-c")
                val googleAccount = GoogleAccount(realName, userId, newIconUrl, familyName, givenName)
                function(googleIdTokenCredential.idToken, googleAccount)
            } catch (e: GoogleIdTokenParsingException) {
                // A credential that cannot be parsed is passed on to the caller
                throw e
            }
        }
    }

    /**
     * Orders courses by updatedAt in descending order, because the arguments to compareValues are
     * swapped. compareValues ranks null below any value, so a null updatedAt sorts last.
     */
    private class CourseUpdatedComparator : Comparator<LearnedCourse> {
        override fun compare(o1: LearnedCourse, o2: LearnedCourse): Int {
            return compareValues(o2.updatedAt, o1.updatedAt)
        }
    }
}
