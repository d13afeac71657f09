/*
 * Writes the avatar string into the holder's user info and saves it back. It then hides the
 * progress view and redraws the activity.
 */
package com.dorsara.cn.ui.settings

import app.util2.hide

internal class AvatarSaveCoroutine(private val activity: ProfileActivity, private val avatar: String) {
    fun run() {
        val userInfo = activity.userInfoHolder.getUserInfo()
        userInfo.avatar = avatar
        activity.userInfoHolder.updateUserInfo(userInfo)
        activity.binding.progress.hide()
        activity.refreshViews()
    }
}
