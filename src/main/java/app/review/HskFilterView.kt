/*
 * A tappable row that shows whether the HSK word filter is on and, if so, its description text.
 * Clicking it opens the filter screen. The row does not refresh itself. Callers run updateView to
 * redraw it from the settings store and AppPrefs, for example after returning from that screen.
 */
package app.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.databinding.WordFilterLevelViewBinding
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util2.hide
import app.util2.logTag
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.story.activity.HSKFilterActivity

class HskFilterView : FrameLayout {
    val binding: WordFilterLevelViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<WordFilterLevelViewBinding>(
            inflater,
            AppResources.layout.layout_word_filter_level_view,
            this,
            true
        )
        // The whole view acts as the click target for opening the filter screen.
        setOnClickListener { openHskFilter(this) }
    }

    fun updateView() {
        logTag("updateViewByNow")
        // The on state and the label are checked separately, because the setting alone does not
        // decide what is shown.
        if (SettingsStore.getInstance().isHskFilterOn()) {
            show(binding.filterDetail)
            binding.wordFilterStateText.setText(AppResources.string.switch_on)
            val label = AppPrefs.getHSKFilterInfoText()
            logTag("getHSKFilterOn   label:$label")
            // If the filter is on but the label is null or empty, the row shows as off and the
            // detail is hidden, overriding the on text set just above.
            if (label.isNullOrEmpty()) {
                binding.wordFilterStateText.setText(AppResources.string.switch_off)
                hide(binding.filterDetail)
            } else {
                binding.wordFilterStateText.setText(AppResources.string.switch_on)
                binding.filterDetail.text = label
            }
        } else {
            logTag("getHSKFilterOn oFF")
            binding.wordFilterStateText.setText(AppResources.string.switch_off)
            hide(binding.filterDetail)
        }
    }

    companion object {
        private fun openHskFilter(view: View?) {
            ActivityNavigator.startActivityWithParams(HSKFilterActivity::class.java)
        }
    }
}
