/*
 * Marks the given bubble as dismissed, then republishes it through the popup manager's shared
 * bubble data.
 */
package com.dorsara.cn.ui.review

import app.image2.BubbleData
import app.image2.PopupManager

class BubbleDismissAction(private val bubble: BubbleData) : () -> Unit {
    override fun invoke() {
        bubble.isDismiss = true
        PopupManager.bubbleData.value = bubble
    }
}
