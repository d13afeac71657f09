package com.dorsara.cn.network.tasks

import app.model2.UserLoginBean
import com.dorsara.cn.network.api.RetrofitFactory

/**
 * Signs in with a Google ID token; profile is the account as JSON.
 */
class GoogleLoginTask(
    val token: String,
    val profile: String
) : BaseTask<UserLoginBean>({
    RetrofitFactory.api.googleLogin(token, profile)
})
