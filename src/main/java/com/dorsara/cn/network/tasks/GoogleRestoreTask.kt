/*
 * Wraps the API's Google restore call for one receipt in a BaseTask typed String, with named
 * result codes in the companion.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class GoogleRestoreTask(
    val receipt: String
) : BaseTask<String>({
    RetrofitFactory.api.googleRestore(receipt)
}) {

    companion object {
        const val NO_RESTORE_ITEM = "101"
        const val NOT_CUR_USER_ITEM = "102"
    }
}
