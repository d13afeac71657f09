/*
 * Keeps one LiveData for the practice button. It starts disabled with a glow effect and the
 * practice label. updateButtonState replaces it with a step whose text carries the count in
 * parentheses.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.image2.PunctuationHelper
import app.model.ExerciseStep
import app.model6.ViewEffect
import com.dorsara.cn.R

// 选中数量为 0 时练习按钮不可用
class ButtonStateViewModel : ViewModel() {

    var buttonState = MutableLiveData<ExerciseStep>(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.practice
        )
    )


    /**
     * A size of 0 disables the button and any other size enables it. For example, size 3 gives the
     * practice string, then 3 between the helper's opening and closing parentheses.
     */
    fun updateButtonState(context: Context, size: Int) {
        buttonState.value = ExerciseStep(
            if (size == 0) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE,
            text = context.getString(R.string.practice) +
                    PunctuationHelper.instance.getParenthesis(true) +
                    size +
                    PunctuationHelper.instance.getParenthesis(false)
        )
    }
}
