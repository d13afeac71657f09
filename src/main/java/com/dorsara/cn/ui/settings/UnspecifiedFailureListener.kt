/*
 * Nullable-string callback that launches the unspecified-failure toast handler on the main
 * dispatcher through the activity's coroutine scope.
 */
package com.dorsara.cn.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UnspecifiedFailureListener(private val activity: ProfileActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.coroutineScope.launch(Dispatchers.Main) { UnspecifiedFailureToastCoroutine(activity).run() }
    }
}
