/*
 * Compound view that inflates a data-bound layout holding a RecyclerView and shows a grid of
 * KanaItem cells in it. The divider decoration is added once during construction. setupChart sets
 * the column count and a new KanaChartAdapter with its click callbacks, so no cells appear until
 * it has been called.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.data.MediaPathConfig
import app.databinding.LayoutFiftyToneChartBinding
import app.kana.KanaItem
import app.kana.chart.KanaChartAdapter
import app.ui.decoration.GridDivider
import com.dorsara.cn.R

class FiftyToneChartView : FrameLayout {


    lateinit var binding: LayoutFiftyToneChartBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }


    private fun inflateView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this view as parent with attach true makes the layout its child, so binding is
        // set before any constructor returns and setupChart can use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fifty_tone_chart, this, true)

        binding.recyclerView.addItemDecoration(
            GridDivider(
                context, context.getDrawable(
                    R.drawable.fiftytone_chart_divider
                )
            )
        )


    }

    fun setupChart(
        owner: LifecycleOwner,
        chartColumns: Int,
        repo: MediaPathConfig,
        data: List<KanaItem>,
        ratio: String = "1:1",
        longClickCb: (KanaItem) -> Unit,
        clickExtarCb: () -> Unit,
    ) {
        // Each call replaces the layout manager and adapter, so calling again drops the previous
        // adapter along with its callbacks.
        binding.recyclerView.layoutManager = GridLayoutManager(context, chartColumns)


        val adapter = KanaChartAdapter(context, owner, repo, data, ratio)
        adapter.onLongClickCallback = longClickCb
        adapter.onClickExtarCb = clickExtarCb

        binding.recyclerView.adapter = adapter

    }

}
