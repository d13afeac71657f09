/*
 * Replays a stored NetworkSession by parsing its JSON params into a map and posting them to its
 * URL through a generic POST endpoint. Its saveSessionWhenError override stores the session again
 * only for the current user.
 */
package com.dorsara.cn.network.tasks

import app.config.GlobalPrefs
import app.kp.UserDataRepository
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory
import entity4.NetworkSession

class SendCachedSessionTask(
    val session: NetworkSession
) : BaseTask<Any>(
    {
        RetrofitFactory.api
            .univeralPost(session.url, JsonUtils.parseGenericMap(session.params))
    }
) {

    override fun saveSessionWhenError() {
        val instance = GlobalPrefs.getInstance()
        // A session whose uid differs from the GlobalPrefs session user id is not re-inserted.
        if (session.uid == instance.sessionUserId) {
            UserDataRepository().insertSession(session)
        }
    }
}
