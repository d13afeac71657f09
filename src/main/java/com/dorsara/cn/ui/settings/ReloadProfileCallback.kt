/*
 * Acts as a (code, message) callback that ignores both values and opens the activity's logout
 * dialog.
 */
package com.dorsara.cn.ui.settings

class ReloadProfileCallback(private val activity: com.dorsara.cn.ui.settings.ProfileActivity) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        // Posts to the UI thread before the dialog is shown.
        activity.runOnUiThread { reloadProfile(activity) }
    }

    companion object {
        private fun reloadProfile(activity: com.dorsara.cn.ui.settings.ProfileActivity) {
            activity.showLogoutDialog()
            
        }
    }
}
