/*
 * Hosts a CharacterView that draws a StrokeGraph and reports taps on an overlay back to the caller
 * with that same graph. Nothing loads until bindDatum is called. bindDatum sets the datum,
 * installs a page listener, loads the canvas and wires up the click handler, in that order.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DisplayCharacterViewBinding
import app.model2.StrokeGraph
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.CharacterView

class DisplayCharacterView : FrameLayout {
    val binding: DisplayCharacterViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.display_character_view, this, true
        )
    }

    fun bindDatum(mGraphicDatum: StrokeGraph, callback: (StrokeGraph) -> Unit) {
        binding.strokeChar.apply {
            this.setGraphDatum(mGraphicDatum)
            // The listener is registered before loadCanvas starts loading, so it is in place when
            // the page reports that it has finished. At that point it calls trackAllStrokes and
            // disables handwriting, leaving the view for display only.
            setPageListener(object : CharacterView.PageListener {
                override fun onPageFinished2(
                    view: WebView?,
                    url: String?
                ) {
                    trackAllStrokes()
                    enableHandwriting(false)
                }

                // Nothing is done when a demonstration ends.
                override fun onDemonstrationEnd(view: CharacterView?) {

                }
            })
            loadCanvas()
        }

        // The click handler captures this call's datum. Calling bindDatum again replaces the
        // listener, so taps always report the most recently bound graph.
        binding.strokeClickHandler.setOnClickListener {
            invokeCallback(callback, mGraphicDatum, it)
        }
    }


    companion object {
        fun invokeCallback(
            callback: (StrokeGraph) -> Unit,
            mGraphicDatum: StrokeGraph,
            view: View
        ) {
            callback(mGraphicDatum)
        }
    }
}
