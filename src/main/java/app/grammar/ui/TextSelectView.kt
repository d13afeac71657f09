/*
 * Shows text options through an OptionAdapter and checks each tap against one correct answer
 * string. bindData supplies the options, the answer and the LiveData that receives the winning
 * index, and it unlocks clicks. A tap compares the option's txt with answer. A wrong tap marks
 * that option with state 1 and reports a GrammarStep through notifyCb. The correct tap marks state
 * 2, locks further clicks and posts its index to select after 500 ms on the main thread. The click
 * callback and bindData share the lockClick flag.
 */
package app.grammar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.adapter.OptionAdapter.Option
import app.databinding.TextSelectBinding
import app.lesson2.GrammarLesson.GrammarStep
import app.util2.ViewUtils
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * help you to create a text select view
 */
class TextSelectView:FrameLayout {
    /**
     * Created in the constructor before the layout is inflated, so binding.adapter can be set
     * straight away.
     */
    lateinit var txtAdapter:OptionAdapter
    lateinit var binding:TextSelectBinding
    var data:List<Option>? = null
    var answer:String? = null
    var select:MutableLiveData<Int>? = null
    /**
     * Set by the correct tap and cleared only by bindData; while it is true, every tap is ignored,
     * wrong ones included.
     */
    var lockClick = false
    /**
     * When null, wrong taps are still marked but not reported.
     */
    var notifyCb:((GrammarStep)->Unit)?=null

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view's context must be a LifecycleOwner, or construction throws.
        txtAdapter= OptionAdapter(context,context as LifecycleOwner).apply {
            supportHighlight=true
            animateIntoDisable=true
            cardMinHeight = ViewUtils.dpToPx(68)
            setOptionClickCallback(object : IndexedSelectCallback {
                override fun onIndexedSelect(index: Int, holder: OptionAdapter.OptionViewHolder) {
                    // The lock is checked before scoring, so taps during the 500 ms wait neither
                    // change state nor report.
                    if (lockClick) return
                    val isCorrect = selectOption(index)
                    applyState(isCorrect, index)
                    if (isCorrect){
                        lockClick = true
                        // publish the selection on the main thread after a short pause
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(500)
                            withContext(Dispatchers.Main){
                                // select is read when the delay ends, not at the moment of the
                                // tap.
                                select?.value = index
                            }
                        }
                    }
                }
            })
        }
        binding = DataBindingUtil.inflate(inf, R.layout.layout_text_select,this,true)
        binding.adapter = txtAdapter

    }
    /**
     * Until this is called, data is null: selectOption returns false, applyState does nothing and
     * no step is reported; resetting lockClick lets the same view serve the next question.
     */
    fun bindData(select:MutableLiveData<Int>, data:List<Option>, answer:String){
        this.data = data
        this.answer = answer
        this.select = select
        txtAdapter.setOptions(data)
        lockClick = false
        binding.lifecycleOwner = context as LifecycleOwner
    }
    private fun selectOption(index: Int):Boolean{
        val options = data
        if(options!=null) {
            // Exact string match; for example, with options "is" and "are" and answer "are", index
            // 1 is correct and index 0 is not.
            val isCorrect = options[index].txt == answer
            if (!isCorrect){
                // Each wrong tap reports a GrammarStep whose answer (a) is the chosen option's text.
                notifyCb?.let {
                    val step = GrammarStep()
                    step.a = options[index].txt
                    it(step)
                }

            }
            return isCorrect
        }
        return false
    }
    /**
     * Writes 2 for a correct pick or 1 for a wrong one into that option's state; other options
     * keep their earlier marks.
     */
    private fun applyState(isCorrect:Boolean, index:Int){
        data?.apply {
            if(isCorrect) this[index].state.value = 2
            else this[index].state.value = 1
        }
    }
}
