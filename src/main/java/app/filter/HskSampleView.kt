/*
 * Lists one level's lessons as a vertical stack of reading cards under a level title, with the
 * title tinted by that level. setData rebuilds the card container on every call and wires each
 * card's click to open its reading detail. stopCards walks the same container and calls rebindInfo
 * on each HSKReadingHorCard it finds.
 */
package app.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.course2.LevelLessons
import app.databinding.HskSampleViewBinding
import app.util.AppPrefs
import app.util.ThemeDrawables
import app.util2.ViewUtils
import com.dorsara.cn.AppResources.layout
import com.dorsara.cn.ui.story.HSKReadingHorCard

class HskSampleView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, layout.hsk_sample_view, this, true)
    }

    val binding: HskSampleViewBinding

    /**
     * Any child that is not an HSKReadingHorCard is skipped, so other views in the container are
     * left alone.
     */
    fun stopCards() {
        for (i in binding.cardContainer.children) {
            if (i is HSKReadingHorCard){
                i.rebindInfo()
            }
        }
    }

    fun setData(sample : LevelLessons) {
        // Clearing first stops repeated calls from stacking duplicate cards. An empty lesson list
        // leaves the container empty, but the title and colors are still set.
        binding.cardContainer.removeAllViews()
        for (i in sample.lessons) {
            val card = HSKReadingHorCard(context)
            card.setClipChildren(false)
            val height = ViewUtils.dpToPx(110)
            // Each card is 110dp tall with a 15dp gap below.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height)
            params.bottomMargin = ViewUtils.dpToPx(15)
            card.setLayoutParams(params)
            card.setLessonInfo(i)
            card.clickcb ={
                AppPrefs.openReadingDetail(card.context, it)
            }
            binding.cardContainer.addView(card)
        }
        binding.levelTitle.setText(AppPrefs.levelToLabel(sample.level))
        // One theme color drives both the title text and the background stroke, so the two always
        // match for a level.
        val color = ThemeDrawables.getThemeColor(context, AppPrefs.levelToColorCode(sample.level))
        binding.levelTitle.setTextColor(color)
        binding.rcBackground.setStrokeColor(color)
    }

}
