/*
 * Shows up to two lesson cards in a FrameLayout whose width comes from the screen width. A caller
 * positions it with setMargins and fills it through bindLessons. bindLessons records the index and
 * routes each card's click back together with that index. resetCards calls rebindInfo on both
 * cards.
 */
package app.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.course2.Lesson
import app.databinding.HskRecommendPageBinding
import app.util2.ViewUtils
import app.util2.makeInvisible
import app.util2.show
import com.dorsara.cn.AppResources.layout

class HskRecommendView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, layout.layout_hsk_recommand_page, this, true)
        setClipChildren(false)
        // The width is the screen width minus 90dp. For example, on a 1080px-wide screen at
        // density 3 that is 1080 - 270 = 810px.
        binding.mainLayout.layoutParams.width = ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(90)
        binding.card1.applyThumbRatio()
        binding.card2.applyThumbRatio()
    }

    val binding: HskRecommendPageBinding
    var selfIndex = -1

    /**
     * This edits the existing layout params in place. The new margins show up on the next layout
     * pass.
     */
    fun setMargins(paddingStart : Int, paddingEnd : Int) {
        val params = binding.mainLayout.layoutParams as FrameLayout.LayoutParams
        params.marginStart = paddingStart
        params.marginEnd = paddingEnd
    }

    /**
     * When lesson2 is null, card2 gets makeInvisible and its click callback is cleared, so only
     * card1 can report a click. The outer clickcb may itself be null, and then clicks do nothing.
     */
    fun bindLessons(index : Int, info1: Lesson, lesson2: Lesson?, clickcb: ((index : Int, lesson : Lesson?) -> Unit)?) {
        selfIndex = index
        binding.card1.setLessonInfo(info1)
        binding.card1.clickcb = {
            clickcb?.invoke(index, it)
        }
        if (lesson2 != null){
            binding.card2.clickcb = {
                clickcb?.invoke(index, it)
            }
            binding.card2.show()
            binding.card2.setLessonInfo(lesson2)
        } else {
            binding.card2.makeInvisible()
            binding.card2.clickcb = null
        }
    }

    fun resetCards() {
        binding.card1.rebindInfo()
        binding.card2.rebindInfo()
    }

}
