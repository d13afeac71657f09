/*
 * Requests the mall item list as a map from string keys to Cost values.
 */
package com.dorsara.cn.network.tasks

import app.model2.Cost
import com.dorsara.cn.network.api.RetrofitFactory

class GetMallListTask : BaseTask<Map<String, Cost>>(
    {
        RetrofitFactory.api.mallItemList()
    }
) {

}
