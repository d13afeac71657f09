package app.crashlytics.support

import model.ExtensionDiscountClickListener.Report.Session.Application.ProcessDetails
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

internal object ProcessInfoProvider {
    /**
     * Builds a [ProcessDetails] using the provided values.
     *
     * @param processName the process name
     * @param pid the process id
     * @param importance the importance of the process, as per [ActivityManager.RunningAppProcessInfo]
     * @param isDefaultProcess true if this process name is defined by the &lt;application&gt; tag in the AndroidManifest.xml.
     * @return the created [ProcessDetails]
     */
    @JvmOverloads
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails {
        return ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()
    }

    /**
     * Returns the list of running processes visible to your app that share its uid.
     *
     * @param context a valid [Context]
     * @return the list of processes, if any, otherwise an empty list.
     */
    fun getAppProcesses(context: Context): List<ProcessDetails> {
        val currentPackageUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        // A missing or differently typed service gives null here, which yields an empty list
        // rather than an exception.
        val am: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes: List<RunningAppProcessInfo?> =
            am?.getRunningAppProcesses() ?: emptyList<RunningAppProcessInfo>()
        return processes
            .filterNotNull()
            .filter { info: RunningAppProcessInfo? -> info?.uid == currentPackageUid }
            .map { info: RunningAppProcessInfo? ->
                ProcessDetails.builder()
                    .setProcessName(info!!.processName)
                    .setPid(info.pid)
                    .setImportance(info.importance)
                    .setDefaultProcess(info.processName == defaultProcessName)
                    .build()
            }
    }

    /**
     * Returns the Process details for the current java process.
     *
     * @param context a valid [Context]
     * @return the current process details
     */
    fun getCurrentProcessInfo(context: Context): ProcessDetails {
        val curPid = Process.myPid()

        // If the current pid is missing from the list, for instance when no ActivityManager is
        // available, details are built from the pid and name alone, with importance 0 and not
        // marked as the default process.
        return getAppProcesses(context).firstOrNull { it.pid == curPid }
            ?: buildProcessInfo(getProcessName(), curPid, 0, false)

    }

    /**
     * Returns the current process name. Not available before API 28.
     *
     * @return the current process name, or an empty string if not available
     */
    fun getProcessName(): String {
        // API 33 and up asks Process directly; 28 to 32 map a null name to an empty string; below
        // 28 there is no name.
        return if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }
    }
}
