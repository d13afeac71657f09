/*
 * Hides the activity's progress view first, then shows the err_and_try string resource as a toast.
 */
package com.dorsara.cn.ui.settings

import com.dorsara.cn.R
import app.util2.hide
import app.util2.showToastRes as showToast

internal class UnspecifiedFailureToastCoroutine(private val activity: ProfileActivity) {
    fun run() {
        activity.binding.progress.hide()
        activity.showToast(R.string.err_and_try)
    }
}
