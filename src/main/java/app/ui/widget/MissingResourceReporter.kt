/*
 * Reports a missing resource in the background. An empty string is ignored. Otherwise every
 * occurrence of the download base URL is removed, e.g. host + "a/b.png" becomes "a/b.png", and the
 * result goes to ReportMissingResourcesTask on the app-wide scope's IO dispatcher. The caller gets
 * nothing back.
 */
package app.ui.widget

import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.ReportMissingResourcesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MissingResourceReporter {

    private val DOWNLOAD_BASE_URL = RetrofitFactory.downloadBaseUrl

    val host: String
        get() = DOWNLOAD_BASE_URL

    fun reportMissing(resource: String) {
        if (resource.isEmpty()) {
            return
        }
        MainApp.appScope.launch(Dispatchers.IO) {
            val task = ReportMissingResourcesTask(
                resource.replace(host, ""),
            )
            task.excute()
        }
    }
}
