package app.util

import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/**
 * TelephonyManager calls that need API 24, kept apart from code that also runs on older versions.
 */
@RequiresApi(Build.VERSION_CODES.N)
object TelephonyHelper {
    fun getDataNetworkType(manager: TelephonyManager): Int = manager.dataNetworkType
}
