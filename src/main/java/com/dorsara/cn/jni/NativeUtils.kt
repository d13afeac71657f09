/*
 * Binds decode to the native alg-lib library, which is loaded on first use of the object, and
 * defines three numeric status constants.
 */
package com.dorsara.cn.jni

import android.content.Context

object NativeUtils {
    external fun decode(encodedStr: String, keyIndex: Int, context: Context, userId: String, authStr: String?): CryptResult


    const val AUTH_INVALID = 303
    const val CRYPT_SUCCESS = 0
    const val CRYPT_FAIL = 302

    init {
        System.loadLibrary("alg-lib")
    }


}
