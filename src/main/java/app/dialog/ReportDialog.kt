/*
 * Builds a bottom sheet that lists the given report choices in a RecyclerView through
 * SimpleChooseAdapter, with an optional close button. Taps outside do not dismiss it. build sets
 * no listener on the list itself, so choice handling rests with the adapter.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.R
import app.adapter.SimpleChooseAdapter
import app.util2.hide
import app.util2.show

class ReportDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(
        private val context: Context,
        private val reports: List<SimpleChooseAdapter.ChoiceItem>
    ) {

        // showCloseButton defaults to true; when false the button is hidden but keeps its dismiss
        // listener.
        fun build(showCloseButton: Boolean = true): ReportDialog {
            val dialog = ReportDialog(context, R.style.CheckDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);
            dialog.setContentView(R.layout.dialog_feedback)
            dialog.window?.let {
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = lp
            }
            // Only the close button or a back press can end the dialog.
            dialog.setCanceledOnTouchOutside(false)

            val closeButton = dialog.findViewById<ImageButton>(R.id.close_btn)

            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            if (showCloseButton) {
                closeButton.show()
            } else {
                closeButton.hide()
            }


            val rv = dialog.findViewById<RecyclerView>(R.id.rv)
            val adapter = SimpleChooseAdapter(context)
            // The list is handed over as given before the adapter is attached; an empty list gives
            // a sheet with no rows.
            adapter.setData(reports)
            rv.adapter = adapter

            return dialog
        }

    }
}
