/*
 * Refreshes the session token through the API and, on success, logs the returned user in with
 * AuthManager. start launches excute on the IO dispatcher in GlobalScope, and its failure and
 * exception callbacks do nothing.
 */
package com.dorsara.cn.network.tasks

import app.auth.AuthManager
import app.config.GlobalPrefs
import app.model2.UserLoginBean
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.global.GlobalRepository
import com.dorsara.cn.data.database.global.UserGlobalInfo
import com.dorsara.cn.network.api.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AutoLoginTask(
    val refreshToken: String,
    val pwd: String?,
    val uid: String?,
    val email: String?
): BaseTask<UserLoginBean>(
    block = {
        RetrofitFactory.api.refreshToken(refreshToken, pwd, uid, email)
    }
) {
    fun start() {
        // GlobalScope is not bound to any caller lifecycle, so start returns at once while the
        // request runs on IO threads.
        GlobalScope.launch(Dispatchers.IO) {
            this@AutoLoginTask.excute({
                val uId = GlobalPrefs.getInstance().sessionUserId
                // Falls back to login via 1 when there is no session user
                val loginVia = if (uId != null) {
                    // Reuses the login method stored for the session user, so the refreshed login
                    // keeps the same via.
                    GlobalRepository().getUserGlobalInfo(uId, 1).userLoginVia
                } else {
                    UserGlobalInfo.VIA_PHONE
                }
                AuthManager.loginUser(MainApp.context, it, loginVia, pwd)
            }, {
                // do nothing
            }, {
                // do nothing
            })
        }
    }
}
