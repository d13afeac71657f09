/*
 * Holds the practice button state as LiveData for a UI to observe. updateButtonState rebuilds that
 * state from a count: the button is disabled at zero, and the count appears in parentheses after
 * the practice label.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.image2.PunctuationHelper
import app.model.ExerciseStep
import app.model6.ViewEffect
import com.dorsara.cn.AppResources

class PracticeViewModel: ViewModel() {
    // 主按钮状态（提供给 Fragment 进行 UI 绑定）
    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.practice))

    /**
     * 更新主按钮状态：禁用/启用，并显示当前需复习的数量
     * @param context 上下文，用于读取字符串资源
     * @param size 需复习的数量
     */
    fun updateButtonState(context: Context, size: Int) {
        val state =  if (size == 0) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE
        // For size 3 the text is the practice string, an opening parenthesis, "3", and a closing
        // parenthesis.
        val text = context.getString(AppResources.string.practice) + PunctuationHelper.getParenthesis(true) + size.toString() +  PunctuationHelper.getParenthesis(false)
        buttonState.setValue(ExerciseStep(state, text = text))
    }
}
