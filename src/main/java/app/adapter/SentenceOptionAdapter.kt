/*
 * Shows sentence options in a RecyclerView, each as a card whose words are laid out as WordLayout
 * views in a flow layout. Each option carries a LiveData<Int> state, and binding subscribes the
 * holder to it; every state change runs applyStateStyle, which recolours the words and the card
 * and sets whether the card is clickable. Clicks go to an external IndexedChoiceCallback with the
 * bound position and holder, unless itemClickable is false. Each holder remembers its current
 * LiveData and observer, so a rebind detaches the old subscription before attaching a new one.
 * carMinHeight only affects holders created after it is set, and supportHighlight only affects
 * words rendered or recoloured after it is set.
 */
package app.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SentenceOptionBinding
import app.model2.Lesson2
import app.model2.Word
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

/**
 * Observers are registered against owner, so LiveData only delivers state while owner is active
 * and drops the observers when it is destroyed.
 */
class SentenceOptionAdapter<T : Word>(private val context: Context, private val owner: LifecycleOwner) :
    RecyclerView.Adapter<SentenceOptionAdapter.OptionViewHolder>() {
    /**
     * Positions passed to the click callback index into this list; replace it through setOptions
     * so the view refreshes.
     */
    var data: MutableList<SentenceOption<T>> = ArrayList()
    /**
     * Receives clicks from onOptionClick; when null, clicks do nothing.
     */
    var cb: IndexedChoiceCallback? = null

    //切换到不可移动状态时是否先播放抖动动画
    var animateIntoDisable = false
    //单词是否支持高亮
    var supportHighlight = false
    //统一设置选项块最小高度
    var carMinHeight: Int? = null
    //是否可以点击
    var itemClickable = true

    /**
     * Clears the layout, then adds one WordLayout per word in lesson.words order, each sized to
     * wrap its content with a 10dp top margin. The highlighted flag is stored on every view even
     * when supportHighlight is off, and applyWordColors checks it again together with
     * supportHighlight.
     */
    private fun renderSentence(layout: PowerFlowLayout, lesson: Lesson2<T>) {
        layout.removeAllViews()
        lesson.words.forEach {
            val view = WordLayout(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = ViewUtils.dpToPx(10)
            view.layoutParams = layoutParams
            view.highlighted = it.isHighlighted
            if (supportHighlight && it.isHighlighted) {
                // Inside with, this is the colour resource id, so the same colour is passed for
                // all three colour arguments of the word model.
                with(R.color.colorHighlight) {
                    val wordModel = buildWordLayoutViewModel(it, true, this, this, this)
                    view.bindModel(
                        wordModel,
                        answerClick = false
                    )
                }
            } else {
                val wordModel = buildWordLayoutViewModel(it)
                view.bindModel(
                    wordModel,
                    answerClick = false
                )
            }
            layout.addView(view)
        }
    }

    /**
     * Recolours every WordLayout child in place; other children are skipped, and so are words
     * without a model. When reset is true, recoverColor restores each word and the colour
     * arguments are ignored, which is why state 0 passes zeros. Otherwise highlighted words use
     * highlightColor and highlightUnderline, but only if supportHighlight is on.
     */
    private fun applyWordColors(
        layout: PowerFlowLayout,
        reset: Boolean,
        color: Int,
        underline: Boolean,
        highlightColor: Int,
        highlightUnderline: Boolean
    ) {
        layout.children.forEach {
            if (it is WordLayout) {
                val wordViewModel = it.wcModel
                if (wordViewModel == null) {
                    // Skips only this child; the loop goes on with the next one.
                    return@forEach
                }

                if (reset) {
                    wordViewModel.recoverColor()
                } else {
                    if (it.highlighted && supportHighlight) {
                        wordViewModel.setAndApplyDefaultColor(
                            context,
                            highlightColor,
                            highlightUnderline
                        )
                    } else {
                        wordViewModel.setAndApplyDefaultColor(context, color, underline)
                    }
                }
            }
        }
    }


    /**
     * Word views are rebuilt on every bind, so colours left over from the previous option are
     * discarded before the new state is applied. If the option's LiveData already holds a value,
     * observing delivers it once the owner is active, so the style follows straight away. If the
     * option was created with a null state, the words keep their default look until a value is
     * posted.
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val optionModel = this.data[position]
        renderSentence(holder.binding.sentenceLayout, optionModel.sentence)
        // A recycled holder may still observe the LiveData of the option it showed before; without
        // this, that option's later changes would restyle this card.
        holder.stateObserver?.let { holder.stateSource?.removeObserver(it) }
        val observer = Observer<Int> { state ->
            applyStateStyle(holder, state)
        }
        optionModel.state.observe(owner, observer)
        holder.stateSource = optionModel.state
        holder.stateObserver = observer
        // The position is captured at bind time, so a click reports the index this holder was
        // bound with.
        holder.binding.option.setOnClickListener { onOptionClick(position, holder) }
    }

    // 不可点击时忽略点击，否则交给外部回调
    private fun onOptionClick(position: Int, holder: OptionViewHolder) {
        if (!itemClickable) return
        cb?.onIndexedChoice(position, holder)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The minimum height is applied here, once per holder, so later changes to carMinHeight do not
     * reach existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = DataBindingUtil.inflate<SentenceOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_sentence_option,
            parent,
            false
        )
        val viewHolder = OptionViewHolder(binding)
        this.carMinHeight?.let {
            binding.option.minimumHeight = it
        }
        return viewHolder
    }

    fun setOptionClickCallback(cb: IndexedChoiceCallback) {
        this.cb = cb
    }

    fun setOptions(opts: List<SentenceOption<T>>) {
        // The list is kept as given, not copied, so it must be a MutableList at runtime; the whole
        // list is then redrawn.
        this.data = opts as MutableList<SentenceOption<T>>
        notifyDataSetChanged()
    }

    // 根据选项状态刷新文字颜色与卡片背景
    private fun applyStateStyle(holder: OptionViewHolder, state: Int?) {
        when (state) {
            //可移动
            0 -> {
                holder.binding.option.isClickable = true
                applyWordColors(
                    holder.binding.sentenceLayout,
                    true,
                    0,
                    false,
                    0,
                    false
                )
                holder.binding.option.setCardBackgroundColor(
                    resolveColorAttr(
                        context,
                        R.attr.colorCardBackground
                    )
                )
            }
            // 不可移动
            1 -> {
                holder.binding.option.isClickable = false
                // With the animation on, the card first takes the red error look and shakes, then
                // switches to the same grey disabled look that the else branch applies at once.
                if (animateIntoDisable) {
                    applyWordColors(
                        holder.binding.sentenceLayout,
                        false,
                        R.color.colorWhite,
                        true,
                        R.color.colorYellow,
                        true
                    )
                    holder.binding.option.setCardBackgroundColor(
                        resolveColorAttr(
                            context,
                            R.attr.colorQuestionRed
                        )
                    )
                    // Shakes horizontally with shrinking offsets of 15, 8 and 3 pixels each way
                    // over one second, ending at 0 so the card settles back in its place.
                    val animator = ObjectAnimator.ofFloat(
                        holder.binding.option,
                        View.TRANSLATION_X, -15.toFloat(), 15.toFloat(), -8.toFloat(), 8.toFloat(), -3.toFloat(), 3.toFloat(), 0.toFloat()
                    )
                    animator.duration = 1000L


                    val listener = object : Animator.AnimatorListener{
                        override fun onAnimationStart(animator: Animator) {
                        }

                        // Android also calls onAnimationEnd after a cancel, so the grey disabled
                        // look is still applied if the shake is cut short.
                        override fun onAnimationEnd(animator: Animator) {
                            applyWordColors(holder.binding.sentenceLayout, false, R.attr.colorTextForth, false, R.color.colorOrangeDisable, true)
                            holder.binding.option.setCardBackgroundColor(resolveColorAttr(context, R.attr.colorGrayThird))
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }
                    }
                    animator.addListener(listener)
                    animator.start()
                } else {
                    applyWordColors(
                        holder.binding.sentenceLayout,
                        false,
                        R.attr.colorTextForth,
                        false,
                        R.color.colorOrangeDisable,
                        true
                    )
                    holder.binding.option.setCardBackgroundColor(
                        resolveColorAttr(
                            context,
                            R.attr.colorGrayThird
                        )
                    )
                }
            }
            //不可选
            2 -> {
                holder.binding.option.isClickable = false
                applyWordColors(
                    holder.binding.sentenceLayout,
                    false,
                    R.color.colorWhite,
                    true,
                    R.color.colorYellow,
                    true
                )
                holder.binding.option.setCardBackgroundColor(
                    resolveColorAttr(
                        context,
                        R.attr.colorQuestionPrimary
                    )
                )
            }
            // 错误选项
            3 -> {
                holder.binding.option.isClickable = false
                applyWordColors(
                    holder.binding.sentenceLayout,
                    false,
                    R.color.colorWhite,
                    true,
                    R.color.colorYellow,
                    true
                )
                holder.binding.option.setCardBackgroundColor(
                    resolveColorAttr(
                        context,
                        R.attr.colorQuestionRed
                    )
                )
            }
        }
    }


    /**
     * Pairs a sentence with its observable state; the state property also satisfies
     * KatakanaToneSet.
     */
    class SentenceOption<T : Word>(
        val sentence: Lesson2<T>,
        override val state: MutableLiveData<Int>
    ) : KatakanaToneSet {

        companion object {
            /**
             * A null state gives a LiveData with no value, so the bound card keeps its default
             * look until a state is set; any other value is delivered as soon as the option is
             * observed.
             */
            fun <T : Word> create(sen: Lesson2<T>, state: Int?): SentenceOption<T> {
                return if (state == null) {
                    SentenceOption(sen, MutableLiveData())
                } else {
                    SentenceOption(sen, MutableLiveData<Int>(state))
                }
            }
        }
    }


    /**
     * stateSource and stateObserver record the current subscription so onBindViewHolder can remove
     * it when the holder is rebound.
     */
    class OptionViewHolder(val binding: SentenceOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var stateSource: MutableLiveData<Int>? = null
        var stateObserver: Observer<Int>? = null
    }
}
