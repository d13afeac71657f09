/*
 * Shows a bordered card with a main line and an optional sub line, plays one audio resource, and
 * tints its background while that audio runs. The constructor inflates the layout, tints the sub
 * line, ties the player to the host lifecycle and routes player callbacks to setStuffColor.
 * Callers then use bindText, applyTheme and play.
 */
package com.dorsara.cn.widget.language.ko

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import app.databinding.KoMetaFormulaItemBinding
import app.model6.ResourceFile
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.resolveColorAttr
import app.util2.withAlpha

class KoMetaFormulaItem : FrameLayout {
    val binding: KoMetaFormulaItemBinding

    /**
     * Initialised after the FrameLayout super constructor has run, so context is already available
     * here.
     */
    val player = LifeCycleObserverableAudioPlayer(context)

    /**
     * True fills the background view with colorThemePrimary_white at alpha factor 0.4; false makes
     * it transparent.
     */
    fun setStuffColor(highlight: Boolean) {
        if (highlight) {
            binding.background.setBackgroundColor(
                withAlpha(
                    getColorCompat(context, AppResources.color.colorThemePrimary_white),
                    0.4f
                )
            )
        } else {
            binding.background.setBackgroundColor(Color.TRANSPARENT)
        }
    }


    fun play(r: ResourceFile, speed: Float) {
        player.playResource(r, speed)
    }

    /**
     * A null sub clears the sub line, so text from an earlier bind is not left behind; with
     * isHighlightSub the sub string goes through highlightText with a fixed colour.
     */
    fun bindText(main: String, sub: String?, isHighlightSub: Boolean = false) {
        binding.text.text = main
        if (sub != null) {
            binding.subText.text = if (isHighlightSub) sub.highlightText(Color.parseColor("#F23DA7")) else sub
        } else {
            binding.subText.text = ""
        }
    }

    /**
     * This replaces the 0.7 alpha tint that the constructor gave the sub line.
     */
    fun applyTheme() {
        binding.text.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextPrimary))
        binding.subText.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextPrimary))
        binding.container.setStrokeColor(context.resolveColorAttr(AppResources.attr.colorDivider))
    }

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.layout_ko_meta_formula_item,
            this,
            true
        )
        // The next line casts context to LifecycleOwner, so building this view from any other
        // context throws ClassCastException.
        binding.subText.setTextColor(withAlpha(context.resolveColorAttr(AppResources.attr.colorThemePrimary), 0.7f))
        (context as LifecycleOwner).lifecycle.addObserver(player)
        // The background is highlighted only while the audio is playing
        player.playListener = object : AudioPlayer.PlayerListener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                setStuffColor(false)
            }

            // Only onStart turns the highlight on; every other callback clears it.
            override fun onStart() {
                setStuffColor(true)
            }

            override fun onComplete() {
                setStuffColor(false)
            }

            override fun onPause() {
                setStuffColor(false)
            }

            override fun onStop() {
                setStuffColor(false)
            }
        }


    }
}
