/*
 * A keyboard key cell that inflates its data-bound layout into itself when it is built. Callers
 * then set the label text and a type code, and the type code decides whether the text or an icon
 * shows and which background is used.
 */
package app.keyboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.KeyItemBinding
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R

class KeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    private lateinit var binding: KeyItemBinding

    /**
     * The initial value goes straight into the backing field, so this setter never runs before
     * init has created binding.
     */
    var contentForKey = ""
        set(value) {
            field=value
            binding.key.text = value
        }

    var type = 0
        set(value) {
            field = value
            // Both views are made visible first so each branch only has to hide one. Any type
            // other than 0, 1 or 2 leaves both visible and keeps the previous icon and background.
            show(binding.key)
            show(binding.icon)
            when (value) {
                0 -> {
                    hide(binding.icon)
                    binding.backgroundContainer.setBackgroundResource(R.drawable.bg_main_holo)
                }

                1 -> {
                    hide(binding.key)
                    binding.icon.setImageResource(R.drawable.ic_keyboard_delete)
                    binding.backgroundContainer.setBackgroundResource(R.drawable.bg_key_delete)
                }
                2 -> {
                    hide(binding.key)
                    binding.icon.setImageResource(R.drawable.ic_keyboard_jump)
                    binding.backgroundContainer.setBackgroundResource(R.drawable.bg_main_holo)
                }
            }
        }

    init {
        inflateLayout(context, attrs)
    }

    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot adds the inflated layout as a child of this FrameLayout.
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.layout_key_item, this,
            true
        )
        // Throws ClassCastException if the layout's generated binding is not KeyItemBinding.
        root as KeyItemBinding
        this.binding = root
    }
}
