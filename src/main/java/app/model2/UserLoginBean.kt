/*
 * Login result with profile, tokens, courses and an optional discount; Serializable for storage or
 * transfer.
 */
package app.model2

import com.dorsara.cn.network.DiscountObj
import java.io.Serializable

data class UserLoginBean(
    val profile: UserProfile,
    val uid: String,
    val token: String,
    val refreshToken: String,
    val auth: String?,
    val courses: List<LearnedCourse>,
    val createdAt: Long,
    val sale: DiscountObj?
) : Serializable {


    /**
     * Builds a new instance on every read.
     */
    val userExtra get() = UserSpecificInfo(courses, profile, createdAt)

}
