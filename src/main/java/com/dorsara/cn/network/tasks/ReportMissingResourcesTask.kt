/*
 * Sends the given keys string to the missing-resources report endpoint as a BaseTask.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class ReportMissingResourcesTask(val keys: String) :
    BaseTask<Any>({ RetrofitFactory.api.reportMissinResources(keys) }) {
}
