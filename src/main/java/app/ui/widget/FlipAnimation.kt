/*
 * Animates a flip around the vertical axis between two views. At the midpoint toView is brought to
 * front and shown, and fromView is hidden. initialize, which the framework calls before
 * applyTransformation, creates the Camera and sets the pivot to the view's centre. swapViews
 * exchanges the two views so the next run flips back.
 */
package app.ui.widget

import android.annotation.SuppressLint
import android.graphics.Camera
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

class FlipAnimation(private var fromView: View, private var toView: View) : Animation() {
    private var camera: Camera? = null
    private var pivotX = 0f
    private var pivotY = 0f
    private var showingFront = true // 初始显示前面

    init {
        this.duration = 500
        this.fillAfter = false
        this.interpolator = LinearInterpolator()
    }

    @SuppressLint("WrongConstant")
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The PI terms cancel, leaving interpolatedTime * 180, so for example 0.25 gives 45
        // degrees.
        var degrees = (interpolatedTime * Math.PI * 180 / Math.PI).toFloat()
        if (interpolatedTime >= 0.5f) {
            // From halfway the angle runs from 270 to 360 (0.5 gives 90 + 180), so the new face
            // ends flat and not mirrored.
            degrees += 180
            toView.bringToFront()
            toView.getParent().requestLayout()
            (toView.getParent() as View).invalidate()
            fromView.visibility = View.GONE
            toView.visibility = View.VISIBLE
        }
        val matrix = t.matrix
        camera!!.save()
        camera!!.translate(0.0f, 0.0f, (Math.abs(degrees) * 2).toFloat()) // 缩放
        camera!!.getMatrix(matrix)
        camera!!.rotateY(-degrees)
        camera!!.getMatrix(matrix)
        camera!!.setLocation(0.0f, 0.0f, -100000f)
        camera!!.restore()
        // Shifting by the pivot before and after the camera matrix makes the rotation turn about
        // the view's centre instead of its top-left corner.
        matrix.preTranslate(-pivotX, -pivotY)
        matrix.postTranslate(pivotX, pivotY)
    }

    fun swapViews() {
        showingFront = false // 更新状态
        val temp = toView
        toView = fromView
        fromView = temp
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        pivotX = width / 2.0f
        pivotY = height / 2.0f
        camera = Camera()
    }
}
