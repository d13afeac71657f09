/*
 * Builds a centered, cancelable dialog in which the user picks one of 5, 10 or 15 and confirms it.
 * The builder inflates the data-bound layout, sizes the window, lays out the option views and
 * binds a ChoiceGroup to them. The picked value is a local variable that the choice callback
 * writes and the Done listener reads, so Done always passes the latest pick to cb. A note is shown
 * only when the learning goal stored for bid is not 30.
 */
package belvolia.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.config.PrefKeys
import app.databinding.DialogExtraLearnBinding
import app.ui.widget.ChoiceGroup
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.setVisibleOrGone
import com.dorsara.cn.R


class ExtraLearnDialog : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    class ExtraLearnBuilder(private val context: Context, val cb: (Int) -> Unit) {
        fun build(bid: String): ExtraLearnDialog {
            val dialog = ExtraLearnDialog(context, R.style.CheckDialog)
            dialog.window?.setGravity(Gravity.CENTER)
            DataBindingUtil.inflate<DialogExtraLearnBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_extra_learn,
                null,
                false
            ).apply {
                dialog.setContentView(root)
                dialog.window?.apply {
                    val attrs = attributes
                    // Width is screen width minus 60dp; the same width is passed to
                    // selectView.layoutItems below so the option row is laid out against the
                    // window's real width.
                    attrs.width = ViewUtils.getScreenSize(this@ExtraLearnBuilder.context).x - ViewUtils.dpToPx(60)
                    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes = attrs
                }

                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                val needDisplayTip = BelvoLiaManager.getLearningGoal(bid) != 30
                note.setVisibleOrGone(needDisplayTip)
                // Starts at 5, which is also the ChoiceGroup's initial value, so pressing Done
                // without touching an option passes 5 to cb.
                var currentWantAdd = 5
                selectView.layoutItems(
                    currentWantAdd,
                    listOf(5, 10, 15),
                    ViewUtils.dpToPx(43),
                    ViewUtils.dpToPx(15),
                    ViewUtils.dpToPx(15),
                    ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(60)
                )
                val cg = ChoiceGroup<Int>()
                val options = ChoiceGroup.Options<Int>().apply {
                    cancelable = false
                    initVaule = currentWantAdd
                    clickCallback = { _, value ->
                        currentWantAdd = value
                    }
                }
                cg.bindViewHolders(options, selectView.views)
                // Done only reports the value; the dialog stays open unless cb closes it, while
                // the close button, back and outside touches dismiss it.
                btnDone.setOnClickListener {
                    cb(currentWantAdd)
                }
                // In dark theme both gradient ends use colorPrimary_dark, so the background is one
                // flat color.
                if (PrefKeys.isDarkTheme()) {
                    bgGradient.setGradient(
                        getColorCompat(context, R.color.colorPrimary_dark),
                        getColorCompat(context, R.color.colorPrimary_dark), 0.5f, 0f, 2
                    )
                }
                closeBtn.setOnClickListener { dialog.dismiss() }
            }

            return dialog

        }
    }


}
