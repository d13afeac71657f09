/*
 * Mutable text styling settings; the two body flags are left out of data-class equals, hashCode,
 * toString and copy.
 */
package app.model2

import app.model6.FontStyle
import app.model6.ViewEffect

data class TextStyleConfig(
    var textSize: Float,
    var textColor: Int,
    var font: FontStyle,
    var defaultOp: ViewEffect,
    var isColorUsingResId: Boolean = false,
    var alpha: Float = 1F
) {
    var needDrawLine: Boolean = false
    var locale2JP = false
}
