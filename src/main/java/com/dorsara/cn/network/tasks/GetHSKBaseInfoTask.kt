/*
 * Fetches reading base info for the given ids from the CDN API and turns each value of the
 * response object into a Lesson. It stores those lessons under the key and then passes the raw
 * response to the caller. start launches in the supplied scope on the IO dispatcher and gives
 * excute three handlers: success, error and exception.
 */
package com.dorsara.cn.network.tasks

import app.course2.Lesson
import app.util.JsonUtils
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.api.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GetHSKBaseInfoTask(
    val scope : CoroutineScope,
    val key : String,
    val ids : List<String>
) : BaseTask<Any>({
    /**
     * The ids are sent as one comma-joined string, so ["a","b"] becomes "a,b".
     */
    RetrofitFactory.cdnApi.getReadingBaseInfo(key, ids.joinToString(","))
}){

    fun start(
        cb : (Any) -> Unit ,
        errorCb : (() -> Unit)? = null,
        exceptionCb : (() -> Unit)? = null
    ){
        scope.launch {
            // All three callbacks therefore run on an IO thread rather than the caller's thread.
            withContext(Dispatchers.IO){
                excute(
                    {
                        // Each value of the response object is a serialized lesson info
                        val responseJson = JsonUtils.toJsonString(it)
                        val response = JSONObject(responseJson)
                        val keys = response.keys()
                        val infos = arrayListOf<Lesson>()
                        while (keys.hasNext()){
                            val k = keys.next()
                            val lessonJson = response.getString(k)
                            val lesson = JsonUtils.fromJson2(lessonJson, Lesson::class.java)
                            infos.add(lesson)
                        }
                        HskReadingRepository().updateInfos(key, infos)
                        // The lessons are stored before cb is invoked.
                        cb.invoke(it)
                    },
                    {
                        // Both failure handlers default to null, so a failure goes unreported
                        // unless a handler is passed in.
                        errorCb?.invoke()
                    },
                    {
                        exceptionCb?.invoke()
                    }
                )
            }
        }
    }
}
