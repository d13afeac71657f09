/*
 * Builds a titled section that holds an HskFilterView and a divider, appends it to the given
 * group, and keeps the filter view in datailView for later access.
 */
package app.review

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util2.dpToPx
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.model6.FontStyle
import com.dorsara.cn.R

class WordLevelPanel {

    /**
     * Null until buildView runs; each buildView call replaces it with the newly created view.
     */
    var datailView: HskFilterView? = null


    /**
     * Nothing is written to settings here. buildView only builds the section and records the
     * filter view.
     */
    fun buildView(context: Context, vg: ViewGroup) {
        val root = LinearLayout(context)
        root.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        root.orientation = LinearLayout.VERTICAL

        // The title uses the same 10dp margins, 20dp bold text and primary text colour as the
        // other panels' titles.
        val title = context.newTextView().apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dpToPx(10)
                    bottomMargin = dpToPx(10)
                }

            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            FontStyle.BoldFont().applyTo(this)
            setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
            setText(R.string.show_wordlevel)
        }
        root.addView(title)

        val detailView =
            HskFilterView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            }
        detailView.updateView()
        this@WordLevelPanel.datailView = detailView
        root.addView(detailView)


        // createDivider receives dpToPx(20), and the divider closes this section before root is
        // added to vg.
        val historyViewGroup = SettingsDialog.createDivider(context, dpToPx(20))
        root.addView(historyViewGroup)

        vg.addView(root)
    }
}
