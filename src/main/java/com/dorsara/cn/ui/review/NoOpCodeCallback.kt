/*
 * Callback that accepts an optional string and does nothing with it.
 */
package com.dorsara.cn.ui.review

object NoOpCodeCallback : (String?) -> Unit {
    override fun invoke(p1: String?) {}
}
