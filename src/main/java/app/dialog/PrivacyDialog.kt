/*
 * Builds the full-screen privacy consent dialog that cannot be cancelled. The factory inflates the
 * layout and fills the notice text. It turns the terms title and the privacy title in the second
 * paragraph into tappable spans that open the legal pages through LegalLinks. The user can leave
 * only through the two buttons: agreeing stores the consent flag in GlobalPrefs and then runs the
 * caller's callback, and rejecting hands over to PiracyManager.showRaceDialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.GlobalPrefs
import app.image2.LegalLinks
import app.util.PiracyManager
import com.dorsara.cn.R

class PrivacyDialog : Dialog {
    constructor(
        context: Context,
        themeResId: Int,
    ) : super(context, themeResId) {
    }

    constructor(context: Context) : super(context) {
    }

    class Factory {
        fun create(
            context: Context,
            onAgrees: () -> Unit,

            ): PrivacyDialog {
            val dialog = PrivacyDialog(context, R.style.CheckDialog)
            dialog.setContentView(R.layout.dialog_piracy)
            // Both window dimensions are set to MATCH_PARENT so the dialog covers the whole
            // screen.
            dialog.window?.let {
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.attributes = lp
            }
            // Touching outside and pressing back are both disabled, so the agree and reject
            // buttons are the only ways out.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val agree = dialog.findViewById<TextView>(R.id.agree)
            val reject = dialog
                .findViewById<TextView>(R.id.not_agree)
            val content2 = dialog.findViewById<TextView>(R.id.content2)
            val content = dialog.findViewById<TextView>(R.id.content)
            content.text =
                "请你务必审慎阅读、充分理解“服务条款”和“隐私政策”各条款，包括但不限于：为了向你提供学习相关的基本功能，我们需要向你收集你的IMEI、设备MAC地址、应用安装列表、操作日志等个人信息。"
            val ssb = SpannableStringBuilder()
            val privacyStr = "《${context.getString(R.string.privacy_policy)}》"
            val termsStr = "《${context.getString(R.string.terms_service)}》"
            val result =
                String.format(
                    "你可以阅读%s和%s了解详细信息。如你同意，请点击“同意并继续”开始接受我们的服务。",
                    termsStr,
                   privacyStr,

                )
            // Offsets are taken from the formatted text, so each span covers a title together with
            // its 《》 brackets; a termsStr of length 6 that starts at index 5 gets a span from 5 to
            // 11.
            val termsStart = result.indexOf(termsStr)
            val privacyStart = result.indexOf(privacyStr)
            ssb.append("$result ")
            ssb.setSpan(
                LinkSpan(context){
                    LegalLinks.openTerms()
                },
                termsStart,
                termsStart + termsStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                LinkSpan(context){
                    LegalLinks.openPrivacyPolicy()
                },
                privacyStart,
                privacyStart + privacyStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content2.text = ssb
            // LinkMovementMethod routes taps on content2 to the spans' onClick; without it the
            // spans would draw but not respond.
            content2.movementMethod = LinkMovementMethod.getInstance()
            content2.setHintTextColor(Color.TRANSPARENT)

            // The dialog is dismissed first, and consent is stored before onAgrees runs, so code
            // in the callback already reads privacyAgree as true.
            agree.setOnClickListener {
                dialog.dismiss()
                GlobalPrefs.getInstance().privacyAgree = true
                onAgrees()
            }

            // Rejecting stores nothing, so privacyAgree keeps whatever value it had before.
            reject.setOnClickListener {
                dialog.dismiss()

                PiracyManager.showRaceDialog()
            }
            return dialog
        }

        /**
         * Link style for the two titles: a tap runs the given callback, and drawing uses a fixed
         * color with no underline.
         */
        class LinkSpan(
            context: Context,
            cb: () -> Unit
        ) : ClickableSpan() {
            private var context: Context? = context
            private var callback: (() -> Unit)? = cb

            override fun onClick(widget: View) {
                callback?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                if (context != null) {
                    ds.color = Color.parseColor("#634EFF")
                }
                ds.isUnderlineText = false
            }

        }
    }
}
