/*
 * Inflates a header row with a category icon and a title. Both are set either from an icon name
 * turned into a URL and loaded with Glide, or straight from drawable and string resources.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorsara.cn.R
import app.databinding.LayoutHskTitleViewBinding
import app.util.AppPrefs

class HSKTitleView : FrameLayout {
    val binding: LayoutHskTitleViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_hsk_title_view, this, true
        )
    }

    fun bindIconAndTitle(iconName: String, title: String) {
        binding.categoryTitle.text = title
        // Glide loads the image asynchronously, so the title can appear before the icon does.
        Glide.with(context).load(AppPrefs.buildIconUrl(iconName)).into(binding.categoryIcon)
    }

    fun setIconAndTitleRes(iconRes: Int, titleRes: Int) {
        binding.categoryTitle.setText(titleRes)
        binding.categoryIcon.setImageResource(iconRes)
    }
}
