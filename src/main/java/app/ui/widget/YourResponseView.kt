/*
 * Shows the user's typed answer over a background tinted by correctness. init inflates the layout
 * into this FrameLayout, and setResponse then chooses the tint and writes the text.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutYourResponseViewBinding
import app.util.TextPatterns
import app.util2.getColorCompat
import app.util2.withAlpha
import com.dorsara.cn.R

/**
 * 用以
 * 显示用户输入辩题结果
 */
class YourResponseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: LayoutYourResponseViewBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_your_response_view,
            this, true
        )
    }

    fun setResponse(isCorrect: Boolean, userInput: String) {
        // Both tints use alpha 0.1. A correct answer gets colorPrimary_white and a wrong one gets
        // colorRed.
        val mainBg = if (isCorrect) {
            context.getColorCompat(R.color.colorPrimary_white).withAlpha(0.1f)
        } else {
            context.getColorCompat(R.color.colorRed).withAlpha(0.1f)
        }
        binding.main.setBackgroundColor(mainBg)
        // The input is passed through TextPatterns.removeWhitespace before it is displayed.
        binding.userInput.text = TextPatterns.removeWhitespace(userInput)
    }
}
