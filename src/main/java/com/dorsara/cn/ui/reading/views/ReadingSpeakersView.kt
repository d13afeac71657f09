/*
 * Overlays one tappable speaker icon per text block, keyed by segment id in speakerIcons, and
 * highlights the block that is playing. addSpeakerIcons creates icons for permitted ids and moves
 * existing ones when block rectangles change. setCurrentSpeaker returns the previous icon to its
 * static tinted image and starts a frame animation on the new one, and taps report the id through
 * audioSpeakerOnClickCallback.
 */
package com.dorsara.cn.ui.reading.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.ui.reading.ReadingView
import app.databinding.ReadingSpeakerViewBinding
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr

class ReadingSpeakersView : FrameLayout {

    val binding: ReadingSpeakerViewBinding

    val speakerIcons = mutableMapOf<String, ImageView>()

    var audioSpeakerOnClickCallback: ((blockId: String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_reading_speaker_view, this, true
        )
    }

    private var currentSpeakerIcon: ImageView? = null
    /**
     * Restores the static image and tint but keeps the reference, so startSpeakerAnimation would
     * animate the same icon again.
     */
    fun resetCurrentSpeakerIcon() {
        currentSpeakerIcon?.let {
            it.imageTintList = ColorStateList.valueOf(
                resolveColorAttr(context, R.attr.colorTextSecondary)
            )
            it.setImageResource(R.drawable.ic_speaker_2)
        }
    }


    fun addSpeakerIcons(
        postions: List<Pair<ReadingView.ReadingItem, List<Int>>>,
        lawfulIds: Set<String>
    ) {
        postions.forEach { pair ->
            val exist = speakerIcons[pair.first.blockIndexStandforSegmentId]
            // Existing icons are moved even if their id is no longer in lawfulIds, because only
            // creation is filtered. The top margin centres a 44dp icon on the block; with rect.top
            // 200, height 120 and 44dp equal to 88px, the margin is 200 + 0.5 × 32 = 216.
            if (exist != null) {
                (exist.layoutParams as LayoutParams).topMargin =
                    (pair.first.rect.top + 0.5f * (pair.first.rect.height() - ViewUtils.dpToPx(
                        44
                    ))).toInt()
                exist.requestLayout()
                return@forEach
            }
            if (pair.first.blockIndexStandforSegmentId !in lawfulIds) return@forEach
            val icon = ImageView(context).apply {
                layoutParams = LayoutParams(ViewUtils.dpToPx(42), ViewUtils.dpToPx(44)).apply {
                    topMargin =
                        (pair.first.rect.top + 0.5f * (pair.first.rect.height() - ViewUtils.dpToPx(
                            44
                        ))).toInt()
                    leftMargin = ViewUtils.dpToPx(0)
                }
                adjustViewBounds = true
                setPadding(ViewUtils.dpToPx(10), 0, ViewUtils.dpToPx(10), 0)
                imageTintList = ColorStateList.valueOf(
                    resolveColorAttr(context, R.attr.colorTextSecondary)
                )
                setImageResource(R.drawable.ic_speaker_2)
                setOnClickListener {
                    audioSpeakerOnClickCallback?.invoke(pair.first.blockIndexStandforSegmentId)
                }
            }
            // Because the icon is recorded in the map, an id that repeats in this call or a later
            // one is repositioned instead of added twice.
            speakerIcons[pair.first.blockIndexStandforSegmentId] = icon
            binding.speakersLayout.addView(icon)
        }
    }

    /**
     * If segId has no icon, currentSpeakerIcon becomes null and nothing animates.
     */
    fun setCurrentSpeaker(segId: String) {

        resetCurrentSpeakerIcon()
        currentSpeakerIcon = speakerIcons[segId]
        startSpeakerAnimation()
    }

    /**
     * The cast requires ic_speaker_animation to load as an AnimationDrawable, and the animation
     * shows until resetCurrentSpeakerIcon swaps in the static image.
     */
    fun startSpeakerAnimation() {
        (currentSpeakerIcon)?.apply {
            setImageResource(R.drawable.ic_speaker_animation) // 顺序可交换
            imageTintList = ColorStateList.valueOf(
                getColorCompat(this@ReadingSpeakersView.context, R.color.colorThemePrimary_white)
            )
            (drawable as AnimationDrawable).start()
        }
    }

}
