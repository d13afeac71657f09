/*
 * Handles runtime permission checks, permission requests and the messages that explain them to the
 * user. A check compares checkSelfPermission with PERMISSION_GRANTED, and on one manufacturer it
 * also asks AppOpsManager about the op string paired with each permission in the companion Pair
 * constants. The message builders turn permission names into text from string resources.
 * showGoToSettingsDialog shows a dialog that cannot be cancelled, whose positive button opens this
 * app's system settings page or runs a caller action. The constructor's context is kept and
 * dereferenced with !!, and finishWhenTurnDownFromSetting must be set before the dialog's cancel
 * button is tapped.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorsara.cn.R
import java.util.ArrayList
import java.util.Locale

class PermissionHelper(context: Context) {

    interface OnActionListener {
        fun onAction()
    }

    private var context: Context? = context

    /**
     * Fetched once at construction and reused by isPermissionOrOpDenied.
     */
    private var appOpsManager: AppOpsManager? = this.context!!
        .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

    /**
     * 生成告知用户权限用途的提示文本
     */
    fun buildPermissionMessage(permissions: List<String>): String? {
        // Appends one text per listed permission in list order, so READ and WRITE storage together
        // append the storage text twice. Other permissions add nothing, and an empty list gives an
        // empty string.
        val stringBuilder = StringBuilder()
        if (permissions.isEmpty()) {
            return stringBuilder.toString()
        }
        for (i in permissions.indices) {
            // The format strings take the app name for both placeholders.
            val app_name = context!!.getString(R.string.app_name)
            when (permissions[i]) {
                Manifest.permission.RECORD_AUDIO -> {
                    stringBuilder.append(
                        String.format(
                            context!!.getString(R.string.permission_allow_microphone),
                            app_name,
                            app_name
                        )
                    )
                }

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES -> {
                    stringBuilder.append(
                        String.format(
                            context!!.getString(R.string.permission_allow_storage),
                            app_name,
                            app_name
                        )
                    )
                }

                else -> {}
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 获取所有未被授权的权限名称
     *
     * @param permissions   权限名称
     * @param grantResults  授权结果
     */
    fun getDeniedPermissions(permissions: Array<String>?, grantResults: IntArray?): List<String>? {
        val list: MutableList<String> = ArrayList()
        // A null or empty array on either side gives an empty list.
        if (permissions == null || permissions.isEmpty()) {
            return list
        }
        if (grantResults == null || grantResults.isEmpty()) {
            return list
        }
        // Pairs each result with the permission at the same index: permissions [A, B] with results
        // [GRANTED, DENIED] give [B].
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                list.add(permissions[i])
            }
        }
        return list
    }

    /**
     * Works like buildPermissionMessage, but a non-null suffix follows each storage-permission
     * text. The microphone text never gets the suffix, and unlisted permissions add nothing.
     */
    fun buildPermissionMessageWithSuffix(
        permissions: List<String>,
        suffix: String?
    ): String? {
        val stringBuilder = StringBuilder()
        if (permissions.isEmpty()) {
            return stringBuilder.toString()
        }
        for (i in permissions.indices) {
            val appName = context!!.getString(R.string.app_name)
            when (permissions[i]) {
                Manifest.permission.RECORD_AUDIO -> {
                    val permissionTip = String.format(
                        context!!.getString(R.string.permission_allow_microphone),
                        appName,
                        appName
                    )
                    stringBuilder.append(permissionTip)
                }

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES -> {
                    if (suffix != null) {
                        val permissionTip = String.format(
                            context!!.getString(R.string.permission_allow_storage),
                            appName,
                            appName
                        )
                        stringBuilder.append(permissionTip).append(suffix)
                    } else {
                        val permissionTip = String.format(
                            context!!.getString(R.string.permission_allow_storage),
                            appName,
                            appName
                        )
                        stringBuilder.append(permissionTip)
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 权限是否被拒绝
     */
    fun isPermissionDenied(permission: String, op: String): Boolean {
        // Any state other than PERMISSION_GRANTED counts as denied.
        return ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 权限及权限操作(权限+权限操作)是否被拒绝
     */
    fun isPermissionOrOpDenied(permission: String, op: String): Boolean {
        // Denied as soon as the permission itself is not granted. Otherwise, from API 23, the
        // app-op is checked as well.
        val havePermission = ContextCompat.checkSelfPermission(context!!, permission)
        if (havePermission != PackageManager.PERMISSION_GRANTED) {
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checks the op for this process's uid and package name. Only MODE_IGNORED counts as
            // denied, and any other mode falls through to false.
            val haveOp = appOpsManager!!.checkOp(op, Process.myUid(), context!!.packageName)
            if (haveOp == AppOpsManager.MODE_IGNORED) {
                return true
            }
        }
        return false
    }

    /**
     * 查看权限数组中是否有任何一个权限被拒绝，小米设备上还会检查权限操作
     */
    fun isAnyPermissionDenied(vararg permissions: Pair<String, String>): Boolean {
        // Locale.ROOT keeps the lowercase comparison independent of the device language.
        val manufacturer = Build.MANUFACTURER
        // Returns true at the first denied pair, and an empty argument list gives false.
        for (pair in permissions) {
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.lowercase(Locale.ROOT) == "xiaomi") {
                if (isPermissionOrOpDenied(pair.first, pair.second)) {
                    return true
                }
            } else {
                if (isPermissionDenied(pair.first, pair.second)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 请求权限
     */
    fun requestPermissions(activity: Activity?, vararg permissions: String?) {
        // Always uses request code 0, and the results go to the activity's
        // onRequestPermissionsResult. A null activity throws at the !!.
        ActivityCompat.requestPermissions(activity!!, permissions, 0)
    }

    /**
     *
     * @param message 提示信息
     * @param onActionListener 点击了跳转设置后的操作，默认跳转到手机系统权限设置界面
     */
    fun showGoToSettingsDialog(
        activity: Activity?,
        message: String?,
        onActionListener: (() -> Unit)? = null
    ): AlertDialog? {
        // Without an activity, no dialog is shown and the caller gets null.
        if (activity == null) {
            return null
        }

        // The ContextThemeWrapper applies the AlertDialogCustom style to the dialog.
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                activity,
                R.style.AlertDialogCustom
            )
        ).apply {
            setMessage(message)
            // Cancel finishes activities of this activity's class only if the flag was set to true
            // before the tap, since the flag is read when the button is clicked.
            setNegativeButton(
                activity.resources.getString(R.string.btn_cancel),
                DialogInterface.OnClickListener { dialog, which ->
                    if (finishWhenTurnDownFromSetting) {
                        ActivityNavigator.finishActivities(activity.javaClass)
                    }
                })
            // The label is "settings" when there is no listener and "continue" otherwise, matching
            // what the button does.
            setPositiveButton(
                activity.resources.getString(
                    if (onActionListener == null)
                        R.string.settings
                    else R.string.btn_continue
                ),
                DialogInterface.OnClickListener { dialog, which ->
                    if (onActionListener == null) {
                        openAppSettings(activity)
                    } else {
                        onActionListener.invoke()
                    }
                })
            // The dialog cannot be dismissed with back or an outside touch, so the user must
            // choose a button.
            setCancelable(false)
        }
        // show() builds and displays the dialog and returns it, so the caller can dismiss it
        // later.
        return builder.show()
    }

    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Gives a URI of the form package:<packageName>, which points the details screen at this
        // app.
        val uri = Uri.parse(PACKAGE_URI_PREFIX + activity.packageName)
        intent.setData(uri)
        activity.startActivity(intent)
    }

    /**
     * Defaults to false, so cancel does nothing unless setIsFinishWhenTurnDownFromSetting(true) is
     * called first.
     */
    private var finishWhenTurnDownFromSetting = false

    fun setIsFinishWhenTurnDownFromSetting(finish: Boolean) {
        finishWhenTurnDownFromSetting = finish
    }

    companion object {
        const val PACKAGE_URI_PREFIX = "package:"
        const val GRANTED_FLAG = 0
        const val DENIED_FLAG = 1
        const val FLAG_ON = 1
        const val FLAG_OFF = 0
        /**
         * Each pair holds a manifest permission and its app-op string, in the form
         * isAnyPermissionDenied expects.
         */
        val AUDIO_PERMISSIONS: Pair<String, String> = Pair(
            Manifest.permission.RECORD_AUDIO, AppOpsManager.OPSTR_RECORD_AUDIO
        )
        /**
         * Chosen once when the companion is initialised. On API 33 and above it checks
         * READ_MEDIA_IMAGES but keeps the read-external-storage op string.
         */
        val STORAGE_PERMISSIONS: Pair<String, String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Pair(
            Manifest.permission.READ_MEDIA_IMAGES,
            AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE
        ) else Pair(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE
        )

        val WRITE_EXTERNAL_PERMISSIONS: Pair<String, String> = Pair(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            AppOpsManager.OPSTR_WRITE_EXTERNAL_STORAGE
        )

        /**
         * Returns false at the first PERMISSION_DENIED. Any other value counts as granted, and an
         * empty array gives true.
         */
        fun allGranted(grantResults: IntArray): Boolean {
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_DENIED) {
                    return false
                }
            }
            return true
        }
    }

}
