/*
 * A FrameLayout that inflates dialog_view_right through data binding and exposes its avatar,
 * containers and audio card parts through the AudioCardContainer properties. The constructor also
 * places a looping loading animation in the content area. applyState switches the audio card
 * between two looks. Enabled is clickable and raised, with the main gradient and a white tint.
 * Disabled is unclickable and flat, with the disable gradient and the text-forth tint. allowPlay
 * follows the chosen look.
 */
package com.dorsara.cn.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.dorsara.cn.R
import app.databinding.DialogViewRightBinding
import app.model2.Word
import app.model.ExerciseStep
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr

class RightDialogView<T : Word> : FrameLayout, AudioCardContainer<T> {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        dialogBind = DataBindingUtil.inflate(
            inflater, R.layout.dialog_view_right, this, true
        )
        icon = dialogBind.avatarView
        main = dialogBind.mainContainer
        content = dialogBind.contentView
        contentC = dialogBind.contentContainer
        // Makes the rounded content container clip to the outline built from its delegate's shadow
        // path.
        contentC.setupOutline()
        audioCardView = dialogBind.audioCard
        audioButtonView = dialogBind.audioButton
        audioBackground = dialogBind.audioBg
        val audioB = audioButtonView
        // Starts with the white tints of the enabled look, while allowPlay is still false until
        // applyState sets it.
        audioB.setDefaultTintColor(context.getColorCompat(R.color.colorWhite))
        audioB.setAnimationTintColor(context.getColorCompat(R.color.colorWhite))
        setDialogBackgroundColor(context.resolveColorAttr(R.attr.colorThemePrimaryHolo))
        // The loading view is built by the interface companion and added to the content area. With
        // repeatCount set to INFINITE, the animation started here has no end of its own.
        loadingview = AudioCardContainer.createLoadingView(context)
        addContentView(loadingview)
        loadingview.repeatCount = ValueAnimator.INFINITE
        loadingview.playAnimation()
    }

    /**
     * These vals have no initializer, so the constructor must assign each one. They are set once
     * construction finishes.
     */
    override val icon: AvatarView
    override val main: ConstraintLayout
    override val content: FrameLayout
    override val contentC: RCRelativeLayout
    override val loadingview: LottieAnimationView
    override val audioCardView: CardView
    override val audioButtonView: NoRippleAudioButton
    override val audioBackground: GradientLayout
    var dialogBind: DialogViewRightBinding

    override var allowPlay: Boolean = false

    override fun applyState(context: Context, state: ExerciseStep) {
        // The when has no else branch, so states other than enable and disable leave the view and
        // allowPlay unchanged.
        when (state.state) {
            ExerciseStep.STATE_ENABLE -> {
                allowPlay = true
                audioCardView.run {
                    isClickable = true
                    // Converts 2 dp to pixels for the raised look. The disabled branch flattens
                    // the card to 0.
                    cardElevation = ViewUtils.dpToPx(2).toFloat()
                }
                audioBackground.setGradient(
                    context.resolveColorAttr(R.attr.colorMainGradientStart),
                    context.resolveColorAttr(R.attr.colorMainGradientEnd),
                    1f, 1f, 2
                )
                audioButtonView.run {
                    setDefaultTintColor(context.getColorCompat(R.color.colorWhite))
                    setAnimationTintColor(context.getColorCompat(R.color.colorWhite))
                }

            }

            ExerciseStep.STATE_DISABLE -> {
                allowPlay = false
                audioCardView.run {
                    isClickable = false
                    cardElevation = 0f
                }
                // Passes the same trailing arguments as the enabled branch, so only the gradient
                // colors differ between the two looks.
                audioBackground.setGradient(
                    context.resolveColorAttr(R.attr.colorDisableStart),
                    context.resolveColorAttr(R.attr.colorDisableEnd),
                    1f, 1f, 2
                )
                audioButtonView.run {
                    setDefaultTintColor(context.resolveColorAttr(R.attr.colorTextForth))
                    setAnimationTintColor(context.resolveColorAttr(R.attr.colorTextForth))
                }
            }
        }
    }

}
