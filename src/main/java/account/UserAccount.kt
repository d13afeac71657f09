/*
 * UserAccount holds a user's identity fields, and the google field stores a JSON string that is
 * parsed into a UserProfile on every call. An empty google string, or a parse IOException (which
 * is printed), yields null. The check methods test whether email or name is non-empty.
 */
package account

import android.text.TextUtils
import app.model2.UserProfile
import app.util.JsonUtils
import java.io.IOException

class UserAccount(val uid: String, var refreshToken: String, var avatar: String?, var name: String?, var email: String?,
                  var pwd: String?, var google: String?) {


    fun castGoogle(): GoogleAccount? = if (TextUtils.isEmpty(google)) null else try {
        google?.let { JsonUtils.fromJson2(it, UserProfile::class.java) }?.google
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    fun castProfile(): UserProfile? = if (TextUtils.isEmpty(google)) null else try {
        google?.let { JsonUtils.fromJson2(it, UserProfile::class.java) }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    fun checkEmailUser() = run { email != null && email?.length!! > 0 }

    fun checkName() = run { name != null && name?.length!! > 0 }


}
