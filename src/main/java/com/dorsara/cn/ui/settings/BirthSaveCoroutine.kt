/*
 * Puts the activity's selected birth value into the user info and saves it back. It then hides
 * progress, refreshes views and closes the age widget.
 */
package com.dorsara.cn.ui.settings

import app.util2.hide

internal class BirthSaveCoroutine(private val activity: ProfileActivity) {
    fun run() {
        val userInfo = activity.userInfoHolder.getUserInfo()
        userInfo.birth = activity.selectedBirth
        activity.userInfoHolder.updateUserInfo(userInfo)
        activity.binding.progress.hide()
        activity.refreshViews()
        activity.hideAgeWidget()
    }
}
