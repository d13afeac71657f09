/*
 * Shows a titled vertical list of options from an OptionAdapter over a themed background, and
 * forwards taps on the main container to mainCb.
 */
package app.input

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OptionAdapter
import app.config.PrefKeys.pickByTheme
import app.databinding.T43ViewBinding
import com.dorsara.cn.R

class ListQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DataBindingUtil.inflate<T43ViewBinding>(
            (context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater), R.layout.layout_t43_view, this, true
        )
    var mainCb: (() -> Unit)? = null

    /**
     * Swaps in the adapter and title; the layout manager is already set by init.
     */
    fun setContent(adapter: OptionAdapter, title: String) {
        binding.let {
            it.recyclerView.adapter = adapter
            it.title.text = title
        }
    }

    init {
        // Vertical list; the background is white or black depending on theme.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.bg.setBackgroundColor(pickByTheme(Color.WHITE, Color.BLACK))
        binding.mainContainer.setOnClickListener {
            mainCb?.invoke()
        }
    }
}
