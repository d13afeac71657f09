/*
 * Reports session info through the sessionReport api call, and overrides saveSessionWhenError so
 * BaseTask can store the same info locally as a NetworkSession instead.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory
import app.config.GlobalPrefs
import entity4.NetworkSession
import app.kp.UserDataRepository
import app.util.JsonUtils
import java.util.UUID

public class SessionTask(val uid: String? = GlobalPrefs.getInstance().sessionUserId, val info: String) : BaseTask<Any>({
    RetrofitFactory.api.sessionReport(info)
}) {
    override fun saveSessionWhenError() {
        // The uid defaults to the session user at construction, so a changed or missing user skips
        // saving rather than filing the info under someone else.
        if (uid == null || uid != GlobalPrefs.getInstance().sessionUserId) return
        val data = mapOf("data" to info)
        val json = JsonUtils.toJsonString(data)
        val path = "${RetrofitFactory.apiBaseUrl}v1/session"
        val sessionId = UUID.randomUUID().toString()
        UserDataRepository().insertSession(NetworkSession(json, 2, path, uid, sessionId))
    }
}
