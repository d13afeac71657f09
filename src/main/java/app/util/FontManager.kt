package app.util

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp

/**
 * The app's own typefaces from res/font, loaded once by preload() when MainApp starts. Before that
 * they are null, and a view given null keeps the default typeface.
 */
object FontManager {
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null
    var spccTypeface: Typeface? = null
        private set

    fun preload() {
        val context = MainApp.context
        regularTypeface = ResourcesCompat.getFont(context, R.font.regular)
        boldTypeface = ResourcesCompat.getFont(context, R.font.bold)
        spccTypeface = ResourcesCompat.getFont(context, R.font.spcc2)
    }

    fun getTypeface(bold: Boolean): Typeface? = if (bold) boldTypeface else regularTypeface
}
