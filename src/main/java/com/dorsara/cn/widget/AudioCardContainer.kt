/*
 * Gives a card view default behavior for an audio card with an avatar, a play button and a
 * swappable content area, while implementers supply the views and the allowPlay storage.
 * applyState switches between the enabled and disabled look and sets allowPlay, which gates
 * playback started through playAudioIfAllowed, including the card click installed by
 * setAudioResource. replaceContentView swaps the single child of content while a short bounds
 * transition runs on main.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.model.ExerciseStep
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.model2.Word
import app.util2.dp
import app.util2.getColorCompat
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import com.airbnb.lottie.LottieAnimationView
import com.dorsara.cn.R

interface AudioCardContainer<T : Word> {

    var allowPlay: Boolean

    fun playAudioIfAllowed() {
        if (allowPlay) {
            audioButtonView.playOrDownloadIfAbsent()
        }
    }

    /**
     * Only STATE_ENABLE and STATE_DISABLE change anything; any other state value leaves the flag,
     * elevation, gradient and tints as they were.
     */
    fun applyState(context: Context, state: ExerciseStep) {
        when (state.state) {
            ExerciseStep.STATE_ENABLE -> {
                allowPlay = true
                audioCardView.isClickable = true
                audioCardView.cardElevation = dp(2).toFloat()
                audioBackground.setGradient(
                    context.resolveColorAttr(R.attr.colorMainGradientStart),
                    context.resolveColorAttr(R.attr.colorMainGradientEnd),
                    1.0f, 1.0f, 2
                )
                val buttonView = audioButtonView
                buttonView.setDefaultTintColor(context.getColorCompat(R.color.colorWhite))
                buttonView.setAnimationTintColor(context.getColorCompat(R.color.colorWhite))
            }
            ExerciseStep.STATE_DISABLE -> {
                // Clearing isClickable alone is not enough, because a later setAudioResource
                // installs a click listener, and that makes the card clickable again; allowPlay is
                // what keeps playback off.
                allowPlay = false
                audioCardView.isClickable = false
                audioCardView.cardElevation = 0.0f
                audioBackground.setGradient(
                    context.resolveColorAttr(R.attr.colorDisableStart),
                    context.resolveColorAttr(R.attr.colorDisableEnd),
                    1.0f, 1.0f, 2
                )
                val buttonView = audioButtonView
                buttonView.setDefaultTintColor(context.resolveColorAttr(R.attr.colorTextForth))
                buttonView.setAnimationTintColor(context.resolveColorAttr(R.attr.colorTextForth))
            }
        }
    }

    /**
     * A null avatar is ignored, and the icon keeps whatever it already shows.
     */
    fun setAvatar(avatar: String?) {
        if (avatar != null) {
            icon.loadAvatarFromUrl(avatar)
        }
    }

    fun setHostAvatar() {
        icon.setAvatarUrl("")
    }

    /**
     * The card click goes through playAudioIfAllowed, so tapping anywhere on the card plays the
     * resource only while allowPlay is true.
     */
    fun setAudioResource(res: ResourceFile?) {
        audioButtonView.resource = res
        audioCardView.setOnClickListener { playAudioIfAllowed() }
    }

    fun replaceContentView(view: View, hideDuringTransition: Boolean = false) {
        // content is emptied first, so after this call the given view is its only child.
        content.removeAllViews()
        // Keeps the new view invisible while the transition runs
        val listener = object : Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) {
                view.show()
            }

            override fun onTransitionEnd(transition: Transition) {
                view.show()
            }

            override fun onTransitionPause(transition: Transition) {
                view.show()
            }

            override fun onTransitionResume(transition: Transition) {
                view.show()
            }

            override fun onTransitionStart(transition: Transition) {
                view.makeInvisible()
            }
        }
        // The callback shows the view whenever any listener is removed from this transition, so
        // the view is also revealed on that path.
        val transition: Transition = RemoveAwareChangeBounds { view.show() }
        transition.duration = 100L
        // Without hideDuringTransition the listener is never attached, and the view stays visible
        // throughout.
        if (hideDuringTransition) {
            transition.addListener(listener)
        }
        // beginDelayedTransition must run before addView so that the layout change caused by the
        // new child is captured and animated over the 100 ms duration.
        TransitionManager.beginDelayedTransition(main, transition)
        content.addView(view)
    }

    fun addContentView(view: View) {
        content.addView(view)
    }

    fun setDialogBackgroundColor(color: Int) {
        contentC.setBackgroundColor(color)
    }

    fun setContentViewMinHeight(height: Int) {
        content.minimumHeight = dp(height)
    }

    fun setMainMargins(
        leftMargin: Int,
        topMargin: Int,
        rightMargin: Int,
        bottomMargin: Int
    ) {
        // The cast requires main to sit in a FrameLayout; any other parent throws
        // ClassCastException. The margins are applied as given, not passed through dp.
        val params = main.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = leftMargin
        params.topMargin = topMargin
        params.rightMargin = rightMargin
        params.bottomMargin = bottomMargin
    }

    fun setAudioCardUiop(op: ViewEffect) {
        op.apply(audioCardView)
    }

    fun setIconUiop(op: ViewEffect) {
        op.apply(icon)
    }

    fun setLoadingUiop(op: ViewEffect) {
        op.apply(loadingview)
    }

    fun setMainUiop(op: ViewEffect) {
        op.apply(main)
    }

    val main: ConstraintLayout

    val contentC: RCRelativeLayout

    val icon: AvatarView

    val audioBackground: GradientLayout

    val audioCardView: CardView

    val audioButtonView: NoRippleAudioButton

    val content: FrameLayout

    val loadingview: LottieAnimationView

    companion object {
        /**
         * Builds a standalone loading animation with a fixed size and padding; it has no parent,
         * so the caller adds it and controls playback.
         */
        fun createLoadingView(context: Context): LottieAnimationView {
            val view = LottieAnimationView(context)
            view.layoutParams = FrameLayout.LayoutParams(dp(90), dp(58))
            view.setPadding(dp(23), dp(17), dp(23), dp(17))
            view.setAnimation("lottie/message_loading.json")
            return view
        }
    }

    /** Change-bounds transition that runs [removeCb] whenever a listener is removed. */
    class RemoveAwareChangeBounds(val removeCb: () -> Unit) : ChangeBounds() {
        /**
         * removeCb runs before super removes the listener, on every removal, whichever listener is
         * passed.
         */
        override fun removeListener(listener: Transition.TransitionListener): Transition {
            removeCb()
            return super.removeListener(listener)
        }
    }
}
