/*
 * Applies one of two typefaces to any TextView: BoldFont uses FontManager.getTypeface(true) with
 * the BOLD style, RegularFont uses getTypeface(false) with NORMAL.
 */
package app.model6

import android.graphics.Typeface
import android.widget.TextView
import app.util.FontManager
import app.util2.logError

sealed class FontStyle {
    class RegularFont : FontStyle()
    class BoldFont : FontStyle()

    fun <T : TextView> applyTo(view: T) {
        /**
         * Exceptions from the font lookup or the view are logged and printed here instead of
         * reaching the caller.
         */
        try {
            when (this) {
                is BoldFont -> {
                    view.setTypeface(FontManager.getTypeface(true), Typeface.BOLD)
                }

                is RegularFont -> {
                    val defaultTypeface = FontManager.getTypeface(false)
                    view.setTypeface(defaultTypeface, Typeface.NORMAL)
                }
            }
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
    }


}
