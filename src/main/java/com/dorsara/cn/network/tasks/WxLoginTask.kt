/*
 * Wraps the wxLogin API call for the given code in a BaseTask typed to UserLoginBean.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory
import app.model2.UserLoginBean

class WxLoginTask(private val code: String) : BaseTask<UserLoginBean>({
        RetrofitFactory.api.wxLogin(code)
    }) {

}
