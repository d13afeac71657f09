/*
 * Int callback that launches, on the main dispatcher of the activity's coroutine scope, a save of
 * the avatar string it was built with.
 */
package com.dorsara.cn.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AvatarPickListener(private val activity: ProfileActivity, private val avatar: String) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.coroutineScope.launch(Dispatchers.Main) { AvatarSaveCoroutine(activity, avatar).run() }
    }
}
