/*
 * Holds an optional nickname and avatar in a mutable, serializable data class.
 */
package app.model2

import java.io.Serializable

data class WechatUser(var nickname: String? = null,
                      var avatar: String? = null) : Serializable {
    override fun toString(): String = "Wechat(nickname=$nickname, avatar=$avatar)"
}
