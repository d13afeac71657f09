/*
 * Classifies the current connection as Wi-Fi, a mobile generation, none or unknown, and returns it
 * as a short name. getNetworkTypeName maps the integer code from getNetworkTypeCode to a name.
 * That code comes from a NetworkChecker availability check first, then the active NetworkInfo's
 * platform type. For mobile data it also uses the TelephonyManager network type, grouped into 2G,
 * 3G, 4G or 5G.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

object NetworkTypeHelper {
    const val NETWORK_WIFI = "wifi"
    const val NETWORK_2G = "2g"
    const val NETWORK_3G = "3g"
    const val NETWORK_4G = "4g"
    const val NETWORK_5G = "5g"
    const val NETWORK_UNKNOWN = "unknown"
    const val NETWORK_NOUGHT = "nought"

    // network type
    private const val TYPE_UNKNOWN = -1
    /**
     * These private codes are separate from ConnectivityManager type values; 5G is 5 while no
     * network is 4.
     */
    private const val TYPE_WIFI = 0
    private const val TYPE_2G = 1
    private const val TYPE_3G = 2
    private const val TYPE_4G = 3
    private const val TYPE_5G = 5
    private const val TYPE_NO_NETWORK = 4
    fun getNetworkTypeName(context: Context): String {
        return when (getNetworkTypeCode(context)) {
            TYPE_WIFI -> NETWORK_WIFI
            TYPE_2G -> NETWORK_2G
            TYPE_3G -> NETWORK_3G
            TYPE_4G -> NETWORK_4G
            TYPE_5G -> NETWORK_5G
            TYPE_NO_NETWORK -> NETWORK_NOUGHT
            TYPE_UNKNOWN -> NETWORK_UNKNOWN
            else -> NETWORK_UNKNOWN
        }
    }


    /**
     * Any exception while reading the connectivity service is printed and turned into null, which
     * getNetworkType reports as the unknown code.
     */
    fun getActiveNetworkInfo2(context: Context): NetworkInfo? {
        var info: NetworkInfo? = null
        try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            info = manager.activeNetworkInfo
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return info
    }


    private fun getNetworkType(context: Context): Int {
        val info: NetworkInfo? = getActiveNetworkInfo2(context)
        // Returns the platform ConnectivityManager type, not the TYPE_ codes above. A missing
        // NetworkInfo gives -1, which matches neither the Wi-Fi check nor the mobile check.
        return if (info == null) {
            TYPE_UNKNOWN
        } else info.type
    }

    /**
     * get current network type
     * 获取当前网络类型
     * @return -1：未知,0：WiFi,1：2G,2：3G,3：4G,4：无网络,5：5G
     */
    private fun getNetworkTypeCode(context: Context):Int {
        //无网络
        if (!NetworkChecker.isNetworkAvailable(
                context
            )
        ) {
            return TYPE_NO_NETWORK
        }

        //WIFI
        if (getNetworkType(context) == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI
        }

        //移动网络
        if (getNetworkType(context) == ConnectivityManager.TYPE_MOBILE) {
            // On API 24 and up, the data network type is read through TelephonyHelper. An
            // exception while reading it returns -1, the unknown code.
            val networkType: Int = try {
                //获取网络服务
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    TelephonyHelper.getDataNetworkType(manager)
                } else {
                    //noinspection NewApi
                    manager.networkType
                }
            } catch (e: Exception) {
                return -1
            }
            // Radio types are grouped by generation; for example, LTE gives 4G and NR gives 5G.
            // Unlisted types give unknown.
            return when (networkType) {
                TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> {
                    TYPE_2G
                }
                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> {
                    TYPE_3G
                }
                TelephonyManager.NETWORK_TYPE_LTE -> {
                    TYPE_4G
                }
                TelephonyManager.NETWORK_TYPE_NR -> {
                    TYPE_5G
                }
                else -> {
                    TYPE_UNKNOWN
                }
            }
        }
        // A connection that is available but neither Wi-Fi nor mobile also yields the unknown code
        // -1.
        return -1
    }
}
