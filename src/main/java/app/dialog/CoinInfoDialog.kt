/*
 * Builds a full-screen coin info dialog whose text, optional subtitle and colours depend on a type
 * string, with an image that scales in and keeps spinning. Builder.build does all the work in one
 * pass. It inflates the layout, sizes the window and binds the text. It then styles the item view
 * and arc view from the same type and wires taps so the outer container dismisses the dialog while
 * the inner panel swallows them. Last it starts the animations. The animations start inside build,
 * before the caller shows the returned dialog.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.dorsara.cn.R
import com.dorsara.cn.widget.ArcView
import com.dorsara.cn.widget.CoinItemView
import app.ui.widget.AnimatorFactory
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show

class CoinInfoDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(
        private val context: Context,
        val type: String,
        val content: Spanned?,
        val subTitle: String?,
    ) {

        fun build(): CoinInfoDialog? {
            val dialog = CoinInfoDialog(context, R.style.CheckDialog)
            dialog.setContentView(R.layout.coin_purchase_item_info)
            // Dim amount runs from 0 for no dimming to 1 for fully black, so 0.2 only lightly
            // darkens what lies behind.
            dialog.window?.setDimAmount(0.2F)

            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window!!
            val lp = window.attributes
            // Width is the screen's pixel width from ViewUtils rather than MATCH_PARENT, and
            // height fills the parent, so whole_container can span the screen and catch taps
            // around the panel.
            lp.width = ViewUtils.getScreenSize(context).x
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp

            val textView = dialog.findViewById<TextView>(R.id.info)
            val subTextView = dialog.findViewById<TextView>(R.id.sub_info)
            textView.text = content
            // A null subtitle hides its view; any non-null value, even an empty string, shows it.
            subTitle?.let {
                subTextView.show()
                subTextView.text = it
            } ?: run {
                subTextView.hide()
            }

            val item = dialog.findViewById<CoinItemView>(R.id.item)
            item.setType(type)
            val panel = dialog.findViewById<View>(R.id.inner_layout)
            val arcView = dialog.findViewById<ArcView>(R.id.arc_in_purchase)
            val bilingBilling = dialog.findViewById<ImageView>(R.id.bilingbiling)
            // The same type string given to setType also picks the gradient applied to the arc
            // view, so the two stay in step; the icon is cleared afterwards.
            item.applyTypeGradient(type, arcView)
            item.clearIcon()

            panel.setOnClickListener {
                // consumes clicks on the panel so they don't dismiss the dialog
            }

            // Any tap that no clickable child such as the panel takes lands here and closes the
            // dialog.
            dialog.findViewById<View>(R.id.whole_container).setOnClickListener {
                dialog.dismiss()
            }

            // One full turn every 3000 ms, repeated forever; the linear interpolator keeps the
            // speed even, so each loop joins the next without easing.
            val rotate = ObjectAnimator.ofFloat(bilingBilling, View.ROTATION, 0f, 360f)
            rotate.repeatCount = ObjectAnimator.INFINITE
            rotate.interpolator = LinearInterpolator()
            rotate.duration = 3000L

            // Scales the image from 0 to 1 over a duration of 300.
            val scaleIn = AnimatorFactory.scaleWithFloats(300, bilingBilling, true, true, 0f, 1f)
            scaleIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The image is shown only when scaling starts, so it can stay hidden in the
                    // layout until then.
                    bilingBilling.show()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            // Both run at once, so the image spins while it grows, and the rotation carries on
            // after the scale ends.
            val animator = AnimatorSet()
            animator.playTogether(scaleIn, rotate)
            animator.start()

            return dialog
        }
    }
}
