/*
 * Nullable-string callback that launches the failure toast on the main dispatcher, where view work
 * must run, through the activity's scope.
 */
package com.dorsara.cn.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FailureStringListener(private val activity: ProfileActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {
        activity.coroutineScope.launch(Dispatchers.Main) { FailureToastCoroutine(activity).run() }
    }
}
