/*
 * Acts as a (code, message) callback that ignores both values and opens the activity's
 * logout-failed dialog.
 */
package com.dorsara.cn.ui.settings

class ResetAvatarCallback(private val activity: com.dorsara.cn.ui.settings.ProfileActivity) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        // Posts to the UI thread before the dialog is shown.
        activity.runOnUiThread { refreshAvatar(activity) }
    }

    companion object {
        private fun refreshAvatar(activity: com.dorsara.cn.ui.settings.ProfileActivity) {
            activity.showLogoutFailedDialog()
            
        }
    }
}
