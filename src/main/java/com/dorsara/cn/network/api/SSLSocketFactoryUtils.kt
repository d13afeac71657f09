/*
 * Builds a TLS socket factory whose trust comes only from a BKS keystore bundled as a raw
 * resource, picking verify3 or verify2 by isAmazon.
 */
package com.dorsara.cn.network.api

import android.content.Context
import com.dorsara.cn.R
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object SSLSocketFactoryUtils {


    /**
     * Failures in any step are printed, not rethrown; the result is null when no TLS context could
     * be obtained, so callers must handle null.
     */
    fun getSSLSocketFactory(context: Context, isAmazon: Boolean): SSLSocketFactory? {
        var socketFactory: SSLSocketFactory? = null
        var sslcontext: SSLContext? = null

        try {
            sslcontext = SSLContext.getInstance("TLS")
            val tmf =
                TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
            val trustKeyStore =
                KeyStore.getInstance("BKS")
            context.resources.openRawResource(
                if (isAmazon) R.raw.verify3 else R.raw.verify2
            ).use {
                trustKeyStore.load(
                    it,
                    "<KEYSTORE_PASSWORD>".toCharArray()
                )
            }
            // Initializing with this keystore replaces the platform's default CAs, so servers must
            // chain to a certificate in the bundled file.
            tmf.init(trustKeyStore)
            sslcontext.init(null, tmf.trustManagers, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (sslcontext != null) {
            socketFactory = sslcontext!!.socketFactory
        }
        return socketFactory
    }
}
