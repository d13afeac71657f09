/*
 * A tab that shows either a title text or, once selected, an icon, over a background that switches
 * between an enabled and a disabled drawable, plus a numeric red-dot badge. Its width is fixed
 * once, at construction, from the screen size.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.HskReadingTabViewBinding
import kotlin.math.min
import app.util.TimeProvider
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show

class HSKReadingTabView : FrameLayout {
    private var selected: Boolean = false

    private val binding: HskReadingTabViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_hsk_reading_tab_view, this, true)

        val ista = TimeProvider.isTablet(context)
        // three tabs share the screen width; on tablets a tab is capped at 160dp
        val width = (context.getScreenSize().x - 44.dpToPx()) / 3
        val ta = if (ista) {
            min(160.dpToPx(), width)
        } else {
            width
        }
        val lp = binding.tabLayout.layoutParams
        // Changes the inflated params object in place rather than assigning new params.
        lp.width = ta
    }

    fun updateColors(select: Boolean) {
        val tc = if (select) {
            context.getColorCompat(R.color.colorWhite)
        } else {
            context.resolveColorAttr(R.attr.colorTextForth)
        }
        binding.tabBg.setImageResource(if (select) R.drawable.bg_main_btn else R.drawable.bg_main_btn_disable)
        // Tints the icon once select() has run, because the name is then invisible; otherwise it
        // colors the name text. The background follows the select argument either way.
        if (selected) {
            binding.tabIcon.imageTintList = ColorStateList.valueOf(tc)
        } else {
            binding.tabName.setTextColor(tc)
        }
    }

    fun select() {
        selected = true
        binding.tabName.makeInvisible()
        binding.tabIcon.show()
    }

    fun setRedDot(num: Int) {
        binding.redDotNum.text = num.toString()
        // The count text is set in both cases, but counts of 0 or below hide the badge container.
        if (num <= 0) {
            binding.redDotNumContainer.makeInvisible()
        } else {
            binding.redDotNumContainer.show()
        }
    }

    fun setTitle(titleRes: Int) {
        binding.tabName.setText(titleRes)
    }
}
