/*
 * Holds a title and info text, both empty until assigned, and a Continue button state that starts
 * enabled.
 */
package lesson.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ExerciseStep
import com.dorsara.cn.R

class InfoViewModel : ViewModel() {

    var title = ""
    var info = ""

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            textResId = R.string.btn_continue,
        )
    )
}
