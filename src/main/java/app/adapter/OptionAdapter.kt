/*
 * Shows a list of text options as cards in a RecyclerView, where each option's look and
 * clickability follow an integer in that option's own LiveData. onBindViewHolder moves the
 * holder's observer from the previously bound option to the new one, so a recycled card reacts
 * only to its current option. Every emitted value goes to applyStateStyle, which sets the text,
 * text color, card color and clickability for states 0 to 3. Clicks go through handleItemClick to
 * the callback, and the flags supportHighlight, useColorSpans and animateIntoDisable choose each
 * state's text styling and transition.
 */
package app.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOptionBinding
import app.image2.WordTextFormatter
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.toHighlightedSpanned as applyColorSpan
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R

/**
 * context resolves the colors for every state, and owner bounds the lifetime of each observer
 * added while binding. useColorSpans is fixed at construction and picks tagged text from
 * createStyledText over plain text whenever highlighting is off.
 */
class OptionAdapter(
    private val context: Context,
    private val owner: LifecycleOwner,
    private val useColorSpans: Boolean = false,
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    /**
     * When true, every state draws the text with applyColorSpan in a fixed color and overrides
     * useColorSpans. The flag is read on each state change, so setting it after binding affects
     * only later emissions.
     */
    var supportHighlight: Boolean = false

    /**
     * Anyone holding the Option can set a new value on its LiveData, and that restyles the bound
     * card without notifying the adapter.
     */
    class Option(
        val txt: String,
        override val state: MutableLiveData<Int>,
    ) : KatakanaToneSet {

        companion object OptionFactory {

            /**
             * With a null state the LiveData starts empty, so observing it delivers nothing and
             * applies no styling until a value is set.
             */
            fun create(
                txt: String,
                state: Int?,
            ): Option {
                return if (state == null) {
                    Option(
                        txt,
                        state = MutableLiveData()
                    )
                } else {
                    Option(
                        txt,
                        state = MutableLiveData(state)
                    )
                }

            }
        }
    }

    class OptionViewHolder(val binding: TextOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both fields stay null until the first bind, and the next bind uses them to detach from
         * the old option.
         */
        var boundState: MutableLiveData<Int>? = null
        var stateObserver: Observer<Int>? = null
    }

    var data: MutableList<Option> = mutableListOf<Option>()
    /**
     * Receives the clicked position and holder; while it is null, clicks do nothing.
     */
    var cb: IndexedSelectCallback? = null
    /**
     * Read only in onCreateViewHolder, so a change reaches only holders created afterwards.
     */
    var cardMinHeight: Int? = null

    /**
     * When true, state 1 first shows white text on the red question card and shakes, then settles
     * into the gray disabled look once the animation ends.
     */
    var animateIntoDisable: Boolean = false

    /**
     * Checked at click time, so it can be switched without rebinding; when false, clicks are
     * dropped before the callback.
     */
    var itemClickable: Boolean = true

    /**
     * Like cardMinHeight, this is applied only when a holder is created.
     */
    var textGravity = Gravity.START or Gravity.CENTER_VERTICAL

    fun setOptionClickCallback(cb: IndexedSelectCallback) {
        this.cb = cb
    }

    override fun onBindViewHolder(
        holder: OptionViewHolder,
        position: Int,
    ) {
        val opt = data[position]
        // Without this detach, a recycled holder would be restyled by both its old and its new
        // option.
        holder.stateObserver?.let { holder.boundState?.removeObserver(it) }
        val observer = Observer<Int> { state -> applyStateStyle(holder, this, opt, state) }
        holder.boundState = opt.state
        holder.stateObserver = observer
        // If the LiveData has a value and the owner is at least started, observe delivers it right
        // away; the observation ends when the owner is destroyed.
        opt.state.observe(owner, observer)
        // The position captured here is passed unchanged to handleItemClick.
        holder.binding.option.setOnClickListener { view -> handleItemClick(this, position, holder, view) }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TextOptionBinding>(
            inflater,
            R.layout.layout_text_option,
            parent,
            false
        )
        val holder = OptionViewHolder(binding)
        cardMinHeight?.let { holder.binding.option.minimumHeight = it }
        binding.text.gravity = textGravity
        return holder
    }

    fun setOptions(opts: List<Option>) {
        // The caller's list itself becomes data, so the caller's later edits reach the adapter but
        // redraw only after a notify call.
        data = opts as MutableList<Option>
        notifyDataSetChanged()
    }

    /**
     * The default tag color is colorThemePrimary at 0.4 alpha; WordTextFormatter builds the spans
     * using the current course id from CourseManager.
     */
    fun createStyledText(
        text: String,
        color: Int = ViewUtils.withAlpha(context.resolveColorAttr(R.attr.colorThemePrimary),0.4f),
    ): SpannableStringBuilder {
        return WordTextFormatter.instance.buildTaggedText(context, CourseManager.getCurrentCourseId(), text, color)
    }

    companion object {
        private fun applyStateStyle(
            holder: OptionViewHolder,
            adapter: OptionAdapter,
            opt: Option,
            state: Int?,
        ) {
            // There is no branch for null or for values outside 0 to 3, so such a value leaves the
            // card as it was.
            when (state) {
                // This is the only state that sets the card clickable, so it re-enables a card
                // that another state disabled.
                0 -> {
                    holder.binding.option.isClickable = true
                    holder.binding.text.setTextColor(adapter.context.resolveColorAttr(R.attr.colorTextPrimary))
                    if (adapter.supportHighlight) {
                        holder.binding.text.text =
                            opt.txt.applyColorSpan(adapter.context.getColorCompat(R.color.colorHighlight))
                    } else {
                        holder.binding.text.text =
                            if (adapter.useColorSpans) adapter.createStyledText(
                                opt.txt,
                            ) else opt.txt
                    }
                    holder.binding.option.setCardBackgroundColor(adapter.context.resolveColorAttr(R.attr.colorCardBackground))
                }

                // Clickability is cleared at once, but the text and card colors depend on
                // animateIntoDisable below.
                1 -> {
                    holder.binding.option.isClickable = false
                    if (adapter.supportHighlight) {
                        holder.binding.text.text =
                            opt.txt.applyColorSpan(adapter.context.getColorCompat(R.color.colorYellow))
                    } else {
                        holder.binding.text.text =
                            if (adapter.useColorSpans) adapter.createStyledText(
                                opt.txt,
                                adapter.context.resolveColorAttr(R.attr.colorGrayPrimary)
                            ) else opt.txt
                    }
                    if (adapter.animateIntoDisable) {
                        holder.binding.text.setTextColor(
                            adapter.context.getColorCompat(R.color.colorWhite)
                        )
                        holder.binding.option.setCardBackgroundColor(
                            adapter.context.resolveColorAttr(R.attr.colorQuestionRed)
                        )
                        // Shake the card horizontally before it settles into the disabled look
                        val animator = ObjectAnimator.ofFloat(
                            holder.binding.option,
                            View.TRANSLATION_X,
                            -15f, 15f, -8f, 8f, -3f, 3f, 0f
                        )
                        // The seven keyframes are spread over 1000 ms, about 167 ms apart,
                        // shrinking from 15 px to 3 px and ending at 0 so the card returns to its
                        // rest position.
                        animator.duration = 1000
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {

                            }

                            // This applies the same gray look as the non-animated branch, except
                            // that highlighting uses colorOrangeDisable instead of the colorYellow
                            // set at the start.
                            override fun onAnimationEnd(animator: Animator) {

                                if (adapter.supportHighlight) {
                                    holder.binding.text.text =
                                        opt.txt.applyColorSpan(
                                            adapter.context.getColorCompat(
                                                R.color.colorOrangeDisable
                                            )
                                        )
                                } else {
                                    holder.binding.text.text =
                                        if (adapter.useColorSpans) adapter.createStyledText(
                                            opt.txt,
                                            adapter.context.resolveColorAttr(R.attr.colorGrayPrimary)
                                        ) else opt.txt
                                }
                                holder.binding.text.setTextColor(
                                    adapter.context.resolveColorAttr(
                                        R.attr.colorTextForth
                                    )
                                )
                                holder.binding.option.setCardBackgroundColor(
                                    adapter.context.resolveColorAttr(R.attr.colorGrayThird)
                                )

                            }

                            // Android calls onAnimationEnd after a cancel as well, so a cancelled
                            // shake still ends in the settled gray look.
                            override fun onAnimationCancel(animator: Animator) {
                            }

                            override fun onAnimationRepeat(animator: Animator) {
                            }
                        })
                        animator.start()

                    } else {
                        holder.binding.text.setTextColor(
                            adapter.context.resolveColorAttr(
                                R.attr.colorTextForth
                            )
                        )
                        holder.binding.option.setCardBackgroundColor(
                            adapter.context.resolveColorAttr(
                                R.attr.colorGrayThird
                            )
                        )
                    }

                }

                // White text on the colorQuestionPrimary card, with colorThemePrimaryHolo as the
                // tag color when spans are used.
                2 -> {
                    holder.binding.option.isClickable = false
                    holder.binding.text.setTextColor(adapter.context.getColorCompat(R.color.colorWhite))
                    if (adapter.supportHighlight) {
                        holder.binding.text.text =
                            opt.txt.applyColorSpan(adapter.context.getColorCompat(R.color.colorYellow))
                    } else {
                        holder.binding.text.text =
                            if (adapter.useColorSpans) adapter.createStyledText(
                                opt.txt,
                                adapter.context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                            ) else opt.txt
                    }
                    holder.binding.option.setCardBackgroundColor(adapter.context.resolveColorAttr(R.attr.colorQuestionPrimary))

                }

                // Same as state 2 but on the red question card with colorRedHolo tags, matching
                // the start of the animated state 1 without the shake.
                3 -> {
                    holder.binding.option.isClickable = false
                    if (adapter.supportHighlight) {
                        holder.binding.text.text =
                            opt.txt.applyColorSpan(adapter.context.getColorCompat(R.color.colorYellow))
                    } else {
                        holder.binding.text.text =
                            if (adapter.useColorSpans) adapter.createStyledText(
                                opt.txt,
                                adapter.context.getColorCompat(R.color.colorRedHolo)
                            ) else opt.txt
                    }
                    holder.binding.text.setTextColor(adapter.context.getColorCompat(R.color.colorWhite))
                    holder.binding.option.setCardBackgroundColor(adapter.context.resolveColorAttr(R.attr.colorQuestionRed))
                }


            }
        }

        private fun handleItemClick(
            adapter: OptionAdapter,
            position: Int,
            holder: OptionViewHolder,
            view: View,
        ) {
            // This flag only gates the callback; the card's own isClickable set by each state is
            // separate.
            if (!adapter.itemClickable) {
                return
            }
            // If no callback has been set, the click is silently ignored.
            adapter.cb?.onIndexedSelect(position, holder)
        }
    }

}
