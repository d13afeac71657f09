/*
 * Builds a bottom sheet that introduces the streak guard item. The factory sizes and animates the
 * window, shows the item and its name for the type "streak_guard_1", and fills a list with three
 * help texts. It closes on the close button, on a tap on the outer container, or on a touch
 * outside the window, while taps on the inner layer are swallowed.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import account.StreakItem
import app.util2.ViewUtils
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import com.dorsara.cn.R
import com.dorsara.cn.widget.CoinItemView

class ShieldIntroDialog : Dialog {
    constructor(context: Context, themeResId: Int) : super(
        context,
        themeResId
    )

    constructor(context: Context) : super(context)

    class Factory {
        fun create(
            context: Context,
        ): ShieldIntroDialog? {
            val dialog = ShieldIntroDialog(context, R.style.CheckDialog)
            dialog.setContentView(R.layout.sheild_intro_dialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim)
            dialog.window?.setDimAmount(0.2f)
            dialog.setCanceledOnTouchOutside(true)
            // The window is dereferenced with !!, so this line throws if the dialog has no window;
            // the width is the full screen width in pixels from ViewUtils.
            val lp = dialog.window!!.attributes
            lp.width = ViewUtils.getScreenSize(context).x
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.window?.attributes = lp

            val titleTv = dialog.findViewById<TextView>(R.id.title)
            val shieldView = dialog.findViewById<CoinItemView>(R.id.item_info)
            val whole = dialog.findViewById<FrameLayout>(R.id.whole_container)
            whole.setOnClickListener { dialog.dismiss() }
            val innerLayer = dialog.findViewById<FrameLayout>(R.id.inner_layout)
            // 拦截内层点击，不关闭对话框
            innerLayer.setOnClickListener { }
            // The same type string drives the icon and the title, so both must change together.
            shieldView.setType("streak_guard_1")
            titleTv.text = StreakItem.getNameByType(context, "streak_guard_1").toString()

            val data = listOf(
                context.getString(R.string.shield_help_2),
                context.getString(R.string.shield_help_3),
                context.getString(R.string.shield_help_5),
            )
            val helpsLayout: LinearLayout = dialog.findViewById(R.id.helps_layout)
            val closeBtn: ImageButton = dialog.findViewById(R.id.close_btn)

            // Clears any views the layout already holds in helps_layout, so only the generated
            // rows appear.
            helpsLayout.removeAllViews()

            for (str in data) {
                // Each row fills the width and sits 20dp below the previous one. It uses 16dp
                // text, with line height scaled by 1.2 plus 1 extra pixel.
                val textView = context.newTextView().apply {
                    this.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(20)
                    }
                    gravity = Gravity.START
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    setTextColor(context.resolveColorAttr(R.attr.colorTextThird))
                    setLineSpacing(1f, 1.2f)
                    text = str

                }


                helpsLayout.addView(textView)
            }
            closeBtn.setOnClickAction {
                dialog.dismiss()
            }
            return dialog
        }
    }
}
