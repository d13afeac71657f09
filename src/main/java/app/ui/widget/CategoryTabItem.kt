/*
 * A tab view driven through TabAdapter.TabItem. init applies the selected or unselected look
 * directly, and onShow and onHide switch to the selected or unselected look. The selected look
 * draws white text on the selectedBackground drawable. The unselected look uses the theme's third
 * text color on a gray chosen by theme. Because the drawable is read only when the selected style
 * is applied, a bindTab call takes effect on the next init or onShow.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.adapter.TabAdapter
import app.config.PrefKeys
import app.databinding.KpCategoryTabItemBinding
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

class CategoryTabItem : FrameLayout, TabAdapter.TabItem {
    /**
     * Holds a drawable resource id; the default bg_main_color stays until bindTab replaces it.
     */
    var selectedBackground = AppResources.drawable.bg_main_color
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<KpCategoryTabItemBinding>(
            inflater,
            AppResources.layout.layout_kp_category_tab_item,
            this,
            true
        )

    }

    val binding: KpCategoryTabItemBinding

    fun bindTab(title: String, selectedBackground: Int, minWidth: Int? = null, horizontalMargin: Int? = null) {
        binding.text.text = title
        this.selectedBackground = selectedBackground
        if (minWidth != null){
            binding.text.minimumWidth = minWidth
        }
        if (horizontalMargin != null){
            // The params are cast to FrameLayout.LayoutParams, so binding.main's params must be of
            // that type or the cast throws. Reassigning them makes the view lay out again with the
            // new equal start and end margins.
            binding.main.layoutParams.run {
                this as FrameLayout.LayoutParams
                this.marginStart = horizontalMargin
                this.marginEnd = horizontalMargin
                binding.main.layoutParams = this
            }

        }
    }

    private fun applySelectedStyle() {
        binding.text.setTextColor(getColorCompat(context, AppResources.color.colorWhite))
        binding.text.setBackgroundResource(selectedBackground)

    }

    private fun applyUnselectedStyle() {
        binding.text.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextThird))
        // pickByTheme chooses between the themed gray attribute and the fixed #2c2c2c.
        val bgColor = PrefKeys.pickByTheme(context.resolveColorAttr(AppResources.attr.colorGrayThird), Color.parseColor("#2c2c2c"))
        binding.text.setBackgroundColor(bgColor)


    }
    override fun onShow() {
       applySelectedStyle()
    }

    override fun onHide() {
       applyUnselectedStyle()

    }

    override fun init(isSelected: Boolean) {
       if (isSelected){
           applySelectedStyle()
       }else{
           applyUnselectedStyle()
       }
    }

}
