/*
 * Builds a compound view by inflating layout_kana_media into this FrameLayout. The constructor
 * then hooks each speaker layout to a listener and gives each audio button a tint. Each listener
 * keeps this view and forwards the tap to a companion function that plays the matching button. As
 * a result, tapping anywhere in a speaker layout plays that speaker's audio.
 */
package app.kana.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.KanaMediaBinding
import com.dorsara.cn.R

/**
 * Four speaker areas, each playing its own audio button audioButton1 to audioButton4 when tapped.
 */
class KanaMediaView : FrameLayout {

    val binding: KanaMediaBinding

    constructor(context: Context) : this(context, null)

    /**
     * The one-argument constructor delegates here. The super call uses the default style, and
     * binding is assigned before the listener setup below reads it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_kana_media,
            this,
            true
        )

        binding.speakerLayout1.setOnClickListener(FirstAudioClickListener(this))
        binding.speakerLayout2.setOnClickListener(SecondAudioClickListener(this))
        binding.speakerLayout3.setOnClickListener(ThirdAudioClickListener(this))
        binding.speakerLayout4.setOnClickListener(FourthAudioClickListener(this))

        // Default and animation tints get the same colour, so the button keeps one colour while it
        // animates. Each of the four buttons gets a different colour.
        with(binding.audioButton1) {
            defaultTintColor = Color.parseColor("#92b6ff")
            animationTintColor = Color.parseColor("#92b6ff")
        }

        with(binding.audioButton2) {
            defaultTintColor = Color.parseColor("#ffb8df")
            animationTintColor = Color.parseColor("#ffb8df")
        }

        with(binding.audioButton3) {
            defaultTintColor = Color.parseColor("#cac2ff")
            animationTintColor = Color.parseColor("#cac2ff")
        }

        with(binding.audioButton4) {
            defaultTintColor = Color.parseColor("#9ef2bd")
            animationTintColor = Color.parseColor("#9ef2bd")
        }
    }

    /**
     * Each of the four listener classes only holds the view, so that the companion functions can
     * reach its binding.
     */
    private class FirstAudioClickListener(
        private val layout: KanaMediaView
    ) : OnClickListener {

        override fun onClick(view: View) {
            animateFirstAudio(layout, view)
        }
    }

    private class SecondAudioClickListener(
        private val layout: KanaMediaView
    ) : OnClickListener {

        override fun onClick(view: View) {
            animateSecondAudio(layout, view)
        }
    }

    private class ThirdAudioClickListener(
        private val layout: KanaMediaView
    ) : OnClickListener {

        override fun onClick(view: View) {
            animateThirdAudio(layout, view)
        }
    }

    private class FourthAudioClickListener(
        private val layout: KanaMediaView
    ) : OnClickListener {

        override fun onClick(view: View) {
            animateFourthAudio(layout, view)
        }
    }

    companion object {
        /**
         * Each function plays only its own numbered button, reached through the layout's binding.
         */
        private fun animateFirstAudio(layout: KanaMediaView, view: View) {
            layout.binding.audioButton1.playOrDownloadIfAbsent()
        }
        private fun animateSecondAudio(layout: KanaMediaView, view: View) {
            layout.binding.audioButton2.playOrDownloadIfAbsent()
        }
        private fun animateThirdAudio(layout: KanaMediaView, view: View) {
            layout.binding.audioButton3.playOrDownloadIfAbsent()
        }
        private fun animateFourthAudio(layout: KanaMediaView, view: View) {
            layout.binding.audioButton4.playOrDownloadIfAbsent()
        }
    }
}
