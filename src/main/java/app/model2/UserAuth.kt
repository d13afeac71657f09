/*
 * Holds a user's membership entries and checks whether entries of a given integer type are still
 * active. Each entry's expiry is in seconds and is compared with the current time in milliseconds
 * divided by 1000. getAuthInfo builds an instance by decrypting a stored string and parsing it as
 * JSON. It falls back to an empty instance, which has no entries and so no valid type.
 */
package app.model2

import android.content.Context
import android.text.TextUtils
import app.util.CryptoHelper
import app.util.TimeProvider
import app.util.JsonUtils
import java.io.IOException

class UserAuth {

    var userId: String? = null

    var list: List<MembershipInfo> = emptyList()

    var timestamp = -1L

    var yuF: List<Membership>? = null

    val baseExpireTime: Long
        get() {
            return getTypedExpireAt(AUTH_TYPE_BASIC)
        }

    val isBasePremiumValid: Boolean
        get() = isTypedAuthValid(AUTH_TYPE_BASIC)

    // Expiry of the first entry of the given type, or -1 if there is none
    fun getTypedExpireAt(type: Int): Long {
        // Only the first matching entry counts, even if a later entry of the same type expires
        // later; isTypedAuthValid, by contrast, checks every entry.
        val filter = list.firstOrNull { it.type == type }
        return filter?.expire ?: -1
    }


    fun isTypedAuthValid(type: Int): Boolean {
        var validInGroup = false
        for (item in list) {
            if (item.type != type) continue
            // Any one unexpired entry of the type makes the result true. An expiry equal to the
            // current second counts as expired here: expire 1000 at 1000 s gives false.
            validInGroup = validInGroup or (item.expire > TimeProvider.getCurrentTimeMillis() / 1000)
        }
        return validInGroup
    }

    companion object {
        const val AUTH_TYPE_BASIC = 1

        // Decrypts the stored auth string; empty or undecodable input yields an empty UserAuth
        @Throws(IOException::class)
        fun getAuthInfo(context: Context, authStr: String?): UserAuth {
            if (TextUtils.isEmpty(authStr)) {
                return UserAuth()
            }
            val aesInfo = try {
                // Any exception from decoding is caught and turned into an empty instance instead
                // of being passed on.
                CryptoHelper.decode(authStr, 1, context)
            } catch (e: Exception) {
                return UserAuth()
            }
            // A null decode result also falls through to the empty instance below.
            if (aesInfo != null) {
                return JsonUtils.fromJson2(aesInfo, UserAuth::class.java)
            }

            return UserAuth()
        }
    }


    class Membership(val yuG: Int,
                     val yuH: String,
                     val yuI: Long,
                     var yuJ: Int) {
        val expireTime: Long
            get() = yuI

        fun isDiscountYear(): Boolean {
            return yuH == "p12_30off"
        }

        fun isYear(): Boolean {
            return yuH == "p12"
        }

        /**
         * True for either of the two product strings that isDiscountYear and isYear check.
         */
        fun inYearProduct(): Boolean {
            return yuH == "p12_30off" || yuH == "p12"
        }

        fun isMonth(): Boolean {
            return yuH == "p1"
        }

        val isOnSub: Boolean
            get() = yuJ > 0

        /**
         * Uses >=, so an entry that expires in the current second is still valid, unlike the
         * strict check in isTypedAuthValid.
         */
        val isValid: Boolean
            get() = yuI >= TimeProvider.getCurrentTimeMillis() / 1000

        /**
         * Seconds left until yuI, and negative once it has passed. For example, yuI 1000 at 900 s
         * gives 100.
         */
        val remain: Long
            get() = yuI - TimeProvider.getCurrentTimeMillis() / 1000


    }

}
