/*
 * Builds a bottom-anchored, full-window dialog in which the user toggles level chips, and reports
 * the chosen levels when the dialog closes. createDialog seeds mCacheSelectLevel with the incoming
 * selection and adds one chip per supported level. Each chip click adds its level to that set or
 * removes it. The close button, a tap on the outer area, an outside touch and back all end in
 * dismiss. The dismiss listener then passes the set's contents as a list to the callback.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import app.databinding.LevelFilterDialogBinding
import app.util.AppPrefs
import app.util2.ViewUtils
import com.dorsara.cn.AppResources.layout
import com.dorsara.cn.AppResources.style
import com.dorsara.cn.widget.StateLabelText

class LevelFilterDialog : Dialog {
    /**
     * This set holds the current choice. Being a set, it ignores duplicates, so a level listed
     * twice in selectLevel is reported only once.
     */
    var mCacheSelectLevel = ArraySet<Int>()

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(private val context: Context) {

        fun createDialog(
            supportLevel: List<Int>,
            selectLevel: List<Int>, dissmissCallback: (selectedLevels: List<Int>) -> Unit
        ): LevelFilterDialog {
            val dialog = LevelFilterDialog(context, style.CheckDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(style.dialogWindowSlideAnim)
            val binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), layout.dialog_level_filter, null, false) as LevelFilterDialogBinding
            dialog.setContentView(binding.root)
            dialog.window?.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = params
            }


            // 设置可点击屏幕外部取消
            dialog.setCanceledOnTouchOutside(true)
            // 设置可点击返回取消
            dialog.setCancelable(true)
            dialog.setOnDismissListener {
                dissmissCallback.invoke(dialog.mCacheSelectLevel.toList())
            }
            // Seeding uses selectLevel as given. A selected level that is not in supportLevel gets
            // no chip, so nothing can remove it and it stays in the result.
            dialog.mCacheSelectLevel.addAll(selectLevel)
            binding.closeButton.setOnClickListener { v ->
                dialog.dismiss()
            }
            // An empty listener consumes taps inside the main container, so only taps on the outer
            // container close the dialog.
            binding.mainContainer.setOnClickListener { v ->
                // 拦截点击，避免传到外层而关闭对话框
            }
            binding.outerContainer.setOnClickListener {
               dialog.dismiss()
            }
            // Each chip's tag carries its level, and the click handler reads it back. For example,
            // tapping an unselected chip tagged 4 selects it and adds 4 to the set; a second tap
            // unselects it and removes 4.
            supportLevel.forEach {
                val stateLabelText = createLevelChip(AppPrefs.levelToLabel(it), selectLevel.contains(it))
                stateLabelText.tag = it
                stateLabelText.setOnClickListener {
                    stateLabelText.toggleSelected()
                    val filterLevel = stateLabelText.tag as Int
                    if (stateLabelText.isSelected) {
                        dialog.mCacheSelectLevel.add(filterLevel)
                    }else {
                        dialog.mCacheSelectLevel.remove(filterLevel)
                    }
                }
                binding.levelFlowLayout.addView(stateLabelText)
            }
            return dialog
        }


        // The chip is 30dp tall with margins below and to the right.
        private fun createLevelChip(content : String, initialSelection: Boolean) : StateLabelText {
            val labelText = StateLabelText(context)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(30))
            params.bottomMargin = ViewUtils.dpToPx(15)
            params.rightMargin = ViewUtils.dpToPx(5)
            labelText.layoutParams = params
            labelText.content = content
            labelText.setTextSize(ViewUtils.dpToPx(16))
            labelText.setBoldText()
            if (initialSelection){
                labelText.select()
            } else {
                labelText.unselect()
            }
            return labelText
        }


    }
}
