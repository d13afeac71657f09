package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.ui.reading.ReadingView

/**
 * The reading-quiz hint: a bottom sheet that shows the article (the reading items of the lesson's
 * ParagraphBuilder) so the learner can look back at it while answering.
 */
class CoinConsumeAdapter(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class PicWordQuizDecoder(private val context: Context, private val items: List<ReadingView.ReadingItem>) {

        fun build(): CoinConsumeAdapter {
            val dialog = CoinConsumeAdapter(context, R.style.CheckDialog)
            val readingView = ReadingView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setData(false, items)
            }
            val scrollView = NestedScrollView(context).apply {
                setBackgroundColor(context.resolveColorAttr(R.attr.colorCardBackground))
                setPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(20))
                addView(readingView)
            }
            dialog.setContentView(scrollView)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.run {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.dialogWindowSlideAnim)
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // At most two thirds of the screen, so the question stays in sight above it.
                params.height = ViewUtils.getScreenSize(context).y * 2 / 3
                attributes = params
            }
            return dialog
        }
    }
}
