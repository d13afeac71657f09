/*
 * Shows an information screen with no graded answer. setupQuestion copies a title and an info text
 * from a StringsBean into the view model. The data-bound layout shows them, and its button submits
 * straight away. getAnswer is empty and createResult returns a default AnswerState.
 */
package app.ui.privador

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.PrivaDorInterceptBinding
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.splitview.KoreanLetters
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.StringsBean
import lesson.viewmodel.InfoViewModel

class PrivaDorInterceptFragment : BaseLetterFragment() {

    override fun getAnswer(): String = ""
    val s1Vm: InfoViewModel by lazy { ViewModelProvider(this)[InfoViewModel::class.java] }

    lateinit var binding: PrivaDorInterceptBinding
    override fun createResult(): AnswerState {
        return AnswerState()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val letters = KoreanLetters
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ko_letter_intercept,
            container, false
        )
        binding.vm = s1Vm
        binding.lifecycleOwner = this
        binding.button.setOnClickListener {
            submitResult()
        }
        return binding.root
    }

    override fun bindListeners() {

    }

    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let { model ->
            model as StringsBean
            // The first string is the title and the second is the info. For example, a one-element
            // list gives that title and an empty info, and strings past the second are ignored.
            s1Vm.title = model.strings.firstOrNull() ?: ""
            s1Vm.info = model.strings.getOrNull(1) ?: ""
        }
        // This always returns true, even when the question has no model.
        return true
    }

}
