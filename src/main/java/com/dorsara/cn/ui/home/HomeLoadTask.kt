/*
 * Callback that ignores its code and message and builds the home screen once data is ready.
 */
package com.dorsara.cn.ui.home

import app.util2.hide

/**
 * 数据同步成功后初始化首页
 */
class HomeLoadTask(private val activity: HomeActivity): (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        // Android views may only be changed on the UI thread.
        activity.runOnUiThread {
            activity.dataReady = true
            activity.homeBinding.progress.hide()
            activity.setupTabs()
        }
    }
}
