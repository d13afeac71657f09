/*
 * Wraps an inflated edit field whose bottom margin, hint and width follow the app-wide display
 * value. bindWord stores the word, builds one hint per display value and subscribes. Each value
 * then reaches dispatchStatus, which picks a bottom margin, and then applyInputLayout.
 * applyInputLayout clears the text and resets layout and hint, and after the next layout it pins
 * the field to its measured width and restores the text. bindWord and setInputHint cast the
 * context to LifecycleOwner, so the view needs such a context.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.WrappedEditViewBinding
import app.model2.DisplayState
import app.model2.Word
import app.util.buildDisplayStrings
import app.util2.ViewUtils
import com.dorsara.cn.R

/**
 * 包装 EditView 的布局，根据 display 状态调整输入框的底部间距、提示文字和宽度
 */
class WrappedEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    var binding: WrappedEditViewBinding

    var wordForEdit: Word? = null

    /**
     * Keys are display values. applyInputLayout looks up the hint with the current value, and a
     * missing key leaves the hint null.
     */
    var hintMap: Map<Int, String>? = null

    var disable: Boolean = false

    /**
     * When non-null, applyInputLayout edits the existing params instead of replacing them, so the
     * width set by bindWord is kept.
     */
    var fixedWidth: Int? = null

    private var displayObserver: Observer<Int?>? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_wrapped_edit_view, this, true)
        binding.editView.setBackgroundResource(R.drawable.bg_input_blank)
    }

    /**
     * 观察 display 状态的变更
     */
    fun observeDisplay(observe: Boolean) {
        if (!observe) {
            return
        }
        // Removing the previous observer keeps repeated bindWord calls from stacking
        // subscriptions. Passing false returns before this and leaves any current observer
        // registered.
        displayObserver?.let { DisplayState.display.removeObserver(it) }
        val observer = Observer<Int?> { paid ->
            dispatchStatus(this, paid)
        }
        displayObserver = observer
        DisplayState.display.observe(context as LifecycleOwner, observer)
    }

    fun disable() {
        disable = true
    }

    /**
     * 设置提示文字，指定 fixed 时同时设置最小宽度
     */
    fun setInputHint(text: String, fixed: Int? = null) {
        binding.editView.hint = text
        fixed?.let {
            binding.editView.minimumWidth = it
        }
        requestLayout()
        binding.lifecycleOwner = context as LifecycleOwner
    }

    /**
     * 绑定单词并生成提示文字；指定 fixed 时固定宽度并清空提示文字
     */
    fun bindWord(word: Word, fixed: Int? = null, observe: Boolean = true) {
        wordForEdit = word
        hintMap = buildDisplayStrings(word)
        // With a fixed width the hint map is emptied, so every later display change clears the
        // hint.
        fixedWidth = fixed?.apply {
            val params = binding.editView.layoutParams as FrameLayout.LayoutParams
            params.width = this
            hintMap = emptyMap()
        }
        observeDisplay(observe)
        binding.lifecycleOwner = context as LifecycleOwner
    }

    companion object {

        private fun dispatchStatus(
            wrappedEditView: WrappedEditView,
            paid: Int?
        ) {
            if (paid == null) {
                return
            }
            // Display 5 gives a 16 dp bottom margin, 3 and 9 give 15 dp, and 4, 6, 7 and 8 give
            // none. Any other value changes nothing.
            when (paid) {
                5 -> {
                    applyInputLayout(wrappedEditView, paid, 16)
                }

                3 -> {
                    applyInputLayout(wrappedEditView, paid, 15)
                }

                9 -> {
                    applyInputLayout(wrappedEditView, paid, 15)
                }

                7, 6, 4, 8 -> {
                    applyInputLayout(wrappedEditView, paid, 0)
                }
            }
        }

        /**
         * 设置输入框的底部间距和提示文字，并在布局完成后按测量宽度固定宽度
         */
        private fun applyInputLayout(wrappedEditView: WrappedEditView, paid: Int, bottomDp: Int) {
            // Once disable() has run, display changes no longer touch the field.
            if (wrappedEditView.disable) {
                return
            }

            // 先保留原始的文本
            val oldText = wrappedEditView.binding.editView.text

            // 再清空文本内容
            wrappedEditView.binding.editView.setText("")

            // The text was cleared above, so a WRAP_CONTENT field is measured around its hint
            // rather than the typed text. The width pinned after layout therefore comes from the
            // hint.
            if (wrappedEditView.fixedWidth != null) {
                // 保留固定的宽度
                val params =
                    wrappedEditView.binding.editView.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = ViewUtils.dpToPx(bottomDp)
            } else {
                // Fresh WRAP_CONTENT params drop any width pinned by an earlier call, so the field
                // can be remeasured.
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = ViewUtils.dpToPx(bottomDp)
                wrappedEditView.binding.editView.layoutParams = params
            }

            wrappedEditView.hintMap?.apply {
                wrappedEditView.binding.editView.hint = get(paid)
            }
            wrappedEditView.requestLayout()

            // 加入布局完成监听，按测量结果保留宽度
            val viewObserver = wrappedEditView.binding.editView.viewTreeObserver

            // Runs once, after the next layout pass. It removes itself first, pins the measured
            // width, then restores the saved text.
            viewObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 确保不会重复监听
                    wrappedEditView.binding.editView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )

                    val width = wrappedEditView.binding.editView.measuredWidth

                    val params = wrappedEditView.binding.editView.layoutParams
                    params.width = width
                    wrappedEditView.binding.editView.layoutParams = params

                    // 恢复原始的文本
                    oldText?.let {
                        wrappedEditView.binding.editView.setText(it.toString())
                        // A focused field gets its cursor placed at the end of the restored text.
                        if (wrappedEditView.binding.editView.isFocused && wrappedEditView.binding.editView.text != null) {
                            wrappedEditView.binding.editView.setSelection(wrappedEditView.binding.editView.text.toString().length)
                        }

                    }
                }
            })

        }

    }

}
