/*
 * Runs one suspend API call that returns a BaseResponse and routes the outcome to optional
 * callbacks. excute splits the outcome with dataConvert into success, failure and token-error
 * paths, while getCode passes on only the status code. Both catch exceptions, log the runtime
 * class name and call saveSessionWhenError before the failure or exception callback.
 */
package com.dorsara.cn.network.tasks

import app.model2.BaseResponse
import app.util2.logError
import com.dorsara.cn.network.api.dataConvert
import com.dorsara.cn.network.api.getCode

open class BaseTask<T>(
    private val block: suspend () -> BaseResponse<out T?>,
) {

    /**
     * Empty hook that subclasses may override; it runs before the failure and exception callbacks.
     */
    open fun saveSessionWhenError() {

    }
    /**
     * Invoked before onSuccessBlock on each excute success, whatever arguments are passed to
     * excute.
     */
    var successAction: ((T) -> Unit)? = null
    open suspend fun excute(
        onSuccessBlock: ((T) -> Unit)? = null,
        onFailBlock: ((String) -> Unit)? = null,
        onExceptionBlock: ((String?) -> Unit)? = null,
        onTokenErro: (() -> Unit)? = null,
    ) {
        try {
            val response = block()
            response.dataConvert(
                onSuccess = {
                    successAction?.invoke(it)
                    onSuccessBlock?.invoke(it)
                },
                onFailed = {
                    saveSessionWhenError()
                    onFailBlock?.invoke(it)
                },
                onTokenError = onTokenErro
            )
        } catch (e: Exception) {
            e.printStackTrace()
            logError("BaseTask Error: ${javaClass.canonicalName}")
            saveSessionWhenError()
            onExceptionBlock?.invoke(e.message)
        }
    }

    suspend fun getCode(
        onSuccessBlock: ((Int) -> Unit)? = null,
        onFailBlock: ((String?) -> Unit)? = null,
        onExceptionBlock: ((String?) -> Unit)? = null
    ) {
        try {
            val response = block()
            response.getCode {
                // Code 0 is success; any other code, e.g. 401, reaches onFailBlock as the string
                // "401".
                if (it == 0) {


                    onSuccessBlock?.invoke(it)
                } else {
                    saveSessionWhenError()
                    onFailBlock?.invoke("$it")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logError("BaseTask Error: ${javaClass.canonicalName}")
            saveSessionWhenError()
            onExceptionBlock?.invoke(e.message)
        }
    }
}
