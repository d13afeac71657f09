package com.dorsara.cn.network.tasks

import app.model2.UserLoginBean
import com.dorsara.cn.network.api.RetrofitFactory

/**
 * Named arguments are required; positional ones would fill the defaulted first parameter.
 */
class PhoneLoginTask(
    val token: String,
    val opToken: String,
    val operator: String
) : BaseTask<UserLoginBean>({
    // first and last parameters keep their default values
    RetrofitFactory.api.phoneLogin(token = token, opToken = opToken, operator = operator)
})
