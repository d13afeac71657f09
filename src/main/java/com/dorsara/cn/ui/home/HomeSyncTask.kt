/*
 * Ignores code and message and calls the activity's postShowDataFailDialog on the UI thread.
 */
package com.dorsara.cn.ui.home

class HomeSyncTask(private val activity: HomeActivity): (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        activity.runOnUiThread { activity.postShowDataFailDialog() }
    }

}
