/*
 * Counts a number up on the streak text, pulsing it once per value. start builds the sequence of
 * values and hands it to playCountAnimation. That method's listener advances currentIndex on each
 * animation end, sets the next value and restarts the same shared animator until the list runs
 * out, then calls finishCb.
 */
package ui.finish

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.StreakFinishBinding
import app.ui.widget.AnimatorFactory

class StreakFinishView @JvmOverloads constructor(context: Context, set: AttributeSet? = null): FrameLayout(context, set) {
    private val binding: StreakFinishBinding
    private val animator: ObjectAnimator
    private var countListener: Animator.AnimatorListener? = null
    init {
        val inflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding= DataBindingUtil.inflate(inflater, R.layout.layout_streak_finish,this,true)
        clipChildren=false
        animator=AnimatorFactory.scaleWithFloats(100,binding.streakDaysText,true,true,1f,1.2f,1f)

    }
   val itemCostTime:Long =100
    fun playCountAnimation(counts:List<Int>,finishCb:()->Unit){
        // currentIndex must be a valid index of counts here, and start resets it to 0 before
        // calling.
        binding.streakDaysText.text=counts[currentIndex].toString()
        // Only one counting listener stays attached, so an earlier sequence cannot also advance
        // when this animator ends.
        countListener?.let { animator.removeListener(it) }
        val listener = object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                currentIndex++
                if(currentIndex<=counts.lastIndex){
                    binding.streakDaysText.text=counts[currentIndex].toString()
                    this@StreakFinishView.animator.start()
                }else{
                    finishCb()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        }
        countListener = listener
        animator.addListener(listener)
        animator.start()

    }
    var currentIndex=0

    fun start(i:Int,finishCb:()->Unit){
        // The listener is removed before cancel because cancelling an Android animator also calls
        // onAnimationEnd, which would otherwise advance or finish the old sequence.
        countListener?.let { animator.removeListener(it) }
        countListener = null
        if(animator.isRunning){
            animator.cancel()
        }

        currentIndex=0
        // count up to i in roughly ten steps
        var step=(i/10.0f+0.5f).toInt()
        if(step<=1){
            step=1
        }
        val steps= mutableListOf<Int>()
        var start=0
        while(start<i){
            steps.add(start)
            start+=step
        }
        // The target is always appended last, so i=0 or a negative i yields just the single value
        // i.
        steps.add(i)
        playCountAnimation(steps,finishCb)

    }
}
