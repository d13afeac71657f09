/*
 * Requests a forgot-password code for the given email through the API as a BaseTask.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class SendForgotPasswordCodeTask(val email: String) : BaseTask<Any>({
    RetrofitFactory.api.forgetPasswordCode(email)
}) {
    // Error code for an email with no matching account.
    companion object {
        const val EMAIL_IS_NOT_EXIST = "101"
    }
}
