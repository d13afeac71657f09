package com.dorsara.cn.network

/**
 * The pair of callbacks a batch of network work reports its outcome to: end(code) when it has
 * finished, error(code) when it has failed. The message is optional.
 */
class TaskBlock(
    private val onSuccess: (Int, String?) -> Unit,
    private val onFailed: (Int, String?) -> Unit,
) {
    fun end(code: Int, msg: String? = null) = onSuccess(code, msg)

    fun error(code: Int, msg: String? = null) = onFailed(code, msg)
}
