/*
 * Hosts one lesson question that can be answered in two ways: by typing into an input view, or by
 * picking word labels in a joint view. AnswerChecker.inputQuestionMode decides which of the two is
 * visible, both at construction and on each refreshLayout call, so a mode toggle needs a following
 * refreshLayout. Both inputs report whether there is something to submit through
 * mutilpleFuncButtonCallback.
 */
package app.input

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys.pickByTheme
import app.data.MediaPathConfig
import app.databinding.T44ViewBinding
import app.layout.LayoutParams as WordLabelVM
import app.model2.Word
import app.util.SoftKeyboardWatcher
import app.util.TextPatterns
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView
import com.dorsara.cn.widget.InputViewInLabelQuestion

class InputQuestionView<T : Word> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked on each tap of the main container.
     */
    var mainCb: (() -> Unit)? = null

    /**
     * The first argument is true for text-input updates and false for joint-view updates; the
     * second says whether there is something to submit.
     */
    var mutilpleFuncButtonCallback: ((isSubmitAbleUpdated: Boolean, submitAble: Boolean) -> Unit)? =
        null

    private val textWatcher: TextWatcher = InputTextWatcher()

    /**
     * Inflated and attached at construction; it and textWatcher sit above init because
     * initializers and init run in declaration order, and init reads both.
     */
    private val binding = DataBindingUtil.inflate<T44ViewBinding>(
        (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater), R.layout.layout_t44_view, this, true
    )


    /**
     * Gives the joint view one line of items and its scroll container, then reports readiness
     * whenever the count of chosen answers changes; zero answers means nothing to submit.
     */
    fun setupItems(
        repo: MediaPathConfig,
        keyItems: LinkedHashMap<WordLabelVM, Int>,
        answerItems: LinkedHashMap<WordLabelVM, Int>,
        key2WordLabelMap: HashMap<WordLabelVM, T>
    ) {
        binding.jointView.repo = repo
        binding.jointView.setLineNum(1)
        binding.jointView.setScrollView(binding.scrollView)
        binding.jointView.bindData(
            usingSubMedia = false,
            keyItems,
            answerItems,
            key2WordLabelMap
        )
        binding.jointView.setTagItemsCountChangeCallback(object :
            CoreJointView.TagItemsCountCallback {
            override fun onTagItemsCountChanged(answerCount: Int) {
                mutilpleFuncButtonCallback?.invoke(false, answerCount != 0)
            }
        })
    }

    /**
     * Sets only the joint view's lockClick flag; the text input is untouched.
     */
    fun lockClick() {
        binding.jointView.lockClick = true
    }

    /**
     * The parameter is inverted: true hides the title.
     */
    fun setTitleVisible(hidden: Boolean) {
        binding.title.setVisibleOrGone(!hidden)
    }

    init {
        binding.bg.setBackgroundColor(pickByTheme(Color.WHITE, Color.BLACK))
        binding.mainContainer.setOnClickListener {
            mainCb?.invoke()
        }
        // The trailing lambda hides the soft keyboard; when it runs is up to
        // InputViewInLabelQuestion.
        binding.inputView.addTextWatcher(textWatcher) {
            SoftKeyboardWatcher.hideKeyboardFor(binding.inputView)
        }
        // Same rules as refreshLayout: full opacity in input mode, 0.85 otherwise.
        val isInputQuestion = AnswerChecker.inputQuestionMode
        binding.inputView.setVisibleOrGone(isInputQuestion)
        binding.jointView.setVisibleOrGone(!isInputQuestion)
        binding.bg.alpha = if (isInputQuestion) 1.0f else 0.85f
    }

    /**
     * Reapplies the mode after it may have changed: input mode focuses the field and shows the
     * keyboard, label mode recomputes item heights and hides it.
     */
    public fun refreshLayout() {
        val isInputQuestion = AnswerChecker.inputQuestionMode
        binding.inputView.setVisibleOrGone(isInputQuestion)
        binding.jointView.setVisibleOrGone(!isInputQuestion)
        binding.bg.alpha = if (isInputQuestion) 1.0f else 0.85f
        if (isInputQuestion) {
            binding.inputView.requestInputFocus()
            SoftKeyboardWatcher.showKeyboard(binding.inputView)
        } else {
            binding.jointView.updateItemHeights()
            SoftKeyboardWatcher.hideKeyboardFor(binding.inputView)
        }
    }

    inner class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Empty or whitespace-only text is not submittable; a null result from
            // removeWhitespace fails == true, so it counts as non-empty.
            val hasEmpty = TextPatterns.removeWhitespace(editable.toString())?.isEmpty() == true
            if (hasEmpty) {
                mutilpleFuncButtonCallback?.invoke(true, false)
            } else {
                mutilpleFuncButtonCallback?.invoke(true, true)
            }
        }
    }

    /**
     * Reads the joint view's current selection, cast to List<T>.
     */
    val answer: List<T>
        get() = binding.jointView.getAnswer() as List<T>

    fun getInputView(): InputViewInLabelQuestion {
        return binding.inputView
    }
}
