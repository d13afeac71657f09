/*
 * Inflates a data-bound layout into itself when constructed. setTitle turns a string into
 * highlighted text using colorHighlight and puts it in the robotSpeech view.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RobotSayingBinding
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as styleText
import com.dorsara.cn.R

class RobotTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Created as the property initialises, so it is ready before any setTitle call.
     */
    val binding: RobotSayingBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_robot_saying,
            this@RobotTitleView,
            true
        )

    fun setTitle(str: String) {
        // toHighlightedSpanned is called with only a colour, without the TextStyle argument used
        // in the grammar card.
        binding.robotSpeech.text = styleText(str, getColorCompat(context, R.color.colorHighlight))
    }
}
