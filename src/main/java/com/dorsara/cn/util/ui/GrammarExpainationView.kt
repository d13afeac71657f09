/*
 * Shows an explanation text as a vertical stack of TextViews added to the inflated layout's
 * contentLayout. setExpain rebuilds the stack on every call. It clears the old views, scans the
 * input for <qt>…</qt> spans, and then turns each Segment into one TextView. A highlighted segment
 * becomes a padded box tinted with the theme colour, and any other segment becomes plain text.
 * Both kinds run their text through the imported highlightText extension with the app's highlight
 * colour.
 */
package com.dorsara.cn.util.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.AppResources
import app.databinding.GrammarExplanationViewBinding
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.withAlpha
import java.util.regex.Pattern

class GrammarExpainationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child as soon as the
     * view is constructed.
     */
    private val binding = DataBindingUtil.inflate<GrammarExplanationViewBinding>(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
        AppResources.layout.layout_grammar_expaination_view,
        this,
        true
    )


    fun setExpain(origin: String) {
        // Clearing first means repeated calls replace the content instead of appending to it.
        binding.contentLayout.removeAllViews()
        // The escaped angle brackets are literal characters, and the lazy .+? stops at the nearest
        // closing tag. "." does not cross line breaks, so a tag pair must sit on one line. For "a
        // <qt>x</qt> b <qt>y</qt>" the matcher yields the pairs (2,12) and (15,25). A greedy
        // pattern would instead yield one pair, (2,25).
        val pattern = "\\<qt>.+?\\</qt>"
        val regexPattern = Pattern.compile(pattern)
        val matcher = regexPattern.matcher(origin)
        val sbList: MutableList<Pair<Int, Int>> = ArrayList()
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            sbList.add(Pair(start, end))
        }
        val segmentList = mutableListOf<Segment>()
        // The list begins with one non-highlighted segment that holds the whole input string.
        segmentList.add(Segment(false, origin))
        segmentList.forEach { item ->
            if (item.isHighlighted) {
                // Highlighted box: 15 dp above, 5 dp below, 10 dp padding on every side, and the
                // theme's primary holo colour at half alpha as its background.
                val expTextView = context.newTextView().apply {
                    setLineSpacing(1F, 1.2F)
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        this.topMargin = 15.dpToPx
                        this.bottomMargin = 5.dpToPx
                    }
                    this.setPadding(10.dpToPx, 10.dpToPx, 10.dpToPx, 10.dpToPx)
                    this.setBackgroundColor(
                        context.resolveColorAttr(
                            com.dorsara.cn.AppResources.attr.colorThemePrimaryHolo
                        )
                            .withAlpha(0.5f)
                    )
                    text = item.subStr.highlightText(
                        context.getColorCompat(com.dorsara.cn.AppResources.color.colorHighlight)
                    )
                    setTextColor(
                        context.resolveColorAttr(com.dorsara.cn.AppResources.attr.colorTextPrimary)
                    )
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    gravity = Gravity.LEFT
                }
                binding.contentLayout.addView(expTextView)
            }
            else {
                // Plain segment: 10 dp top margin only, with no padding or background, but the
                // same text size, colour and line spacing as the box.
                val expTextView = context.newTextView().apply {
                    setLineSpacing(1F, 1.2F)
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        this.topMargin = 10.dpToPx
                    }
                    text = item.subStr.highlightText(
                        context.getColorCompat(com.dorsara.cn.AppResources.color.colorHighlight)
                    )
                    setTextColor(context.resolveColorAttr(com.dorsara.cn.AppResources.attr.colorTextPrimary))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    gravity = Gravity.LEFT
                }
                binding.contentLayout.addView(expTextView)

            }
        }
    }

    /**
     * One piece of the explanation and whether it gets the boxed style.
     */
    class Segment(val isHighlighted: Boolean, val subStr: String)
}
