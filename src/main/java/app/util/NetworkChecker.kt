/*
 * Reports whether a network is connected; every other method returns the same answer.
 */
package app.util

import android.content.Context

/**
 * Whether the device has a connected network, from the active network info.
 */
object NetworkChecker {
    /**
     * This object itself, for callers that use NetworkChecker.instance.
     */
    val instance: NetworkChecker get() = this

    /**
     * No active network info counts as offline.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        NetworkTypeHelper.getActiveNetworkInfo2(context)?.isConnected == true

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun isNetWorkAvailable(context: Context): Boolean = isNetworkAvailable(context)

    fun isAvailable(context: Context): Boolean = isNetworkAvailable(context)

    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)
}
