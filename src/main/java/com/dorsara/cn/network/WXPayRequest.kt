/*
 * Holds the WeChat payment parameters as one immutable value, one string per field.
 */
package com.dorsara.cn.network

data class WXPayRequest(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
