/*
 * Wraps the registration API call in a BaseTask that yields a UserLoginBean; the nickname may be
 * null.
 */
package com.dorsara.cn.network.tasks

import app.model2.UserLoginBean
import com.dorsara.cn.network.api.RetrofitFactory

class RegisterTask(
    val userAccount: String,
    val pwd: String, val nickname: String?
) : BaseTask<UserLoginBean>(
    {
        RetrofitFactory.api.register(userAccount, pwd, nickname)
    }
) {


    // Error code strings for an invalid email and an email that is already registered.
    companion object {
        const val EMAIL_IS_INVALID = "101"
        const val EMAIL_IS_EXIST = "102"
    }


}
