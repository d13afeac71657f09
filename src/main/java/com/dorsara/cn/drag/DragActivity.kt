/*
 * Shows a row of yellow word chips that can be copied into a second flow layout, by tapping or by
 * long-press dragging, with a source chip painted black while its copy sits in the receiving area.
 * onCreate builds the chips, then hands both layouts and the outer container to DragController,
 * which tags each source chip with its index and installs long-click and drag listeners. Every
 * copy carries the same integer tag as its source, which is how copy-side handlers find that chip
 * again. The controller's listeners share addIndexPosition, fromSend, fromReceive and
 * currentDragViewFromSend, which carry one drag's state from its start to its end.
 */
package com.dorsara.cn.drag

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.DragTestBinding
import app.util2.dpToPx
import app.util2.getColorCompat
import com.dorsara.cn.widget.PowerFlowLayout

class DragActivity: MainActivity() {
    /**
     * Assigned in onCreate; onReceiveChipClick reads it, so it is set before any chip click can
     * arrive.
     */
    lateinit var binding: DragTestBinding

    /**
     * copy builds the view that goes into receiveGroup; that view is each drag's local state, so
     * all listeners act on the copy, not on the pressed chip.
     */
    class DragController(
        val context: Context,
        val send: PowerFlowLayout,
        val receiveGroup: PowerFlowLayout,
        val mainContainer: ViewGroup,
        val copy: (View) -> View
    ) {

        // 记录拖拽视图在接收区域的插入位置
        var addIndexPosition: Int = -1

        // 记录拖拽是否从发送区域开始
        var fromSend = false

        // 记录拖拽是否从接收区域开始
        var fromReceive = false

        // 记录点击的发送区域的 view
        var currentDragViewFromSend: View? = null

        // 记录接收区域拖拽是否超出边界
        var outBountry = false

        /**
         * addIndexPosition of -1 means the current drag has no copy placed; any other value is the
         * last index that was used to place it.
         */
        init {
            // Location events here mean the pointer is over the container rather than
            // receiveGroup, so a copy placed earlier is pulled out again and dropping outside
            // leaves nothing behind. Returning true keeps the container receiving this drag's
            // events.
            mainContainer.setOnDragListener { v, event ->
                if (event.action == DragEvent.ACTION_DRAG_LOCATION) {
                    val draggedView = event.localState as View
                    outBountry = true
                    // Gated on addIndexPosition so the copy is removed once; resetting to -1 lets
                    // the next pass over receiveGroup insert it afresh.
                    if (addIndexPosition != -1) {
                        if (receiveGroup.indexOfChild(draggedView) != -1) {
                            receiveGroup.removeView(draggedView)
                            addIndexPosition = -1
                        }
                    }
                }
                true
            }

            receiveGroup.setOnDragListener { v, event ->
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        val draggedView = event.localState as View
                        // The dragged copy stays black only for the drag; the ENDED branch paints
                        // it yellow.
                        draggedView.setBackgroundColor(Color.BLACK)
                    }
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        outBountry = false
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val curIndex = receiveGroup.indexAt(x, y)
                        val draggedView = event.localState as View
                        // Example: indexAt gives 2 while addIndexPosition is -1, so the copy is
                        // added at 2; further events at 2 do nothing; an event at 4 removes it and
                        // adds it again at 4.
                        if (addIndexPosition != -1 && curIndex == addIndexPosition) {
                            // 当前视图已经在正确位置，不需要移动
                        } else {
                            if (addIndexPosition != -1) {
                                receiveGroup.removeView(draggedView)
                            }
                            addIndexPosition = curIndex
                            // A copy dragged from receiveGroup is already a child on its first
                            // location event, so that event only records the index and does not
                            // move it.
                            if (receiveGroup.indexOfChild(draggedView) == -1) {
                                // Int.MIN_VALUE from indexAt is treated as "append at the
                                // end".
                                if (addIndexPosition == Int.MIN_VALUE) {
                                    receiveGroup.addView(draggedView)
                                } else {
                                    receiveGroup.addView(draggedView, addIndexPosition)
                                }
                            }
                        }
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        val draggedView = event.localState as View
                        draggedView.setBackgroundColor(context.getColorCompat(R.color.colorYellow))
                        // When no copy stayed in the receive group at the end, the source chip
                        // found through the copy's tag goes back to yellow.
                        if (receiveGroup.indexOfChild(draggedView) == -1) {
                            val originView = send.getChildAt(draggedView.tag as Int)
                            originView.setBackgroundColor(context.getColorCompat(R.color.colorYellow))
                        }
                        // Only a drag started from a copy resets the position here; for a drag
                        // from a source chip, the send listener reads it to pick the chip's colour
                        // and resets it there.
                        if (fromReceive) {
                            addIndexPosition = -1
                            fromReceive = false
                        }
                    }
                }
                true
            }

            send.setOnDragListener { v, event ->
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        // fromSend is true only when the drag began with a long press on a source
                        // chip.
                        if (fromSend) {
                            currentDragViewFromSend?.setBackgroundColor(Color.BLACK)
                        }
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        if (fromSend) {
                            // The position stays other than -1 only while the copy remains in
                            // receiveGroup, since the container listener resets it on removal; so
                            // a kept copy leaves the source black and a discarded one turns it
                            // yellow again.
                            if (addIndexPosition != -1) {
                                addIndexPosition = -1
                                currentDragViewFromSend?.setBackgroundColor(Color.BLACK)
                            } else {
                                currentDragViewFromSend?.setBackgroundColor(context.getColorCompat(R.color.colorYellow))
                            }
                            fromSend = false
                        }
                    }
                }
                true
            }

            // Tags are the child indexes at this moment, so every chip must already be added; the
            // tag lookups assume send's order does not change afterwards.
            send.children.forEachIndexed { index, view ->
                view.tag = index
                view.setOnLongClickListener { v ->
                    fromSend = true
                    currentDragViewFromSend = v
                    // A fresh copy is built on each long press; it is only attached when a
                    // location event over receiveGroup adds it.
                    val copyView = copy.invoke(v)
                    copyView.setOnLongClickListener {
                        fromReceive = true
                        // Clearing this keeps the send listener from recolouring a source chip
                        // while a copy is being dragged.
                        currentDragViewFromSend = null
                        val shadow = View.DragShadowBuilder(copyView)
                        copyView.startDrag(null, shadow, copyView, 0)

                    }
                    val shadow = View.DragShadowBuilder(v)
                    // The shadow shows the pressed chip, while the local state is the copy, which
                    // the listeners insert and recolour.
                    v.startDrag(null, shadow, copyView, 0)
                    true
                }
            }
        }


    }

    /**
     * Tap path: paints the source black and appends a copy at the end of receiveGroup without any
     * drag.
     */
    private fun DragTestBinding.onSourceChipClick(activity: DragActivity, it: View) {
        it.setBackgroundColor(Color.BLACK)
        receiveGroup.addView(activity.copyAsButton(it as TextView))
    }

    private fun DragActivity.onReceiveChipClick(
        button: Button,
        it: View
    ) {
        // The tag is the source chip's index, carried over by copyAsButton.
        val tag = it.tag as Int
        binding.fromGroup.getChildAt(tag).setBackgroundColor(this@DragActivity.getColorCompat(R.color.colorYellow))
        binding.receiveGroup.removeView(button)
    }

    /**
     * A non-TextView source gives empty text; the copied tag is what later leads a click back to
     * the source chip.
     */
    fun copyAsButton(tv: View): TextView {
        val button = Button(this)
        button.layoutParams = tv.layoutParams
        button.text = if (tv is TextView) tv.text else ""
        button.setBackgroundColor(this@DragActivity.getColorCompat(R.color.colorYellow))
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        button.tag = tv.tag
        button.setPadding(tv.paddingLeft, tv.paddingTop, tv.paddingRight, tv.paddingBottom)
        button.setOnClickListener {
            this@DragActivity.onReceiveChipClick(button, it)
        }
        return button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drag_test)
        // Null animators turn off the APPEARING, DISAPPEARING and CHANGING animations; the delays
        // apply to CHANGE_APPEARING, CHANGE_DISAPPEARING and CHANGING.
        val mLayoutTransition =
            LayoutTransition()
        //入场的动画
        mLayoutTransition.setAnimator(2, null)
        //出场的动画
        mLayoutTransition.setAnimator(3, null)
        //布局过程的变换动画
        mLayoutTransition.setAnimator(4, null)
        //入场的动画延迟
        mLayoutTransition.setStartDelay(0, 100)
        //出场的动画延迟
        mLayoutTransition.setStartDelay(1, 100)
        //布局过程的变换的动画延迟
        mLayoutTransition.setStartDelay(4, 100)
       // Only receiveGroup gets the transition, so only adding and removing copies is affected.
       binding.receiveGroup.layoutTransition = mLayoutTransition
        val list = listOf(
            "我", "喜欢", "🦩你小美","等你", "一起", "回家家", "吃到", "唱跳","RAP"
        )
        list.forEach {
            val button = Button(this)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are converted from dp, while the padding of 10 below is in pixels.
            layoutParams.leftMargin =  dpToPx(20)
            layoutParams.bottomMargin = dpToPx(5)
            button.layoutParams = layoutParams
            button.setPadding(10, 10, 10, 10)
            button.setBackgroundColor(this.getColorCompat(R.color.colorYellow))
            button.text = it
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            val activity = this
            button.setOnClickListener {
              binding.onSourceChipClick(activity, it)
            }
            binding.fromGroup.addView(button)
        }
        // Built after every chip is in fromGroup so each one gets its tag and long-click listener;
        // copies come from copyAsButton, so dragged and tapped copies carry the same tag and click
        // behaviour.
        DragController(
            this,
            binding.fromGroup,
            binding.receiveGroup,
            binding.bigMum
        ) {
            copyAsButton(it)
        }




    }
}
