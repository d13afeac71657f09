/*
 * Passes cid, cv, fv and lids unchanged to the getShortCutQuestions api call as a BaseTask.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class ShortCutQuestionTask(cid: String, cv: Int, fv: Int, lids: String) : BaseTask<Any>({
    RetrofitFactory.api.getShortCutQuestions(cid, cv, fv, lids)
})
