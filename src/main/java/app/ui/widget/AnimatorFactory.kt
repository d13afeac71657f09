/*
 * Builds unstarted ObjectAnimator and AnimatorSet instances for common View transitions: alpha
 * fades, rotation, scale, translation and a slide-in from below. Each helper wraps a
 * PropertyValuesHolder or a named property in an ObjectAnimator, sets its duration in milliseconds
 * and returns it without calling start. The caller decides when to run it and can combine several.
 * The object keeps no state between calls.
 */
package app.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.util.Property
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.util2.ViewUtils
import com.dorsara.cn.base.MainApp

object AnimatorFactory {
    /**
     * Keyframe fractions run from 0 to 1 across the duration. For example, keyframes (0, 0f),
     * (0.5, 1f) and (1, 0f) over 400 ms fade the view in for 200 ms and back out.
     */
    fun fadeWithKeyframes(
        duration: Int,
        target: View?,
        vararg values: Keyframe
    ): ObjectAnimator {
        val alpha = PropertyValuesHolder.ofKeyframe(
            View.ALPHA,
            *values,
        )
        return ObjectAnimator.ofPropertyValuesHolder(target, alpha).apply {
            setDuration(duration.toLong())
        }
    }
    fun fadeWithFloats(
        duration: Int,
        target: View?,
        from: Float,
        to: Float
    ): ObjectAnimator {
        // ObjectAnimator resolves the string name Alpha to the view's setAlpha setter at runtime,
        // instead of going through the View.ALPHA property used by the other helpers.
        return ObjectAnimator.ofFloat(target, "Alpha", from, to).apply {
            setDuration(duration.toLong())
        }
    }
    fun fadeTogether(
        from: Float, to: Float,
        duration: Int,
        vararg views: View
    ): AnimatorSet {
        val animatorSet = AnimatorSet()
        // A call with no views returns a set that holds no child animators.
        if (views.size == 0) return animatorSet
        val array = ArrayList<Animator>()
        for (v in views) {
            array.add(
                ObjectAnimator.ofFloat(
                    v,
                    View.ALPHA,
                    from,
                    to
                ).apply { this.setDuration(duration.toLong()) }
            )
        }
        return animatorSet.apply {
            // Every child starts at the same moment. Each child carries its own duration, so the
            // set's own duration is left unset.
            playTogether(array as Collection<Animator>?)
        }
    }

    fun createFloatHolder(
        property: Property<View, Float>,
        vararg values: Float
    ): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(property, *values)
    }
    fun animateWithHolders(
        target: View,
        duration: Long,
        vararg holders: PropertyValuesHolder
    ): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(target, *holders).apply {
            this.setDuration(duration)
        }
    }
    fun slideUpIn(view: View?, delay: Int): ObjectAnimator {

        // Moves translationY from the y value that ViewUtils.getScreenSize reports for
        // MainApp.context back to 0. It runs for a fixed 600 ms with deceleration and waits delay
        // milliseconds before starting.
        return ObjectAnimator.ofFloat(
            view, "TranslationY",
            ViewUtils.getScreenSize(MainApp.context).y.toFloat(), 0f,
        ).apply { setInterpolator(DecelerateInterpolator());setDuration(600); setStartDelay(delay.toLong()) }

    }
    fun rotateWithKeyframes(
        duration: Int,
        target: View?,
        vararg values: Keyframe,
    ): ObjectAnimator {
        // The keyframe values are rotation angles in degrees, looked up by the property name
        // rotation.
        val rotation: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe("rotation", *values)
        return ObjectAnimator.ofPropertyValuesHolder(target, rotation)
            .apply { setDuration(duration.toLong()) }
    }
    fun scaleWithFloats(
        duration: Int,
        target: View?,
        x: Boolean=true,
        y: Boolean=true,
        vararg values: Float,
    ): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, *values)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
        // Holders are added only for the enabled axes. Both axes get the same values, so scaling
        // stays uniform when both are on.
        var holders = arrayOf<PropertyValuesHolder>()
        if (x) {
            holders += scaleX
        }
        if (y) {
            holders += scaleY
        }
        // When both flags are false, the call throws before any animator is created, even though
        // both holders were already built.
        if (!x and !y) {
            throw Exception("x y both false maybe not using this function")
        }
        return ObjectAnimator.ofPropertyValuesHolder(target, *holders)
            .apply { setDuration(duration.toLong()); }
    }
    fun scaleWithKeyframes(
        duration: Int,
        target: View?,
        x: Boolean=true,
        y: Boolean=true,
        vararg values: Keyframe,
    ): ObjectAnimator {
        // The same Keyframe objects feed both the X and the Y holder, so the two axes follow one
        // timing curve.
        val scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, *values)
        val scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *values)
        var holders = arrayOf<PropertyValuesHolder>()
        if (x) {
            holders += scaleX
        }
        if (y) {
            holders += scaleY
        }
        if (!x and !y) {
            throw Exception("x y both false maybe not using this function")
        }
        return ObjectAnimator.ofPropertyValuesHolder(target, *holders)
            .apply { setDuration(duration.toLong()); }
    }
    fun translateWithKeyframes(
        duration: Int,
        target: View?,
        x: Boolean=true,
        y: Boolean=true,
        vararg values: Keyframe,
    ): ObjectAnimator {
        // The same keyframes drive both axes, so with x and y both on, the view moves along the
        // diagonal, one pixel of X offset for each pixel of Y offset.
        val translationX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, *values)
        val translationY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, *values)
        var holders = arrayOf<PropertyValuesHolder>()
        if (x) {
            holders += translationX
        }
        if (y) {
            holders += translationY
        }
        if (!x and !y) {
            throw Exception("x y both false maybe not using this function")
        }
        return ObjectAnimator.ofPropertyValuesHolder(target, *holders)
            .apply { setDuration(duration.toLong()); }
    }

    fun translateWithFloats(
        duration: Int,
        target: View?,
        x: Boolean,
        from: Float,
        to: Float,
    ): ObjectAnimator {
        // Only one axis animates: x true picks TRANSLATION_X, and false picks TRANSLATION_Y.
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            if (x) PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from, to)
            else PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to)
        )
            .apply { setDuration(duration.toLong()); }

    }
}
