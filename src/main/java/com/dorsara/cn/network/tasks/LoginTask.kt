/*
 * Wraps the API login call in a BaseTask yielding UserLoginBean, passing the account and password
 * unchanged.
 */
package com.dorsara.cn.network.tasks

import app.model2.UserLoginBean
import com.dorsara.cn.network.api.RetrofitFactory

class LoginTask(
    val userAccount: String,
    val pwd: String
) : BaseTask<UserLoginBean>({
    RetrofitFactory.api.login(userAccount, pwd)
})
