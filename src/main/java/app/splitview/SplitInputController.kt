/*
 * Coordinates a row of split-input views, one per syllable, by tracking which view and which slot
 * inside it is selected, and publishes through a LiveData whether every view is filled.
 * createSplitViews must run first: it builds the views, routes each view's all-filled callback to
 * notifyAllFilled, and selects the first empty slot. After that, submitInput fills the selected
 * slot and moveToNextSelectable moves the selection on, clearing selection in the other views. The
 * two selection indexes are the state that creation, clicks, submission and navigation all read
 * and write.
 */
package app.splitview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.splitview2.KoMetaSplitView1
import app.splitview2.KoMetaSplitView2
import app.splitview2.KoMetaSplitView3
import app.splitview2.KoMetaSplitView4
import app.splitview2.KoMetaSplitView5
import app.splitview2.KoMetaSplitView6
import app.splitview2.KoMetaSplitView7
import app.splitview2.KoMetaSplitView8
import app.splitview2.KoMetaSplitView9
import app.splitview2.SplitInputView
import app.splitview.KoreanLetters.SyllableParts

class SplitInputController {

    var splitViews: List<SplitInputView> = emptyList()

    /**
     * Holds the syllables last passed to createSplitViews; isAllValid pairs them by position with
     * splitViews.
     */
    var hanguels: List<SyllableParts> = emptyList()

    /**
     * Rebuilt on every read by joining each view's shoudInputKeys in view order.
     */
    val allKeys: List<String>
        get() = mutableListOf<String>().apply {
            splitViews.forEach { addAll(it.shoudInputKeys) }
        }

    /**
     * Each view's ordered input is followed by a space and trim drops the last one, so inputs "ab"
     * and "c" give "ab c".
     */
    val answer: String get() {
        return buildString {
            splitViews.forEach {
                append(it.getOrderedInput())
                append(" ")
            }
        }.trim()
    }

    /**
     * -1 means no view is selected; moveToNextSelectable and submitInput index splitViews with it,
     * so a selection must exist before they are called.
     */
    var currentSelectISplitViewIndex: Int = -1
    var currentSelectIndexInView: Int = -1
    /**
     * Set to false on creation, and set to true when notifyAllFilled finds every view filled or
     * moveToNextSelectable finds no empty slot left.
     */
    var allFilled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Runs checkAnswers on every pair without stopping at the first failure; zip ignores extra
     * entries in the longer list.
     */
    fun isAllValid(): Boolean {
        var allRight = true
        splitViews.zip(hanguels).forEach {
            if (!it.first.checkAnswers(it.second)) {
                allRight = false
            }
        }
        return allRight
    }

    /**
     * Passing true hides the selection background in every view, which notifyAllFilled does once
     * all views are filled.
     */
    private fun setAllNotDrawSelectBg(draw:Boolean){
        splitViews.forEach { it.notDrawSelectBg = draw }
    }

