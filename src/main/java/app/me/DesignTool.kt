package app.me

import android.view.View
import androidx.annotation.RequiresApi

/**
 * Shadow tint for the home cards: views cast coloured shadows from API 28 on.
 */
object DesignTool {
    @RequiresApi(28)
    fun setShadowColor(view: View, color: Int) {
        view.outlineSpotShadowColor = color
        view.outlineAmbientShadowColor = color
    }
}
