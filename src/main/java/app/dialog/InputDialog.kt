/*
 * Builds a bottom sheet with a text field and a send button that passes the typed text to the
 * caller's callback. The send button starts disabled, and a text watcher switches it between
 * disabled and enabled as the field becomes empty or non-empty. Taps outside do not close the
 * sheet. The close button can be hidden but still dismisses when visible. Sending does not dismiss
 * the dialog; that is left to whoever owns the callback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import com.dorsara.cn.R
import com.dorsara.cn.widget.LessonButton
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util2.hide
import app.util2.show

class InputDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(
        private val context: Context,
        private val callback: (String) -> Unit
    ) {

        fun build(showCloseButton: Boolean = true): InputDialog {
            val dialog = InputDialog(context, R.style.InputDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);
            dialog.setContentView(R.layout.dialog_feedback_custom)
            dialog.window?.let {
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = lp
            }
            // Outside taps keep the sheet open; back presses still cancel, as cancelability is
            // left at its default.
            dialog.setCanceledOnTouchOutside(false)

            val closeButton = dialog.findViewById<ImageButton>(R.id.close_btn)

            // The listener is attached either way; showCloseButton only toggles visibility.
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            if (showCloseButton) {
                closeButton.show()
            } else {
                closeButton.hide()
            }

            val text = dialog.findViewById<EditText>(R.id.problem)
            val send = dialog.findViewById<LessonButton>(R.id.send_btn)

            // The field starts with no typed text, so the button starts disabled; the watcher only
            // re-evaluates after the first edit.
            send.applyState(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), textResId = R.string.btn_send))
            send.setOnClickListener {
                // The callback gets the field's current text, read at click time.
                callback.invoke(text.text.toString())
            }

            text.requestFocus()
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Only a length of zero counts as empty, so a single space already enables the
                    // button and would be sent as " ".
                    if (editable.toString().length == 0) {
                        send.applyState(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), textResId = R.string.btn_send))
                    } else {
                        send.applyState(ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), textResId = R.string.btn_send))
                    }
                }
            })

            return dialog
        }

    }
}
