/*
 * Int callback that launches the sex save on the main dispatcher in the activity's coroutine
 * scope.
 */
package com.dorsara.cn.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SexPickListener(private val activity: ProfileActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.coroutineScope.launch(Dispatchers.Main) { SexSaveCoroutine(activity).run() }
    }
}
