/*
 * Shows a popup for choosing the kanaExamNum setting among 5, 10, 20 and 40. The constructor
 * inflates the layout, fills it from SettingsStore, sizes it to its content and makes it focusable
 * and dismissible by outside touches. Picking another number saves it to SettingsStore, passes it
 * to selectCallback and closes the popup. Tapping the current number only closes it. showAbove
 * places the popup near an anchor view.
 */
package app.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.config.SettingsStore
import app.util2.ViewUtils
import com.dorsara.cn.R

class ExamNumPopup(
    val context: Context,
    val selectCallback: (Int) -> Unit
) : PopupWindow(context) {
    // 获取布局实例
    val popupView: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.layout_kana_exam_num_pop, null)

    init {
        // 设置布局
        setContentView()
        popupView.setupLevels()
        setPopSize()
        // 设置弹出窗口的属性
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true

        // 设置背景和动画
        animationStyle = R.animator.enter_y
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // 测量内容尺寸
        measureContent()
    }

    private fun setPopSize() {

        // 包裹内容
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun setContentView() {

        contentView = popupView
    }

    /**
     * This runs as an extension on popupView, so each findViewById searches the popup's own
     * layout.
     */
    private fun View.setupLevels() {
        val levels = listOf(5, 10, 20, 40)
        val selectedNum = SettingsStore.getInstance().kanaExamNum
        // Example: a stored value of 10 leaves 5, 20 and 40, shown in the three level rows in that
        // order. A stored value outside the list leaves all four, and only the first three appear.
        val unselectedLevels = levels.filter { it != selectedNum }

        // 设置选中项，点击后关闭弹窗
        findViewById<TextView>(R.id.select_num).text = selectedNum.toString()
        findViewById<View>(R.id.select_btn).setOnClickListener {
            onCancelClick(this@ExamNumPopup, it)
        }

        // 绑定等级按钮
        val levelViews = listOf(
            Pair<TextView, View>(
                findViewById(R.id.level1_num),
                findViewById(R.id.level1)
            ),
            Pair<TextView, View>(
                findViewById(R.id.level2_num),
                findViewById(R.id.level2)
            ),
            Pair<TextView, View>(
                findViewById(R.id.level3_num),
                findViewById(R.id.level3)
            )
        )

        levelViews.forEachIndexed { index, pair ->
            val (textView, button) = pair
            val level = unselectedLevels[index]

            textView.text = level.toString()
            button.setOnClickListener {
                selectNumber(level, this@ExamNumPopup, it)
            }
        }
    }

    private fun selectNumber(
        selectedNum: Int,
        examNumPopup: ExamNumPopup,
        it: View
    ) {
        // The value is saved before the callback runs, so any code in selectCallback that reads
        // SettingsStore already sees the new number.
        SettingsStore.getInstance().kanaExamNum = selectedNum
        // 回调选中的数量

        selectCallback(selectedNum)
        // 关闭弹窗
        examNumPopup.dismiss()
    }

    private fun onCancelClick(
        examNumPopup: ExamNumPopup,
        view: View
    ) {
        examNumPopup.dismiss()
    }

    private fun measureContent() {
        // Measuring with no limits gives popupView a measured size taken from its content before
        // it is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun showAbove(anchorView: View) {
        // 获取锚点位置
        val anchorLoc = IntArray(2)
        anchorView.getLocationInWindow(anchorLoc)

        // 向左上偏移 5dp
        val x = anchorLoc[0] - ViewUtils.dpToPx(5)
        val y = anchorLoc[1] - ViewUtils.dpToPx(5)

        showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x,
            y
        )
    }

}
