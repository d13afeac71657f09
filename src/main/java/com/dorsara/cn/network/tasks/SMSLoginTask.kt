package com.dorsara.cn.network.tasks

import app.model2.UserLoginBean
import com.dorsara.cn.network.api.RetrofitFactory

/**
 * Named arguments keep zone, phone and code bound regardless of parameter positions.
 */
class SMSLoginTask(val zone: String, val phone: String, val code: String) :
    // the first parameter of smsLogin keeps its default value
    BaseTask<UserLoginBean>({ RetrofitFactory.api.smsLogin(zone = zone, phone = phone, code = code) }) {
}
