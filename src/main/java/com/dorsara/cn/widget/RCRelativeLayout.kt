/*
 * A RelativeLayout that rounds its corners, handing radii, stroke, clip paths and checked state to
 * the RoundCornerDelegate held in mRCHelper. Size changes and every invalidate pass the view to
 * the delegate so it can update its clip data. dispatchDraw renders the children into an offscreen
 * layer and lets the delegate draw over them before the layer is restored. A touch that begins
 * outside the delegate's area region is rejected. The ViewRadiusStyle setters and the Checkable
 * methods read and write delegate fields, and every visual setter ends with invalidate.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Checkable
import android.widget.RelativeLayout
import app.ui.widget.ViewRadiusStyle

open class RCRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Checkable, ViewRadiusStyle {

    var mRCHelper: RoundCornerDelegate?

    override fun getTopLeftRadius(): Float {
        // Setters store each corner as a pair: indices 0–1 are top-left, 2–3 top-right, 4–5
        // bottom-right and 6–7 bottom-left. Getters read the first value of each pair.
        return mRCHelper!!.radii[0]
    }

    override fun getTopRightRadius(): Float {
        return mRCHelper!!.radii[2]
    }

    override fun getBottomLeftRadius(): Float {
        return mRCHelper!!.radii[6]
    }

    override fun getBottomRightRadius(): Float {
        return mRCHelper!!.radii[4]
    }

    override fun getStrokeWidth(): Int {
        return mRCHelper!!.mStrokeWidth
    }

    override fun getStrokeColor(): Int {
        return mRCHelper!!.mStrokeColor
    }

    override fun isRoundAsCircle(): Boolean {
        return mRCHelper!!.mRoundAsCircle
    }

    override fun isClipBackground(): Boolean {
        return mRCHelper!!.mClipBackground
    }

    /**
     * mRCHelper has no initializer, so it stays null until this block runs, which is after the
     * superclass constructor has finished.
     */
    init {
        mRCHelper = RoundCornerDelegate()
        mRCHelper!!.readAttributes(context, attrs)
    }

    fun setOnCheckedChangeListener(listener: RoundCornerDelegate.OnCheckedChangeListener?) {
        mRCHelper!!.mOnCheckedChangeListener = listener
    }


    /**
     * Uses the delegate's shadow path as the view outline and clips to it. Outline.setConvexPath
     * expects a convex path. Nothing here calls this method, so callers must invoke it themselves.
     */
    fun setupOutline() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setConvexPath(mRCHelper!!.mShadowPath)

            }
        }
        clipToOutline = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn into a layer bounded by mLayer. The delegate's draw call then
        // paints over those pixels before restore composites the layer onto the canvas.
        canvas.saveLayer(mRCHelper!!.mLayer, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        mRCHelper!!.draw(canvas)
        canvas.restore()
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // A touch that starts outside the rounded area is not handled.
        if (action == MotionEvent.ACTION_DOWN && !mRCHelper!!.mAreaRegion!!.contains(
                ev.x.toInt(), ev.y.toInt()
            )
        ) {
            return false
        }
        // Only runs for a DOWN that passed the area check, or for a later event. On cancel,
        // pressed is cleared first so the refreshed state, and therefore the stroke color, no
        // longer shows pressed.
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> refreshDrawableState()
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                refreshDrawableState()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Passes the new size to the delegate, whose mAreaRegion, mClipPath and mLayer are read by
        // the touch and draw code.
        mRCHelper!!.updateSize(this, w, h)
    }

    override fun invalidate() {
        // Uses a safe call because mRCHelper is still null while the superclass constructor runs.
        // A call that arrives then only skips the clip update.
        mRCHelper?.updateClipPath(this)
        super.invalidate()
    }

    override fun draw(canvas: Canvas) {
        // When mClipBackground is set, the whole draw, background included, is clipped to
        // mClipPath. Otherwise only dispatchDraw's layer limits the children.
        if (mRCHelper!!.mClipBackground) {
            canvas.save()
            canvas.clipPath(mRCHelper!!.mClipPath)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Lets the delegate pick a stroke color for the current drawable state, such as pressed or
        // checked.
        mRCHelper!!.updateStrokeColorState(this)
    }

    override fun setClipBackground(clipBackground: Boolean) {
        mRCHelper!!.mClipBackground = clipBackground
        invalidate()
    }

    override fun setRoundAsCircle(roundAsCircle: Boolean) {
        mRCHelper!!.mRoundAsCircle = roundAsCircle
        invalidate()
    }

    /**
     * The Int value is stored as both the x and y radius of the corner. For example,
     * setTopLeftRadius(12) sets radii[0] and radii[1] to 12f.
     */
    override fun setTopLeftRadius(topLeftRadius: Int) {
        mRCHelper!!.radii[0] = topLeftRadius.toFloat()
        mRCHelper!!.radii[1] = topLeftRadius.toFloat()
        invalidate()
    }

    override fun setTopRightRadius(topRightRadius: Int) {
        mRCHelper!!.radii[2] = topRightRadius.toFloat()
        mRCHelper!!.radii[3] = topRightRadius.toFloat()
        invalidate()
    }

    override fun setBottomLeftRadius(bottomLeftRadius: Int) {
        mRCHelper!!.radii[6] = bottomLeftRadius.toFloat()
        mRCHelper!!.radii[7] = bottomLeftRadius.toFloat()
        invalidate()
    }


    override fun setBottomRightRadius(bottomRightRadius: Int) {
        mRCHelper!!.radii[4] = bottomRightRadius.toFloat()
        mRCHelper!!.radii[5] = bottomRightRadius.toFloat()
        invalidate()
    }

    /**
     * Fills all eight entries, so every corner gets the same x and y radius.
     */
    override fun setRadius(radius: Int) {
        for (i in mRCHelper!!.radii.indices) {
            mRCHelper!!.radii[i] = radius.toFloat()
        }
        invalidate()
    }

    override fun setStrokeWidth(strokeWidth: Int) {
        mRCHelper!!.mStrokeWidth = strokeWidth
        invalidate()
    }

    override fun setStrokeColor(strokeColor: Int) {
        mRCHelper!!.mStrokeColor = strokeColor
        invalidate()
    }

    override fun isChecked(): Boolean {
        return mRCHelper!!.mChecked
    }

    override fun setChecked(checked: Boolean) {

        // Acts only on a real change, so calling setChecked(true) twice refreshes the state and
        // notifies the listener once.
        if (mRCHelper!!.mChecked != checked) {
            mRCHelper!!.mChecked = checked
            refreshDrawableState()
            if (mRCHelper!!.mOnCheckedChangeListener != null) {
                mRCHelper!!.mOnCheckedChangeListener!!.onCheckedChanged(
                    this, mRCHelper!!.mChecked
                )
            }
        }
    }

    override fun toggle() {
        setChecked(!mRCHelper!!.mChecked)
    }

}
