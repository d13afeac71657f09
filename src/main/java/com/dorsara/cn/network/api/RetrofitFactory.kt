/*
 * Builds Retrofit ApiService instances for the api, cdn, download and error-log hosts, all pointed
 * at the dorsara.server system property when it is set. The api, cdnApi and errlog getters call
 * createClient on every access, so each read builds a new OkHttpClient that captures the session
 * token and user id GlobalPrefs holds at that moment; download is built once. With a session,
 * createClient's interceptor adds Token and Uid headers, optionally an Env JSON of DeviceInfo. If
 * watchTime is on, it also reads each response's Date header to update the global time and flag a
 * device clock that is far off.
 */
package com.dorsara.cn.network.api

import com.dorsara.cn.data.database.global.GlobalRepository
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.TimeInvalidateState
import app.config.GlobalPrefs
import app.util2.log
import app.model2.DeviceInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlin.math.abs

object RetrofitFactory {
    /**
     * Shared by every client built here; the interceptor writes the server time through it after
     * each response whose Date header parses.
     */
    private val globalRepository = GlobalRepository()

    /**
     * The system property "dorsara.server" (e.g. http://127.0.0.1:8080/) points the api, cdn and
     * download hosts at one server on this machine; without it the hosts below are used.
     */
    private val serverOverride: String?
        get() = System.getProperty("dorsara.server")

    val apiBaseUrl: String
        get() = serverOverride ?: "https://api.app.example/"
    /**
     * Uses all defaults: Token, Uid and Env headers plus the Date check. A caller that keeps the
     * returned service keeps the token read at that time, so read it again after login to pick up
     * new credentials.
     */
    val api: ApiService
        get() {
            val retrofit = Retrofit.Builder()
                .client(
                    createClient(
                        isAmazon = false
                    )
                )
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(ApiService::class.java)
        }

    val downloadBaseUrl: String
        get() = serverOverride ?: "https://download.app.example/"

    val cDNApiBaseUrl: String
        get() = serverOverride ?: "https://cdn.app.example/"
    /**
     * Sends no session headers, since includeHeader is off and includeEnv then has no effect, and
     * skips the Date check.
     */
    val cdnApi: ApiService
        get() {
            val retrofit = Retrofit.Builder()
                .client(
                    createClient(
                        includeHeader = false, includeEnv = false,
                        isAmazon = true, watchTime = false
                    )
                )
                .baseUrl(cDNApiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(ApiService::class.java)
        }

    /**
     * Built once on first access with a bare client: no headers, no Date check, OkHttp default
     * timeouts. The base URL, including any override, is read only then, so setting the property
     * later does not move it.
     */
    val download: ApiService by lazy {
        val retrofit = Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .build()
            )
            .baseUrl(downloadBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(ApiService::class.java)
    }

    val errorLogBaseUrl: String
        get() = serverOverride ?: "https://api.app.example/"
    /**
     * Adds Token and Uid but no Env header; the Date check stays on.
     */
    val errlog: ApiService
        get() {
            val retrofit = Retrofit.Builder()
                .client(
                    createClient(
                        includeEnv = false,
                        isAmazon = false
                    )
                )
                .baseUrl(errorLogBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(ApiService::class.java)
        }

    /**
     * Session values are read once per client, not per request. With no token or no user id the
     * result is a bare client with no interceptor and default timeouts, so requests carry no
     * session headers and never update the server time.
     */
    private fun createClient(
        includeHeader: Boolean = true,
        includeEnv: Boolean = true,
        isAmazon: Boolean,
        watchTime: Boolean = true
    ): OkHttpClient {
        val sessionData = GlobalPrefs.getInstance()
        val token = sessionData.sessionToken
        val uid = sessionData.sessionUserId
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            log("OkHttp====Message:$message")
        }
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return if (token == null || uid == null) {
            OkHttpClient.Builder()
                .build()
        } else {
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val builder = request.newBuilder()

                    // Example: includeHeader=true and includeEnv=false gives Token and Uid only;
                    // includeHeader=false passes the request through unchanged, whatever
                    // includeEnv is.
                    val newBuilder = if (includeHeader) {
                        if (includeEnv) {
                            val env = JsonUtils.toJsonString(
                                DeviceInfo()
                            )
                            builder.addHeader("Token", token)
                                .addHeader("Uid", uid)
                                .addHeader("Env", env)
                        } else {
                            builder.addHeader("Token", token)
                                .addHeader("Uid", uid)
                        }


                    } else {
                        builder
                    }.build()

                    val response = chain.proceed(newBuilder)

                    if (watchTime) {
                        // HTTP Date headers use the RFC 1123 GMT form; Locale.ENGLISH keeps day
                        // and month names parseable whatever the device locale is.
                        val dateStr = response.header("Date")

                        if (dateStr != null) {
                            try {
                                val format = SimpleDateFormat(
                                    "E, dd MMM yyyy HH:mm:ss 'GMT'",
                                    Locale.ENGLISH
                                )
                                format.timeZone = SimpleTimeZone(0, "GMT")
                                // Parsing with a ParsePosition returns null instead of throwing on
                                // text that does not match, so a malformed header is skipped by
                                // the let below.
                                val serverTime = format.parse(dateStr, ParsePosition(0))
                                serverTime?.let {
                                    val serverCachedTsInMills = it.time
                                    val deviceTimeInMills =
                                        System.currentTimeMillis()
                                    // The server time is used as-is, with no allowance for network
                                    // delay.
                                    val realTime = serverCachedTsInMills
                                    globalRepository.updateGlobalTime(
                                        realTime
                                    )
                                    // 更新本地缓存
                                    TimeProvider.localCachedTsInMills = realTime
                                    // 未校验过时则校验
                                    if (TimeInvalidateState.timeInvalideCounter.get() == 0) {
                                        // 本地时间戳和手机的系统时间差值 >= 12小时，才会触发
                                        if (
                                            abs(deviceTimeInMills - realTime)
                                            >= 12 * 60 * 60 * 1000
                                        ) {
                                            // compareAndSet lets only one thread move the counter
                                            // from 0 to 1 and post, even when several responses
                                            // pass the check at once. Example: a device clock 13
                                            // hours ahead differs by 46,800,000 ms, over the
                                            // 43,200,000 ms threshold, so 1 is posted once and
                                            // later responses skip the check.
                                            if (
                                                TimeInvalidateState.timeInvalideCounter.compareAndSet(
                                                    0,
                                                    1
                                                )
                                            ) {
                                                TimeInvalidateState.timeInvalideWatcher.postValue(
                                                    TimeInvalidateState.timeInvalideCounter.get()
                                                )
                                            }
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                // Parse or update failures are logged and swallowed so the
                                // response still reaches the caller.
                                log("runInTryCatch  ${e.message}")
                                e.printStackTrace()
                            }
                        }
                    }
                    response
                }
                .readTimeout(
                    60,
                    TimeUnit.SECONDS
                )
                .connectTimeout(
                    60,
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    60,
                    TimeUnit.SECONDS
                )
                .build()
        }
    }

    /**
     * Rejects a null host or session; otherwise returns whatever the platform's default
     * HttpsURLConnection verifier decides.
     */
    class UnSafeHostnameVerifier : HostnameVerifier {
        override fun verify(host: String?, sslSession: SSLSession?): Boolean {
            if (host == null || sslSession == null) {
                return false
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession)
        }
    }
}
