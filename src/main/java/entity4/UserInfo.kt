/*
 * Holds the user's profile row, keyed by userId, and works out display values from it on each
 * read. Nothing is cached. The extra JSON is parsed again every time formatUserSpecficInfo is
 * read. Both nickname getters try nickName first and then different fallbacks. One of those
 * fallbacks is a masked phone number made by unSensePhoneNum.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.JsonUtils
import app.model2.UserSpecificInfo
import java.util.regex.Pattern

@Entity(tableName = "user_info")
class UserInfo(
    //邮箱
    var email: String? = null,
    //手机号
    val mobile: String? = null,
    //年龄
    var age: Int = 5,
    var nickName: String? = null,
    //用户头像
    var avatar: String? = null,
    //生日
    var birth: String? = null,
    //性别
    var sex: Int = 0,
    //微信登录后的昵称
    var wxnickname: String? = null,
    @PrimaryKey
    var userId: String,
    //有可能没有；看下面formatUserSpecficInfo
    var userExtra: String? = null
) {
    //解析失败时返回null
    val formatUserSpecficInfo: UserSpecificInfo?
        get() {
            // The result is null when userExtra is null, and also when JsonUtils throws while
            // parsing.
            return try {
                this.userExtra?.let { JsonUtils.fromJson2(it, UserSpecificInfo::class.java) } ?: null
            } catch (ex: Exception) {
                null
            }
        }

    //获取可见的昵称
    fun getVisibleNickname(): String? {
        // The order is nickName, then wxnickname, then the masked mobile; a non-null empty
        // nickName still wins.
        return if (nickName != null) nickName else if (wxnickname != null) wxnickname else this.unSensePhoneNum
    }

    //获取可分享的昵称
    val shareableNickname: String? get() {
        val specific = this.formatUserSpecficInfo
        // This never falls back to wxnickname or the phone; it uses only the google profile name
        // found in userExtra.
        return if (nickName != null) nickName else specific?.profile?.google?.name;
    }

    val unSensePhoneNum: String?
        get() {
            return mobile?.run {
                val pattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})")
                // Eleven digits such as 13812345678 become 138****5678; any other text is left
                // unchanged.
                pattern.matcher(mobile).replaceAll("$1****$2")
            }
        }
}
