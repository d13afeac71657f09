/*
 * Int callback that launches the birth save on the main dispatcher in the activity's coroutine
 * scope.
 */
package com.dorsara.cn.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BirthPickListener(private val activity: ProfileActivity) : (Int) -> Unit {
    override fun invoke(birth: Int) {
        activity.coroutineScope.launch(Dispatchers.Main) { BirthSaveCoroutine(activity).run() }
    }
}
