/*
 * Sends a UserProfile's fields to the setProfile api call, converting gender and goal to strings
 * and passing null when either is absent.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory
import app.model2.UserProfile

class SetProfileTask(val profile: UserProfile) : BaseTask<Any>({
    RetrofitFactory.api.setProfile(
            profile.birthday,
            profile.gender?.toString(),
            profile.nickname,
            profile.avatar,
            profile.goal?.toString(),
            profile.email
    )
}) {
    companion object {
        const val EMAIL_IS_EXIST = "102"
        const val EMAIL_INVALID = "101"
    }
}
