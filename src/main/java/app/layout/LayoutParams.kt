/*
 * Holds mutable layout settings; copy() calls copy() on the cell layout but passes margins and
 * word through as the same references.
 */
package app.layout

import app.model2.Word
import app.model5.CellLayout

class LayoutParams(
    var margins: List<Int>,
    var minWidth: Int,
    var minHeight: Int,
    var wordLabelConfig: CellLayout,
    var word: Word? = null
) {
    fun copy(): LayoutParams {
        return LayoutParams(
            margins, minWidth, minHeight, wordLabelConfig.copy(), word
        )
    }
}
