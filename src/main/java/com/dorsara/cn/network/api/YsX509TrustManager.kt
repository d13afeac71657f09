/*
 * Hands every trust decision to the platform's default X509 trust manager, so it accepts exactly
 * what the system trust store accepts.
 */
package com.dorsara.cn.network.api

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class YsX509TrustManager : X509TrustManager {
    /**
     * Created on first use; a null KeyStore selects the system default certificates, and the first
     * X509 manager the factory returns is used.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {
        platformTrustManager.checkClientTrusted(x509Certificates, s)
    }

    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {
        platformTrustManager.checkServerTrusted(x509Certificates, s)
    }
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }
}
