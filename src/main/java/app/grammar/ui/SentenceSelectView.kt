/*
 * Shows a list of sentence options through SentenceOptionAdapter inside an inflated data-binding
 * layout and checks each tap against an expected answer. bind supplies the options, the answer and
 * the LiveData to report into, and it must come first, because a tap does nothing while data is
 * null. A wrong tap marks that option and passes its joined word text to notifyCb. A correct tap
 * marks it, locks further taps and, after 500 ms, posts its index to select on the main thread.
 */
package app.grammar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.adapter.IndexedChoiceCallback
import app.adapter.SentenceOptionAdapter
import app.adapter.SentenceOptionAdapter.SentenceOption
import app.databinding.SentenceSelectBinding
import app.image2.WordTextFormatter
import app.lesson2.GrammarLesson
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SentenceSelectView<T: Word>(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs){
    lateinit var senAdapter: SentenceOptionAdapter<T>
    lateinit var binding: SentenceSelectBinding
    constructor(context: Context): this(context, null)

    var select: MutableLiveData<Int>? = null
    var answer: Lesson2<T>? = null
    var notifyCb: ((GrammarLesson.GrammarStep)->Unit)? = null
    var data: List<SentenceOption<T>>? = null
    /**
     * Set after a correct tap so that later taps return at once; only bind clears it.
     */
    var lockClick = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The hosting context must be a LifecycleOwner, or this cast throws.
        senAdapter = SentenceOptionAdapter<T>(
            context,
            context as LifecycleOwner
        ).apply {
            setOptionClickCallback(object : IndexedChoiceCallback{
                override fun onIndexedChoice(index: Int, holder: SentenceOptionAdapter.OptionViewHolder) {
                    if (lockClick) return
                    val isCorrect: Boolean = onOptionClicked(index)
                    applyOptionState(isCorrect, index)
                    if (isCorrect) {
                        lockClick = true
                        // report the chosen index on the main thread after a short pause
                        GlobalScope.launch(Dispatchers.IO) {
                            // LiveData.value must be set on the main thread, hence the switch
                            // after the pause; if select is still null, nothing is posted.
                            delay(500L)
                            withContext(Dispatchers.Main) {
                                select?.value = index
                            }
                        }
                    }
                }
            })
            animateIntoDisable = true
        }
        binding = DataBindingUtil.inflate<SentenceSelectBinding>(inflater, R.layout.layout_sentence_select, this, true)
            .apply {
                adapter = senAdapter
            }
    }

    fun bind(select: MutableLiveData<Int>, data: List<SentenceOption<T>>, answer: Lesson2<T>){
        this.data = data
        this.answer = answer
        this.select = select
        senAdapter.setOptions(data)
        lockClick = false
        binding.lifecycleOwner = context as LifecycleOwner
    }

    /**
     * Marks the tapped option with state 2 when correct and 1 when wrong; does nothing before
     * bind.
     */
    private fun applyOptionState(success: Boolean, pos: Int) {
        data?.let { options ->
            if (success) {
                options[pos].state.value = 2
            } else {
                options[pos].state.value = 1
            }
        }

    }

    private fun onOptionClicked(pos:Int):Boolean{
        return data?.let { options->
            val isCorrect = options[pos].sentence == answer
            if (!isCorrect) {
                notifyCb?.invoke(GrammarLesson.GrammarStep().apply {
                    a = WordTextFormatter.instance.joinWordTexts(options[pos].sentence.words)
                })
            }
            isCorrect
        } ?: false
    }


}
