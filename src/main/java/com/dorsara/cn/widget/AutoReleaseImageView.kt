/*
 * Image view whose loadBitmap hands the bitmap to Glide. Glide loads it into this view with the
 * request scoped to the view.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

class AutoReleaseImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs,
    defStyleAttr
) {


    fun loadBitmap(bm: Bitmap?) {
        Glide.with(this).asBitmap().load(bm).into(this)
    }
}
