/*
 * Inflates a layout into this frame and fills one of its containers with a DualTextLayout for each
 * lyric span, while passing a resource and a play call to the binding's c member. The constructor
 * ties c to the hosting context's lifecycle, and both bindSentences and resetAudioButton depend on
 * that setup.
 */
package com.dorsara.cn.widget.language.ja.introduction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.data.RomajiLyric
import app.databinding.AudioBaseBinding
import app.model6.ResourceFile
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.widget.DualTextLayout

class JAIntroductionSentenceView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ja_intro_sentence, this, true)
        binding.c.defaultTintColor = resolveColorAttr(context, R.attr.colorTextSecondary)
        // The context must itself be a LifecycleOwner; the cast throws ClassCastException
        // otherwise.
        binding.c.bindLifecycle(context as LifecycleOwner)

    }

    private var sentences = listOf<RomajiLyric.LyricSpan>()

    private val binding: AudioBaseBinding


    /**
     * Children are added in span order, so index i maps to data[i] of the last bindSentences call;
     * an out-of-range index returns null.
     */
    fun getChildViewAt(index: Int): View? {
        return binding.e.getChildAt(index)
    }


    fun bindSentences(data: List<RomajiLyric.LyricSpan>, resource: ResourceFile?) {
        if (resource != null) {
            binding.c.setResource(resource)
        }

        // Clearing first stops repeated calls from stacking old spans; a null resource leaves c's
        // earlier resource in place.
        binding.e.removeAllViews()
        sentences = data
        data.forEach {
            val spannedKana = DualTextLayout(context)
            spannedKana.horizontalPadding = 0
            spannedKana.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            spannedKana.setSimpleKana(it)
            binding.e.addView(spannedKana)
        }

    }


    fun resetAudioButton() {

        binding.c.playOrDownloadIfAbsent()
    }

}
