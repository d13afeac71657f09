/*
 * Turns an inflated text field and mask overlay into one answer-input widget, wiring hint, touch,
 * focus and IME-action handlers in the constructor. A caller registers a TextWatcher and a done
 * callback together through addTextWatcher. The IME action handler then fires that callback.
 * Callers read the result through inputTrimed.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.InputViewInLabelQuestionBinding
import app.input.AnswerChecker
import app.util2.show

class InputViewInLabelQuestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {


    /**
     * The layout is attached to this FrameLayout, and every other member reaches the field and
     * mask through this binding.
     */
    private val binding = DataBindingUtil.inflate<InputViewInLabelQuestionBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.input_view_in_label_question, this, true
    )

    /**
     * addTextWatcher replaces this on each call, while the text watchers it adds pile up on the
     * field.
     */
    var whenDoneClicked: (() -> Unit)? = null


    init {

        binding.mask.setOnClickListener { onMaskClick(it) }
        binding.editView.hint = AnswerChecker.getInputHint(context)
        binding.editView.setOnTouchListener { v, event -> handleTouch(v, event) }
        setupInitial()
        binding.editView.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.editView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            handleFocusChange(v, hasFocus)
        }
        binding.editView.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }

    }

    /**
     * Null text gives an empty string, so callers never see null; for example "  abc " becomes
     * "abc".
     */
    val inputTrimed get() = binding.editView.text?.toString()?.trim() ?: ""

    fun requestInputFocus() {
        binding.editView.requestFocus()
    }

    fun setupInitial() {

    }

    fun setInputType(type: Int) {

    }

    fun hideMask() {
        show(binding.mask)
        binding.editView.isCursorVisible = false
    }



    fun addTextWatcher(watch: TextWatcher, onDone: () -> Unit) {
        binding.editView.addTextChangedListener(watch)
        whenDoneClicked = onDone
    }


    // consumes clicks on the mask
    private fun onMaskClick(v: View) {

    }


    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        // A field that can scroll either way stops its parent from taking the drag, so the text
        // scrolls; ACTION_UP releases that hold. Returning false leaves the event to the field.
        if (binding.editView.canScrollVertically(1) || binding.editView.canScrollVertically(-1)) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    fun handleFocusChange(v: View, hasFocus: Boolean) {
        // Gaining focus puts the cursor after the last character; for example, text of length 5
        // gets selection 5.
        if (!hasFocus) return
        val length = binding.editView.text?.length ?: return
        binding.editView.setSelection(length)
    }


    /**
     * Every action id or key event fires the done callback, and returning true marks it handled.
     */
    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        whenDoneClicked?.invoke()
        return true
    }

}
