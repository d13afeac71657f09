/*
 * Wraps a RecyclerView in a FrameLayout. The constructor inflates the data-binding layout into
 * this view, gives the list a vertical LinearLayoutManager and colours the background by theme.
 * Callers then pass a SentenceOptionAdapter to setAdapter and set mainCb to react to taps on the
 * main container.
 */
package app.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SentenceOptionAdapter
import app.databinding.T45ViewBinding
import app.model2.ExpObserver
import app.config.PrefKeys.pickByTheme
import com.dorsara.cn.R

class ListContainerView<T : ExpObserver> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    @JvmField
    val binding: T45ViewBinding


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_t45_view, this,
            true
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // light theme: white, dark theme: black
        binding.background.setBackgroundColor(
            pickByTheme(-1, -16777216)
        )
        // The lambda reads mainCb at click time, so assigning it after construction still works;
        // while it is null, a tap does nothing.
        binding.mainContainer.setOnClickListener {
            mainCb?.invoke()
        }
    }

    fun setAdapter(adapter: SentenceOptionAdapter<T>) {
        binding.recyclerView.adapter = adapter
    }


    var mainCb: (() -> Unit)? = null
}
