/*
 * Holds a word's layout values and one LiveData of DisplayText per display component, and switches
 * a default color on or off across all of them. Each method changes the current DisplayText in
 * place and then assigns it back so observers are notified. Components with no value are skipped.
 * Because these calls set LiveData values directly, they must run on the main thread.
 */
package app.model5

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr

class WordViewModel(
    var word: app.model2.Word? = null,
    var paddings: List<Int> = listOf(ViewUtils.dpToPx(2), 0, ViewUtils.dpToPx(2), 0),
    var margins: Map<Int, List<Int>> = mapOf(
        0 to listOf(0, 0, 0, 0),
        1 to listOf(0, 0, 0, 0),
        2 to listOf(0, 0, 0, 0),
    ),
    var minWidth: Int = 0,
    var minHeight: Int = 0,
    var eachComponentVM: List<MutableLiveData<DisplayText>>,
) {
    /**
     * The copy shares the same word, paddings, margins and LiveData list. A color change made
     * through the copy therefore also shows through the original.
     */
    fun copy(): WordViewModel = WordViewModel(
        word,
        paddings,
        margins,
        minWidth,
        minHeight,
        eachComponentVM
    )

    /**
     * Only clears the flag and keeps defaultColor, so usingApplyColor can switch the same color
     * back on later.
     */
    fun recoverColor() {
        for (VMOneComponent in eachComponentVM) {
            val value = VMOneComponent.value
            if (value != null) {
                value.usingDefaultColor = false
                VMOneComponent.value = value
            }
        }
    }

    /**
     * When useColorRes is true, the id is read as a color resource; otherwise it is resolved as a
     * theme attribute.
     */
    fun setAndApplyDefaultColor(context: Context, defaultColorAttrId: Int, useColorRes: Boolean) {
        for (VMOneComponent in eachComponentVM) {
            val value = VMOneComponent.value
            if (value != null) {
                value.apply {
                    defaultColor = if (useColorRes) {
                        context.getColorCompat(defaultColorAttrId)
                    } else {
                        context.resolveColorAttr(defaultColorAttrId)
                    }
                    usingDefaultColor = true
                }
                // reassign so observers get notified
                VMOneComponent.value = value
            }
        }
    }

    /**
     * Only components that already have a defaultColor, such as one set by
     * setAndApplyDefaultColor, are switched back on.
     */
    fun usingApplyColor() {
        for (VMOneComponent in eachComponentVM) {
            val value = VMOneComponent.value
            if (value != null && value.defaultColor != null) {
                value.usingDefaultColor = true
                VMOneComponent.value = value
            }
        }
    }
}
