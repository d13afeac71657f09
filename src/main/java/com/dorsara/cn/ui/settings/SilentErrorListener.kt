/*
 * String callback that launches a toast-showing error handler on the main dispatcher through the
 * activity's coroutine scope.
 */
package com.dorsara.cn.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SilentErrorListener(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.coroutineScope.launch(Dispatchers.Main) { SilentErrorToastCoroutine(activity).run() }
    }
}
