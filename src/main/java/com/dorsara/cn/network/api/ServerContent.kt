/*
 * Maps server response codes onto results: 0 is success, 201 means an expired session token and
 * triggers AuthManager's broadcast, and any other code is a failure.
 */
package com.dorsara.cn.network.api

import com.dorsara.cn.util.AuthManager
import app.model2.BaseResponse

const val CODE_OK = 0
const val CODE_TOKEN_EXPIRE = 201

@Throws(Exception::class)
inline fun <T> BaseResponse<out T?>.dataConvert(): T? {
    // For 201 the data is still returned, possibly null; other codes throw with the code as
    // message, e.g. Exception("500").
    return when (code) {
        CODE_OK -> data
        CODE_TOKEN_EXPIRE -> {
            AuthManager.broadcastAuthExpired()
            data
        }

        else -> throw Exception(
            code.toString()
        )
    }
}

inline fun <T> BaseResponse<out T?>.getCode(onResult: (Int) -> Unit) {
    // onResult is skipped for 201, so callers never see that code.
    if (code == CODE_TOKEN_EXPIRE) {
        AuthManager.broadcastAuthExpired()
    } else onResult(code)
}

inline fun <T> BaseResponse<out T?>.dataConvert(
    onSuccess: (T) -> Unit,
    onFailed: (String) -> Unit,
    noinline onTokenError: (() -> Unit)? = null
) {
    when (code) {
        // Code 0 with null data throws a NullPointerException here instead of calling onFailed.
        CODE_OK -> onSuccess(data!!)
        CODE_TOKEN_EXPIRE -> {
            // The caller's hook runs before the global broadcast.
            onTokenError?.invoke()
            AuthManager.broadcastAuthExpired()
        }

        else -> onFailed(code.toString())
    }
}
