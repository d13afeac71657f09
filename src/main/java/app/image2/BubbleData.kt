/*
 * Holds a popup's word, its view, dismissal flag and segId.
 */
package app.image2

import android.view.View
import app.model2.Word

class BubbleData(
    val word: Word,
    val view: View,
    var isDismiss: Boolean,
) {
    var segId: String? = null
}
