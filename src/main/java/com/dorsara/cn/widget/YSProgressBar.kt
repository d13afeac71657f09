/*
 * Loading overlay that inflates layout_progress_bar into itself, can paint the inner loading
 * layout with the background_color attribute, and raises its own elevation.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.util2.ViewUtils
import com.dorsara.cn.AppResources

class YSProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var loading = false
    
    private val backgroundDrawable: Drawable?

    init {
        View.inflate(context, AppResources.layout.layout_progress_bar, this)
        // The TypedArray is recycled right after the single read, and setupLoadingLayout then uses
        // the stored drawable.
        val a = context.obtainStyledAttributes(attrs, AppResources.styleable.YSProgressBar)
        backgroundDrawable = a.getDrawable(AppResources.styleable.YSProgressBar_background_color)
        a.recycle()
        setupLoadingLayout()
    }

    private fun setupLoadingLayout() {
        // Consumes clicks so they do not reach the views underneath
        findViewById<FrameLayout>(AppResources.id.hc_loading_layout).setOnClickListener { }
        backgroundDrawable?.run {
            findViewById<FrameLayout>(AppResources.id.hc_loading_layout).background = this
        }
        // An elevation of dpToPx(100) puts the overlay above siblings with lower elevation, so it
        // covers them while shown.
        this.elevation = ViewUtils.dpToPx(100).toFloat()
    }
}
