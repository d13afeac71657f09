/*
 * Shows a title and a percentage value, with a progress bar whose drawable is chosen by a progress
 * type.
 */
package app.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ReadingWordInfoProgressBinding
import app.util.ThemeDrawables
import com.dorsara.cn.AppResources.layout

class ReadingWordInfoProgressView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, layout.reading_word_info_progress_view, this, true)
    }

    val binding : ReadingWordInfoProgressBinding

    /**
     * progress feeds both the text and the bar: for example, 45 shows "45%" and sets the bar to
     * 45. The bar's drawable comes from ThemeDrawables for progressType and is replaced on every
     * call.
     */
    fun bindProgress(progressType : Int, title : String, progress : Int) {
        binding.title.setText(title)
        binding.progress.setText("$progress%")
        binding.progressBar.setProgress(progress)
        binding.progressBar.setProgressDrawable(context.getDrawable(ThemeDrawables.getProgressBarResIdAlt(progressType)))
    }

}
