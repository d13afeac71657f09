/*
 * Responds to any received broadcast by re-logging in and restarting, but only for a session with
 * a user id that is not a guest session. The intent's contents are not read, so the restart-type
 * constants have no effect on what happens here.
 */
package com.dorsara.cn.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs

class InvalidStateReceiver : BroadcastReceiver() {
    val TAG = InvalidStateReceiver::class.java.simpleName
    companion object {
        val RESTART_TYPE = "restart_type"
        val TYPE_TOKEN_INVALID = 0
        val TYPE_AUTH_EXPIRE = 1
        val TYPE_USER_DATA_TRANSFORMATION_FAILED = 2
        val TYPE_AUTO_LOGIN_UNKNOWN_ERR = 3
    }


    override fun onReceive(context: Context, intent: Intent) {
        //仅对已登录的非游客用户重新登录
        if (GlobalPrefs.getInstance().sessionUserId != null && !GlobalPrefs.getInstance().sessionIsGuest) {
            AuthManager.reloginAndRestart(context, false)
        }

    }
}