    /**
     * A missing digTag entry defaults to 3, and a type outside 1 to 9 produces no view. For types
     * [1, 3] with digTag [2], this builds KoMetaSplitView1 bound with 2 and KoMetaSplitView3 bound
     * with 3.
     */
    fun createSplitViews(context: Context, hanguel: List<SyllableParts>, digTag: List<Int>): List<SplitInputView> {

        allFilled.value = false
        // currentSelectIndexInView is not reset here; it is set only when a view accepts a
        // selection below.
        currentSelectISplitViewIndex = -1

        hanguels = hanguel

        val splits = mutableListOf<SplitInputView>()
        hanguel.forEachIndexed { index, it ->
            when (it.type) {
                1 -> {
                    KoMetaSplitView1(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                2 -> {
                    KoMetaSplitView2(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                3 -> {
                    KoMetaSplitView3(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                4 -> {
                    KoMetaSplitView4(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                5 -> {
                    KoMetaSplitView5(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                6 -> {
                    KoMetaSplitView6(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                7 -> {
                    KoMetaSplitView7(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                8 -> {
                    KoMetaSplitView8(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }

                9 -> {
                    KoMetaSplitView9(context).apply {
                        bindStructure(
                            it,
                            digTag.getOrElse(index) { 3 }
                        )
                        onAllFilledCallback = this@SplitInputController::notifyAllFilled
                        splits += this
                    }
                }
            }
        }
        splitViews = splits
        // Stops at the first view that accepts a selection, so only one view starts selected; the
        // !! expects selectIndex to be set whenever selectNextEmpty returns true.
        for ((index, it) in splits.withIndex()) {
            if (it.selectNextEmpty()) {
                currentSelectISplitViewIndex = index
                currentSelectIndexInView = it.selectIndex!!
                break
            }
        }
        return splits
    }

    /**
     * Tries the current view first. If it has no empty slot, this scans the views after it, then
     * every view from 0, and marks everything filled if none accepts. With 3 views and view 1
     * full, it tries view 2, then 0, 1 and 2.
     */
    fun moveToNextSelectable() {


        // Once everything is filled, there is nothing left to select.
        if (allFilled.value == true) {
            return
        }



        if (!splitViews[currentSelectISplitViewIndex].selectNextEmpty()) {
            var index = currentSelectISplitViewIndex + 1

            // From the last view, index would equal size and the while loop would be skipped, so
            // the scan starts at 0 instead.
            if (currentSelectISplitViewIndex == splitViews.lastIndex){
                index = 0
            }

            val size = splitViews.size
            while (index < size){
                if (splitViews[index].selectNextEmpty()){
                    currentSelectISplitViewIndex = index
                    currentSelectIndexInView = splitViews[index].selectIndex!!

                    resetOtherViews(index)

                    return
                }
                index++
            }

            for ((index,it) in splitViews.withIndex()){
                if (it.selectNextEmpty()){
                    currentSelectISplitViewIndex = index
                    currentSelectIndexInView = it.selectIndex!!

                    resetOtherViews(index)

                    return
                }
            }

            allFilled.value = true

        } else {
            // The selection stayed in the same view, so only the slot index changes and the other
            // views are cleared.
            this.currentSelectIndexInView = splitViews[currentSelectISplitViewIndex].selectIndex!!

            resetOtherViews(currentSelectISplitViewIndex)
        }
    }

    fun lockAllClicks() {
        splitViews.forEach { it.lockClick = true }
    }

    /**
     * Only views present at call time are wired, so this must follow createSplitViews. A click
     * records the view and slot before cb runs and clears the other views afterwards.
     */
    fun setItemOnClickCallback(cb: (view: SplitInputView, data: Any?) -> Unit) {

        splitViews.forEachIndexed { index,it ->
            it.onItemClickCallback = { view, s, data ->
                currentSelectISplitViewIndex = index
                currentSelectIndexInView = s
                cb(view, data)

                resetOtherViews(index)
            }
        }
    }

    /**
     * Fills the selected slot and then advances the selection, so consecutive calls fill the slots
     * in selection order.
     */
    fun submitInput(input: String, payload:Any) {
        // 获取当前地方
        splitViews[currentSelectISplitViewIndex]?.apply {
            fillInput(input, currentSelectIndexInView, payload)
            moveToNextSelectable()
        }
    }

    /**
     * One view reporting filled is not enough: every view is checked, and any unfilled view keeps
     * allFilled false and the selection backgrounds drawn. A report of false always resets both.
     */
    private fun notifyAllFilled(filled: Boolean) {
        if (filled) {
            var allFinal = true

            for (i in splitViews) {
                if (!i.isAllfilled()) {
                    allFinal = false
                    break
                }
            }

            setAllNotDrawSelectBg(allFinal)
            allFilled.value = allFinal
        } else {
            setAllNotDrawSelectBg(false)
            allFilled.value = false
        }
    }

    /**
     * Keeps the selection visible only in the view at index.
     */
    private fun resetOtherViews(index: Int) {
        splitViews.forEachIndexed { i, it ->
            if (index != i) {
                it.clearSelection()
            }
        }
    }
}
