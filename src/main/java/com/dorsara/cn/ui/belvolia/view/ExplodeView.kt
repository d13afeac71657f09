/*
 * Draws a short burst of circles that fly outward from the view's center while growing and fading
 * out. startExplosion rebuilds the particle list and then runs a 0 to 100 integer animator. Each
 * animator update stores progress and invalidates the view. draw then reads progress and every
 * particle to work out its position, radius and alpha. The list stays empty until initParticles
 * runs, and startExplosion always calls it first.
 */
package com.dorsara.cn.ui.belvolia.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class ExplodeView : View {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Current animator value, from 0 to maxProgress; draw scales every interpolation by progress /
     * maxProgress.
     */
    private var progress = 0
    private val particleCount = 8
    private val maxProgress = 100
    var ponints = mutableListOf<Particle>()
    /**
     * Created once and reused by every startExplosion call, so each run must first clear the
     * listeners the previous run added.
     */
    var mValueAnimator: ValueAnimator? = ValueAnimator.ofInt(0, maxProgress)


    companion object {
        // Both ends are inclusive: Math.random() lies in [0, 1), so scaling by (max - min + 1) and
        // truncating gives 0..max-min. For example, 0..45 yields 46 possible values.
        fun randomInRange(min: Int, max: Int): Int {
            return if (min > max)
                throw IllegalArgumentException("Random Number Range Error!")
            else {
                min + (Math.random() * (max - min + 1)).toInt()
            }
        }
    }

    fun initParticles() {
        ponints.clear()
        // Integer division gives 360 / 8 = 45, so particle i gets a random angle in [45i,
        // 45(i+1)], one per sector; neighbouring sectors share their boundary angle.
        val avgAngle = 360 / particleCount
        for (i in 0 until particleCount) {
            val particle = Particle().apply {
                decayFactor = 1.0f
                angle = randomInRange(avgAngle * i, avgAngle * (i + 1)).toFloat()
                paint = Paint()
                paint!!.color = Color.parseColor("#f0ff00")
                startAlpha = 1f
                endAlpha = 0f
                radius = 0
                // 设置结束半径为随机值
                endRaduis = (40..80).random()
            }
            ponints.add(particle)
        }

    }


    fun startExplosion(listener: Animator.AnimatorListener?) {
        initParticles()
        // Without clearing, every restart would add another update listener and another end
        // listener to the shared animator.
        mValueAnimator!!.removeAllListeners()
        mValueAnimator!!.removeAllUpdateListeners()
        mValueAnimator!!.interpolator = DecelerateInterpolator(2f)

        mValueAnimator!!.addUpdateListener { animation ->
            progress = animation.animatedValue as Int
            invalidate()
        }
        if (listener != null) {
            mValueAnimator!!.addListener(listener)
        }
        mValueAnimator!!.duration = 700
        mValueAnimator!!.start()

    }

    /**
     * Uses measured size, halved with integer division, as the burst center.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val viewCenterY = measuredHeight / 2
        val viewCenterX = measuredWidth / 2

        for (particle in ponints) {
            // 计算当前透明度
            val currentAlpha = (particle.startAlpha - (progress * 1f / maxProgress) * (particle.startAlpha - particle.endAlpha)) * 255
            // 计算当前半径
            val currentRadius = abs((particle.radius - (progress * 1f / maxProgress) * (particle.radius - particle.endRaduis)).toInt())

            particle.paint!!.alpha = currentAlpha.toInt()

            // viewCenterX / 100 is integer division. For a 300px width, the center is 150 and the
            // step is 1, so at progress 100 a particle is 100px from the center along its angle.
            // Below 200px the step is 0 and particles stay at the center. Angles are converted
            // from degrees to radians.
            val x = (viewCenterX + (viewCenterX / 100) * progress * particle.decayFactor * cos(particle.angle * 1f / 180f * PI))
            val y = (viewCenterY + (viewCenterY / 100) * progress * particle.decayFactor * sin(particle.angle * 1f / 180f * PI))
            particle.paint!!.let {
                canvas.drawCircle(x.toFloat(), y.toFloat(), currentRadius.toFloat(), it)
            }
        }

    }

    /**
     * Drops the update and end listeners, so the animator stops invalidating this view and no
     * longer calls the caller's listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mValueAnimator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
        }
    }

    /**
     * Per-particle parameters, set in initParticles; radius is the starting radius.
     */
    inner class Particle {
        var decayFactor = 0f
        var angle = 0f
        var paint: Paint? = null  // 与粒子关联的画笔
        var startAlpha = 0f
        var endAlpha = 0f
        var radius = 0
        var endRaduis = 0
    }
}
