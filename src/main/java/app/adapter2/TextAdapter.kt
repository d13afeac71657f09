/*
 * Binds a list of strings into text cards whose size, weight, square shape and locale come from
 * TextItemParams. datas, checkedPosition, multiSelect, reset and holder views are inherited from
 * BaseListAdapter. Text styling is applied once per holder in onViewHolderCreated, while colours
 * are set on every bind, and only the row at checkedPosition is highlighted. When autoCheckAnswer
 * is set, the checked string is compared with it: a match turns primary, and a mismatch turns red,
 * shakes, then reverts to the default colours. Without autoCheckAnswer, the highlight is red when
 * multiSelect is on and primary when it is off.
 */
package app.adapter2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.model.AnswerState
import app.util2.resolveColorAttr
import app.util2.setJapaneseLocale
import com.dorsara.cn.R

class TextAdapter(val context: Context, val params: TextItemParams) :
    BaseListAdapter<String>(context) {

    /**
     * Defaults give bold 44dp text in square cells. underlined does not draw an underline here; it
     * only triggers setJapaneseLocale on the text view.
     */
    class TextItemParams(
        val bold: Boolean = true,
        val textSizeInDp: Int = 44,
        val square: Boolean = true,
        val underlined: Boolean = false
    )

    /**
     * The expected string, compared by equality with the entries in datas. null turns automatic
     * checking off and uses the multiSelect colouring instead.
     */
    var autoCheckAnswer: String? = null

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        if (params.square) {
            // This is the same square-cell trick as in ChoiceAdapter: it runs once per bind,
            // copies the measured width into the height, and is skipped entirely when
            // params.square is false.
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = holder.itemView.layoutParams
                    layoutParams.height = holder.itemView.measuredWidth
                    holder.itemView.layoutParams = layoutParams

                }
            })
        }
        var item = datas.get(position)

        // Rows that are not checked are reset to the default colours on each bind, so a recycled
        // view does not keep an earlier highlight.
        if (checkedPosition != position) {
            (holder.getView(R.id.card_container) as CardView).setCardBackgroundColor(
                context.resolveColorAttr(R.attr.colorCardBackground))
            (holder.getView(R.id.content) as TextView).setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
        } else {
            (holder.getView(R.id.content) as TextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorWhite
                )
            )
            if (autoCheckAnswer != null) {
                // getItemStatus decides the colour. Right after colouring a matching row, the
                // inherited reset() is called during the bind itself.
                if (getItemStatus(position) == AnswerState.STATUS_STANDARD) {
                    (holder.getView(R.id.card_container) as CardView).setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorQuestionPrimary))
                    reset()
                } else {
                    (holder.getView(R.id.card_container) as CardView).setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorQuestionRed))
                    // This is a shake along X through -50, 0, 50 and 0 pixels over 300 ms, played
                    // on the card only.
                    var animator = ObjectAnimator.ofFloat(
                        holder.getView(R.id.card_container),
                        View.TRANSLATION_X,
                        -50f,
                        0f,
                        50f,
                        0f
                    )
                    animator.setDuration(300)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        // When the shake ends the card goes back to the default colours, so a
                        // wrong pick shows red only while it shakes.
                        override fun onAnimationEnd(animation: Animator) {
                            (holder.getView(R.id.card_container) as CardView).setCardBackgroundColor(
                                context.resolveColorAttr(R.attr.colorCardBackground))
                            (holder.getView(R.id.content) as TextView).setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })

                    animator.start()
                }
            } else {
                // In this branch no answer is checked, so multiSelect alone picks red or primary
                // for the highlighted row.
                if (multiSelect) {
                    (holder.getView(R.id.card_container) as CardView).setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorQuestionRed))
                } else {
                    (holder.getView(R.id.card_container) as CardView).setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorQuestionPrimary))
                }
            }
        }

        (holder.getView(R.id.content) as TextView).text = item
    }

    /**
     * Returns STATUS_STANDARD only when the entry equals autoCheckAnswer. With autoCheckAnswer
     * null, every non-null entry gives STATUS_WRONG.
     */
    fun getItemStatus(position: Int): Int {
        return if (datas.get(position) == autoCheckAnswer) {
            AnswerState.STATUS_STANDARD
        } else {
            AnswerState.STATUS_WRONG
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.layout_text_adapter_item

    }

    /**
     * This runs once per holder, not per bind, so params must not change after holders exist.
     * COMPLEX_UNIT_DIP makes the size scale with screen density.
     */
    override fun onViewHolderCreated(holder: BaseViewHolder) {
        super.onViewHolderCreated(holder)
        val textView = (holder.getView(R.id.content) as TextView)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, params.textSizeInDp.toFloat())
        if (params.bold) {
            textView.typeface = Typeface.DEFAULT_BOLD
        }
        if (params.underlined) {
            textView.setJapaneseLocale()
        }
    }

    /**
     * The incoming position is compared with the STATUS_WRONG constant. When they are equal,
     * multiSelect is switched on and every row is redrawn so the checked row turns red; reset() is
     * called in every case.
     */
    override fun onPositionChanged(position: Int) {
        if (position == AnswerState.STATUS_WRONG) {
            multiSelect = true
            notifyDataSetChanged()
        }
        reset()
    }

    /**
     * Both item handlers are empty, so taps and long presses do nothing in this class beyond what
     * the base class does.
     */
    override fun onItemLongClick(holder: BaseViewHolder?, position: Int) {
    }

    override fun onItemClick(holder: BaseViewHolder?, position: Int) {
    }

}
