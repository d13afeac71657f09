/*
 * Posts an error code with its map as JSON through the errlog service, not api.
 */
package com.dorsara.cn.network.tasks

import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory

class ErrorLog(val code:String, val map:Map<String,String>): BaseTask<Any>(
    {
        RetrofitFactory.errlog.errorLog(code,JsonUtils.toJsonString(map))
    }
)
