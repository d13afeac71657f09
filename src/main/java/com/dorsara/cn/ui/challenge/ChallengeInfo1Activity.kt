/*
 * Shows an info screen with three sample lesson rows, numbered 1 to 3, styled with gradients from
 * the blue topic theme and from theme colour attributes. onCreate inflates the layout, wires the
 * header back button, and fills in the help text. It then builds three gradient drawables and puts
 * them on the container, the lesson icons and the state icons. Nothing here reacts to data, so the
 * screen looks the same each time it opens.
 */
package com.dorsara.cn.ui.challenge

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.ChallengeInfoBinding
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.model6.TopicTheme
import app.util.ActivityNavigator
import app.util.ThemeColors

class ChallengeInfo1Activity : MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView returns the generic binding type; the `as` cast throws ClassCastException
        // if the layout's binding class is not ChallengeInfoBinding.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_challengeinfo1) as ChallengeInfoBinding

        // Back closes the screen through ActivityNavigator with this activity's class, not by
        // calling finish() directly.
        binding.header.setBackListener { ActivityNavigator.finishActivities(javaClass) }

        // The corelessons string is inserted into the placeholder of task3_info_note.
        binding.help.text = String.format(getString(R.string.task3_info_note), getString(R.string.part_corelessons))

        val holoColors = IntArray(2)
        val pictureBgColors = IntArray(2)
        val theme = TopicTheme.BlueTheme()

        // Horizontal gradient for the lesson icons, using the start and end colours that
        // ThemeColors derives for the blue theme.
        val (holoStart, holoEnd) = ThemeColors.getHoloGradientColors(this, theme)
        holoColors[0] = holoStart
        holoColors[1] = holoEnd
        val holo = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, holoColors)

        pictureBgColors[0] = getColorCompat(this, theme.colorGradientStart)
        pictureBgColors[1] = getColorCompat(this, theme.colorGradientEnd)
        val picturBg = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, pictureBgColors)

        // End is listed before Start, so the top of this vertical gradient uses the End attribute
        // colour and the bottom uses Start.
        val darkMask = intArrayOf(
            resolveColorAttr(this, R.attr.colorMainHoloGradientEnd),
            resolveColorAttr(this, R.attr.colorMainHoloGradientStart)
        )
        val darkMaskDraw = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, darkMask)
        binding.lessonContainer.background = darkMaskDraw

        // The same holo and picturBg instances go on all three rows, so any later change to one of
        // those drawables shows on every row.
        binding.apply {
            lessonName.text = String.format(getString(R.string.title_lesson), 1)
            lessonName1.text = String.format(getString(R.string.title_lesson), 2)
            lessonName2.text = String.format(getString(R.string.title_lesson), 3)
            lessonIcon.background = holo
            lessonIcon1.background = holo
            lessonIcon2.background = holo
            stateIcon.background = picturBg
            stateIcon1.background = picturBg
            stateIcon2.background = picturBg
        }
    }
}
