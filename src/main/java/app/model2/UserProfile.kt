/*
 * Mutable, serializable user profile; every field is nullable and defaults to null, so it can
 * start empty and be filled later.
 */
package app.model2

import account.GoogleAccount
import java.io.Serializable

/**
 * Serializing also writes the nested WechatUser, AppleId and GoogleAccount objects, which must be
 * Serializable too.
 */
data class UserProfile(var phone: String? = null,
                       var birthday: String? = null,
                       var age: Int? = null,
                       var gender: Int? = null,
                       var goal: Int? = null,
                       var avatar: String? = null,
                       var nickname: String? = null,
                       var email: String? = null,
                       var wechat: WechatUser? = null,
                       var apple: AppleId? = null,
                       var google: GoogleAccount? = null)
    : Serializable {

    /**
     * Output is labelled Profile, not UserProfile.
     */
    override fun toString(): String {
        return "Profile(phone=$phone, birthday=$birthday, age=$age, gender=$gender, " +
                "goal=$goal, avatar=$avatar, nickname=$nickname, email=$email, wechat=$wechat, " +
                "apple=$apple, google=$google)"
    }

}
