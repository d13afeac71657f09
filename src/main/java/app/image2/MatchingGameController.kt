/*
 * Keeps one selected index per column of a two-column matching game, writes display states into
 * each column's items, and reports the pair to a listener once both columns have a selection. A
 * click goes through setLeftViewClicked or setRightViewClicked, which store the index, restyle
 * that column through onViewClicked and updateStates, and then call notifyResult, which runs
 * comparePayloads. Items use integer states: 1 marks the selected item, the rest get 2 or 0
 * depending on disableItem, and an item already at 4 is never changed. Selections are not cleared
 * after a result; passing -1 to a click method clears that column's selection.
 */
package app.image2

import app.model5.JapaneseWord
import app.model5.Word
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.widget.MatchingItemView

/**
 * 连连看游戏控制器
 * 
 * 管理两列匹配项的选择状态，判断是否匹配成功
 */
class MatchingGameController(
    var leftViewHolder: List<MatchingItemView.MatchItemState>,  // 左侧项数据
    var rightViewHolder: List<MatchingItemView.MatchItemState>, // 右侧项数据
    val disableItem: Boolean = true  // 选中时是否将其余项设为禁用状态
) {

    // 左侧选中的位置
    private var leftSelected = -1
    
    // 右侧选中的位置
    private var rightSelected = -1
    
    // 匹配结果监听器
    private var listener: app.image2.MatchingGameController.ItemMatchingListener? = null

    /**
     * 设置匹配结果监听器
     */
    fun setItematchingListener(listener: ItemMatchingListener) {
        // Only one listener is held, so a later call replaces the earlier one.
        this.listener = listener
    }

    /**
     * 处理项目点击事件
     * 
     * @param position 点击的位置
     * @param list 点击的项所在的列表
     */
    fun onViewClicked(position: Int, list: List<MatchingItemView.MatchItemState>) {
        if (position == -1) {
            // 清除选中状态
            updateStates(list, 0, null)
        } else {
            // 设置选中状态
            if (disableItem) {
                // With disableItem set, clicking index 2 of four items leaves the states [2, 2, 1,
                // 2]; without it they become [0, 0, 1, 0].
                updateStates(list, 2, position to 1)
            } else {
                updateStates(list, 0, position to 1)
            }
        }
    }

    /**
     * 刷新所有项的状态
     * 
     * @param excepSelected 除选中项外的默认状态
     * @param currentSelected 当前选中项的状态
     */
    fun refreshStates(excepSelected: Int, currentSelected: Int) {
        // Uses the stored indices. A column with no selection (-1) matches no index, so all of its
        // items not at state 4 take excepSelected.
        updateStates(leftViewHolder, excepSelected, leftSelected to currentSelected)
        updateStates(rightViewHolder, excepSelected, rightSelected to currentSelected)
    }

    /**
     * 左侧项被点击
     * 
     * @param position 点击的位置
     */
    fun setLeftViewClicked(position: Int) {
        // The index is stored before notifyResult runs, so the comparison sees this click.
        leftSelected = position
        onViewClicked(position, leftViewHolder)
        notifyResult(true)
    }

    /**
     * 右侧项被点击
     * 
     * @param position 点击的位置
     */
    fun setRightViewClicked(position: Int) {
        rightSelected = position
        onViewClicked(position, rightViewHolder)
        notifyResult(false)
    }

    /**
     * 通知匹配结果
     * 
     * @param isLeft 是否由左侧触发
     */
    fun notifyResult(isLeft: Boolean) {
        // Both columns need a selection. After a pair is reported, the next click on either side
        // compares again against the other side's still-stored index.
        if (leftSelected != -1 && rightSelected != -1) {
            val compResult = comparePayloads(this)
            // The payload argument is the left payload whenever both payloads are non-null and of
            // the same class, even when they do not match, and null otherwise.
            listener?.onResult(isLeft, compResult.first, leftSelected, rightSelected, compResult.second)
        }
    }

    /**
     * 更新项列表的状态
     * 
     * @param list 要更新的项列表
     * @param excepSelectedState 除选中项外的状态
     * @param currectSelected 当前选中项的位置和状态 (position to state)
     */
    fun updateStates(list: List<MatchingItemView.MatchItemState>, excepSelectedState: Int, currectSelected: Pair<Int, Int>?) {
        list.forEachIndexed { index, taskItem ->
            // 状态为 4 的项保持不变
            if (taskItem.state.value != 4) {
                if (currectSelected == null) {
                    // 没有选中项，所有项都设为除选中项外的状态
                    taskItem.state.value = excepSelectedState
                } else {
                    // 设置选中项和非选中项的不同状态
                    if (index == currectSelected.first) {
                        taskItem.state.value = currectSelected.second
                    } else {
                        taskItem.state.value = excepSelectedState
                    }
                }
            }
        }
    }

    /**
     * 匹配结果监听器接口
     */
    interface ItemMatchingListener {
        /**
         * 匹配结果回调
         * 
         * @param isLeft 是否由左侧触发
         * @param isCorrect 是否匹配成功
         * @param leftSelectedPos 左侧选中的位置
         * @param rightSelectedPos 右侧选中的位置
         * @param payload 附加数据
         */
        fun onResult(isLeft: Boolean, isCorrect: Boolean, leftSelectedPos: Int, rightSelectedPos: Int, payload: Any?)
    }

    companion object {
        /**
         * 比较两个选中项的负载数据是否相同
         * 
         * @param controller 游戏控制器
         * @return Pair(是否匹配, 负载数据)
         */
        fun comparePayloads(controller: MatchingGameController): Pair<Boolean, Any?> {
            // Both stored indices must lie inside their lists; notifyResult only rules out -1.
            val leftPayload = controller.leftViewHolder[controller.leftSelected].payload
            val rightPayload = controller.rightViewHolder[controller.rightSelected].payload

            // 为空或 javaClass 不相等时，直接返回不匹配
            if (leftPayload == null || rightPayload == null || leftPayload.javaClass != rightPayload.javaClass) {
                return Pair(false, null)
            }

            // Stays false for payload classes not listed below, so such payloads never match even
            // when they are equal.
            var isSame = false
            
            // 根据不同的数据类型进行比较
            when {
                leftPayload is KanaChar -> {
                    isSame = (rightPayload as KanaChar) == leftPayload
                }

                leftPayload is JapaneseWord -> {
                    // Japanese words match on text alone, so two entries with the same text but
                    // other differing fields count as a match. The other types are compared with
                    // equals.
                    isSame = (rightPayload as JapaneseWord).text == leftPayload.text
                }

                leftPayload is KoreanLetter -> {
                    isSame = (rightPayload as KoreanLetter) == leftPayload
                }
                leftPayload is Word -> {
                    isSame = (rightPayload as Word) == leftPayload
                }

                leftPayload is BelvoLia -> {
                    isSame = (rightPayload as BelvoLia) == leftPayload
                }
            }
            return Pair(isSame, leftPayload)
        }
    }
}
