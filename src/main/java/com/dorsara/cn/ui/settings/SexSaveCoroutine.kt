/*
 * Puts the activity's selected gender into the user info's sex and saves it back. It then hides
 * progress, refreshes views and closes the gender widget.
 */
package com.dorsara.cn.ui.settings

import app.util2.hide

internal class SexSaveCoroutine(private val activity: ProfileActivity) {
    fun run() {
        val userInfo = activity.userInfoHolder.getUserInfo()
        userInfo.sex = activity.selectedGender
        activity.userInfoHolder.updateUserInfo(userInfo)
        activity.binding.progress.hide()
        activity.refreshViews()
        activity.hideGenderWidget()
    }
}
