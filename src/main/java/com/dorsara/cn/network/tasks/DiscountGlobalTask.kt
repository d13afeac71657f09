/*
 * Wraps the getGlobalDiscount call in BaseTask, sending the locale and a fixed offset when
 * LanguageManager gives no time zone.
 */
package com.dorsara.cn.network.tasks

import app.util.LanguageManager
import com.dorsara.cn.network.DiscountObj
import com.dorsara.cn.network.api.RetrofitFactory

class DiscountGlobalTask(locale: String) : BaseTask<DiscountObj>(
    {
        RetrofitFactory.api.getGlobalDiscount(LanguageManager.getTimezone() ?: "+0800", locale)
    }
)
