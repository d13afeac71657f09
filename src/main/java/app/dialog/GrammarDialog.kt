/*
 * Builds a bottom-anchored, sliding dialog that wraps a caller-supplied view in a scroll
 * container, with a title row that is optional. build configures the window, inflates the layout
 * and wires three taps. The close button and the blank outer area dismiss the dialog, and the main
 * container absorbs taps so they never reach the outer area. It then swaps the caller's view into
 * the scroll container and pushes the main container down by 44 dp.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dorsara.cn.R
import app.util2.ViewUtils
import app.util2.setVisibleOrGone

class GrammarDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(
        private val context: Context,
        private val contentView: View,
        val showTitle: Boolean = false,
    ) {

        fun build(): GrammarDialog {
            val dialog = GrammarDialog(context, R.style.CheckDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);
            dialog.setContentView(R.layout.dialog_grammar_explaination)
            dialog.window?.let {
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the attributes back is what applies the edited full width and wrapped
                // height to the window.
                it.attributes = lp
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.run {
                val closeButton = findViewById<ImageButton>(R.id.close_btn)
                val mainContainer = findViewById<LinearLayout>(R.id.main_container)
                val outerContainer = findViewById<FrameLayout>(R.id.outter_container)
                val scrollContainer: ViewGroup = findViewById<LinearLayout>(R.id.scroll_container)
                val title = findViewById<RelativeLayout>(R.id.grammar_title)

                // showTitle defaults to false, so the title row is gone unless the caller asks for
                // it.
                title.setVisibleOrGone(showTitle)

                closeButton.setOnClickListener {
                    dialog.dismiss()
                }

                mainContainer.setOnClickListener {
                    // 内容区域的外层，为了阻断事件下发
                }

                outerContainer.setOnClickListener {
                    // 点击外层空白区域，模态框消失
                    dialog.dismiss()
                }
                // Clearing first leaves contentView as the only child. contentView must have no
                // parent yet, or addView throws, so the same builder cannot build twice with the
                // same view.
                scrollContainer.removeAllViews()
                scrollContainer.addView(contentView)
                // The cast requires main_container to sit directly in a FrameLayout. The margin is
                // set on its existing params, with 44 converted from dp to pixels.
                val lp = mainContainer.layoutParams as FrameLayout.LayoutParams
                lp.topMargin = ViewUtils.dpToPx(44)
            }

            return dialog
        }

    }
}
