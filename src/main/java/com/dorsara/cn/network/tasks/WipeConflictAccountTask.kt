/*
 * Wraps the wipeConflictAccount API call for a uid and token in a BaseTask typed to UserLoginBean.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory
import app.model2.UserLoginBean

class WipeConflictAccountTask(
    val uid: String,
    val token: String
) : BaseTask<UserLoginBean>({
    RetrofitFactory.api.wipeConflictAccount(uid, token)
})
