/*
 * Pairs a view with a pixel size, 37 dp by default. The size constants are converted from dp once,
 * when the companion object is initialised.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.view.View
import app.util2.dpToPx
import app.ui.widget.HeaderBarButton

class SizedView(
    val view: View,
    val size: Int = SIZE_NORMAL,
) {
    companion object {
        val SIZE_NORMAL = dpToPx(37)
        val SIZE_RATIO = dpToPx(48)
        val SIZE_MID = dpToPx(100)
        val SIZE_LONG = dpToPx(72)

        fun createView(context: Context): HeaderBarButton {
            return HeaderBarButton(context)
        }
    }
}
