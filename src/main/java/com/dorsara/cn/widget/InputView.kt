/*
 * A text field with its own hint label and an optional eye button that toggles password masking.
 * init reads iv_hint, iv_show_eye and iv_input_type from XML, sets up the eye and input type, and
 * attaches a text watcher and a focus listener. Together these keep the hint label visible only
 * while the field is empty. An eye tap goes through togglePasswordVisibility, which flips
 * passwordVisible, swaps the icon through updateEyeIcon and changes the input type to match.
 * Callers read trimmed text with getInputText and can also set text or hint, add watchers or clear
 * focus.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import app.databinding.LayoutInputViewBinding

class InputView @JvmOverloads constructor(
    @NonNull context: Context,
    @Nullable attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<LayoutInputViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_input_view, this, true
    )

    /**
     * Starts false, so with a password iv_input_type the text begins masked and the eye shows
     * ic_eye_close.
     */
    private var passwordVisible = false
    private var hint = ""
    private var showEye = false
    /**
     * Only compared with TYPE_PASSWORD. TYPE_TEXT, the default when the attribute is absent,
     * leaves the layout's own input type in place.
     */
    private var inputType = TYPE_TEXT

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.InputView)
        hint = ta.getString(R.styleable.InputView_iv_hint) ?: ""
        showEye = ta.getBoolean(R.styleable.InputView_iv_show_eye, false)
        inputType = ta.getInt(R.styleable.InputView_iv_input_type, TYPE_TEXT)
        // Values are copied into fields before recycling, since a TypedArray must not be read
        // after recycle.
        ta.recycle()
        setVisibleOrGone(binding.eye, showEye)
        updateEyeIcon()
        binding.hint.text = hint
        binding.eye.setOnClickListener(::onEyeClick)
        if (inputType == TYPE_PASSWORD) {
            if (passwordVisible) {
                binding.input.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.input.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不用实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs for typing and for setWords alike. The hint shows whenever the text is empty,
            // even while focused, so deleting the last character brings it back.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setVisibleOrGone(binding.hint, s.isEmpty())
                } else {
                    show(binding.hint)
                }

            }
        }
        )
        binding.input.onFocusChangeListener =
            View.OnFocusChangeListener(::onFocusChanged)
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Gaining focus always hides the hint. Losing focus shows it again only when nothing was
        // entered.
        if (hasFocus) {
            hide(binding.hint)
        } else {
            val width = binding.input.text
            setVisibleOrGone(binding.hint, width.isEmpty())
        }
    }

    private fun onEyeClick(v: View?) {
        togglePasswordVisibility()
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.input.addTextChangedListener(watcher)
    }

    fun clearInputFocus() {
        binding.input.clearFocus()
    }

    /**
     * Leading and trailing whitespace is dropped, so "  ab " gives "ab" and blank input gives an
     * empty string.
     */
    fun getInputText(): String {
        return binding.input.text?.toString()?.trim() ?: ""
    }

    /**
     * 切换密码可见性
     */
    private fun togglePasswordVisibility() {
        // Without the eye enabled, only the icon is refreshed and the masking state stays
        // unchanged.
        if (!showEye) {
            updateEyeIcon()
            return
        }
        // The flag is flipped first so the icon and input type below follow the new state. For
        // example, going from false to true shows ic_eye_open and plain visible text, then the
        // cursor is put back at the end.
        passwordVisible = !passwordVisible

        // 更新图标
        updateEyeIcon()

        // 根据可见性切换输入类型
        if (passwordVisible) {
            // 显示密码
            binding.input.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            // 隐藏密码
            binding.input.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        // 将光标移到末尾
        ViewUtils.moveCursorToEnd(binding.input)
    }

    /**
     * 更新眼睛图标
     */

    private fun updateEyeIcon() {
        // The icon tracks passwordVisible: an open eye while the text is shown, a closed eye while
        // it is masked.
        val iconRes = if (passwordVisible) {
            R.drawable.ic_eye_open
        } else {
            R.drawable.ic_eye_close
        }
        binding.eye.setImageResource(iconRes)
    }

    fun setHint(id: Int) {
        binding.hint.setText(id)
    }

    /**
     * Replacing the text also runs the hint watcher and any watchers added through addTextWatcher.
     * The cursor is then placed after the last character.
     */
    fun setWords(str: String) {
        binding.input.setText(str)
        ViewUtils.moveCursorToEnd(binding.input)
    }

    /**
     * Integer values matched against iv_input_type in init.
     */
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_PASSWORD = 2
    }

}
