/*
 * Compound header button whose inflated inner button carries the icon, the tint and the click
 * handling.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import app.databinding.HeaderBarButtonBinding
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class HeaderBarButton : FrameLayout {


    lateinit var binding: HeaderBarButtonBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }


    private fun inflateView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_header_bar_button, this, true)

    }

    /**
     * With isAttr true, color is read as a theme attribute through resolveColorAttr; otherwise it
     * is read as a colour resource through getColorCompat. Either way the result becomes one tint
     * used for every state.
     */
    fun setIconTint(@ColorRes color: Int, isAttr: Boolean = true) {
        if (isAttr) {
            this.binding.button.imageTintList =
                ColorStateList.valueOf(resolveColorAttr(context, color))
        } else {
            this.binding.button.imageTintList =
                ColorStateList.valueOf(getColorCompat(context, color))
        }
    }

    fun setImageResource(@DrawableRes resId: Int) {
        this.binding.button.setImageResource(resId)
    }

    /**
     * The same listener is set on both the inner button and this container, so taps anywhere on
     * the view reach it.
     */
    fun setOnClickCallback(listener: View.OnClickListener) {
        this.binding.button.setOnClickListener(listener)
        setOnClickListener(listener)
    }

}
