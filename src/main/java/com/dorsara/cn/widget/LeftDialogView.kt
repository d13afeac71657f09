/*
 * A left-aligned chat bubble with an avatar and an audio card. It inflates its layout once and
 * exposes the bound views through the AudioCardContainer properties. A looping Lottie loading
 * animation is created, passed to addContentView and started, so the content area shows loading
 * until something replaces it. resetContent brings back that loading state.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorsara.cn.R
import app.databinding.DialogViewLeftBinding
import app.model2.Word
import app.util2.ViewUtils
import app.util2.resolveColorAttr

/**
 * left message dialog
 */
class LeftDialogView<T : Word> : FrameLayout, AudioCardContainer<T> {

    /**
     * Starts out false for every new bubble.
     */
    override var allowPlay: Boolean = false
    override val main: ConstraintLayout
    override val content: FrameLayout
    override val icon: AvatarView
    override val audioCardView: CardView
    override val audioButtonView: NoRippleAudioButton

    override val audioBackground: GradientLayout

    override val contentC: RCRelativeLayout


    var dialogBind: DialogViewLeftBinding

    /**
     * Created once per view and reused. resetContent adds it back after the content is cleared.
     */
    override val loadingview: LottieAnimationView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<DialogViewLeftBinding>(
            inflater, R.layout.dialog_view_left, this, true
        )

        icon = binding.avatarView
        main = binding.mainContainer
        content = binding.contentView
        audioCardView = binding.audioCard
        audioButtonView = binding.audioButton
        audioBackground = binding.audioBg
        contentC = binding.contentContainer
        // The outline setup runs before any content is added to the rounded container.
        contentC.setupOutline()
        binding.apply {
            audioCard.cardElevation = ViewUtils.dpToPx(2).toFloat()
            // The background color comes from the theme attribute, so it follows the current
            // theme.
            val bgColor = context.resolveColorAttr(R.attr.colorCardBackground)
            setDialogBackgroundColor(bgColor)
        }
        dialogBind = binding
        loadingview = AudioCardContainer.createLoadingView(context)
        addContentView(loadingview)
        loadingview.repeatCount = LottieDrawable.INFINITE
        loadingview.playAnimation()
    }

    /**
     * Removes every child of content, including the loading view, and then adds the same loading
     * view back. Its animation was set to repeat forever in the constructor.
     */
    fun resetContent() {
        content.removeAllViews()
        addContentView(loadingview)
    }
}
