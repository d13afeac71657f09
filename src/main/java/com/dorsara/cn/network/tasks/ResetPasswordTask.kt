/*
 * Wraps the password reset API call in a BaseTask using the account, new password and verification
 * code.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class ResetPasswordTask(
    val userAccount: String,
    val pwd: String, val code: String
) : BaseTask<Any>(
    {
        /**
         * The API takes the code before the password, the reverse of the constructor's order.
         */
        RetrofitFactory.api.resetPassword(userAccount, code, pwd)
    }
) {
    companion object {
        const val CODE_INVALID = "102"
        const val CODE_EMAIL_NOT_EXIST = "101"
    }
}
