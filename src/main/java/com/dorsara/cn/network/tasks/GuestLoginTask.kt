/*
 * Wraps the argument-free guest login API call in a BaseTask yielding UserLoginBean.
 */
package com.dorsara.cn.network.tasks

import app.model2.UserLoginBean
import com.dorsara.cn.network.api.RetrofitFactory

class GuestLoginTask : BaseTask<UserLoginBean>({
    RetrofitFactory.api.guestLogin()
})
