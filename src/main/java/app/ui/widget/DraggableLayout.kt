/*
 * Lets the user drag this RelativeLayout up and down by changing its bottom margin. onTouchEvent
 * tracks one active pointer: DOWN stores that pointer's screen Y, and each MOVE past touchSlop
 * shifts and clamps the margin. UP or CANCEL then notifies the ReleaseListener. If the tracked
 * finger lifts first, POINTER_UP passes tracking to another pointer and sets pointerSwitched, so
 * the next move only re-bases lastRawY.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.MotionEventCompat
import kotlin.math.abs

open class DraggableLayout : RelativeLayout {


    private var activePointerId:Int = 0
    private var lastRawY = 0F
    private var dragging = false
    private var pointerSwitched = false
    private var listener:ReleaseListener? = null
    /**
     * One density-independent pixel rounded to whole pixels; for example, density 3 gives (3 +
     * 0.5).toInt() = 3 px.
     */
    private val touchSlop = (1F * context.resources.displayMetrics.density + 0.5F).toInt()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Zeroes all four margins; reassigning layoutParams makes the view lay itself out again.
     */
    fun resetMargins(){
        val params = layoutParams as LayoutParams
        params.rightMargin = 0
        params.bottomMargin = 0
        params.topMargin = 0
        params.leftMargin = 0
        layoutParams = params
    }

    fun alignToBottom(){
        val params = layoutParams as LayoutParams
        // The value -1 is RelativeLayout.TRUE, so the view anchors to the parent's bottom and
        // bottomMargin then sets its distance above that edge.
        params.addRule(ALIGN_PARENT_BOTTOM,-1)
        layoutParams = params
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (MotionEventCompat.getActionMasked(ev)) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = MotionEventCompat.getPointerId(ev, 0)
                lastRawY = ev.rawY
                // Half opacity signals an active drag; restored on ACTION_UP or ACTION_CANCEL.
                alpha = 0.5f
            }
            MotionEvent.ACTION_UP ->{
                activePointerId = INVALID_POINTER_ID

                // Fires on UP and on CANCEL, so the listener also learns of aborted gestures.
                listener?.onRelease()

                alpha = 1f
            }
            MotionEvent.ACTION_MOVE -> {
                // findPointerIndex gives -1 once activePointerId is INVALID_POINTER_ID or that
                // pointer is gone, so the move is ignored.
                val pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId)
                if (pointerIndex < 0) {
                    return false
                }
                val pointerId = MotionEventCompat.getPointerId(ev, pointerIndex)
                // Adds the view's screen offset (rawY - y, taken from the first pointer) to the
                // pointer's local Y. A screen Y stays stable while the view itself moves.
                val pointerRawY = ev.getY(pointerIndex) + ev.rawY - ev.y
                if(pointerId != activePointerId){
                    return false
                }
                if(pointerSwitched){
                    pointerSwitched = false
                    //skip this time, reset lastRawY
                    lastRawY = pointerRawY
                    return false
                }
                //calculate delta px
                val deltaY = pointerRawY - lastRawY
                // Small moves are dropped without updating lastRawY, so they add up until they
                // reach the slop.
                if(abs(deltaY) < touchSlop){
                    return false
                }
                lastRawY = pointerRawY
                //set new margin, keeping at least 20% of the view inside the parent
                val params = layoutParams as MarginLayoutParams
                // A downward finger move (positive delta) lowers the bottom margin and so moves
                // the view down.
                val newY = params.bottomMargin - deltaY
                params.topMargin = -1 * height
                // Together the branches clamp bottomMargin to [-0.8 * height, parent height - 0.2
                // * height]. For example, with height 100 in a 1000 px parent the range is
                // -80..980, so newY -90 becomes -80 and 990 becomes 980.
                if(newY < 0F && newY > -0.8F * height){
                    params.bottomMargin = newY.toInt()
                } else if(newY <= -0.8F * height){
                    params.bottomMargin = (-0.8F * height).toInt()
                } else if (newY + height > (parent as View).height && newY + height < (parent as View).height + 0.8F * height) {
                    params.bottomMargin = newY.toInt()
                }else if (newY + height >= (parent as View).height + 0.8F * height) {
                    params.bottomMargin = ((parent as View).height - 0.2F * height).toInt()
                }else {
                    params.bottomMargin = newY.toInt()
                }
                layoutParams = params
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER_ID
                listener?.onRelease()
                alpha = 1f
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = MotionEventCompat.getActionIndex(ev)
                val pointerId = MotionEventCompat.getPointerId(ev, pointerIndex)
                if (pointerId == activePointerId) {
                    // Only the first two pointers are considered: the lifted pointer's index
                    // decides whether index 0 or 1 takes over.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    pointerSwitched = true
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex)
                }
            }
        }
        return true
    }

    fun setUpListener(listener: ReleaseListener?) {
        this.listener = listener
    }

    interface ReleaseListener{
        fun onRelease()
    }

    companion object{
        const val INVALID_POINTER_ID = -1
    }
}
