/*
 * Shows a numbered list of lessons in which at most one row is selected; currentSelect starts at
 * -1, so no row is selected until a card is clicked. A card click stores that row as
 * currentSelect, hands the lesson from the card to selectCb and rebinds every row, so the old and
 * new selections both redraw. Selected rows show selectIndex with primary-white number text; the
 * others show normalIndex over a gradient built from the theme colors for code.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course2.Lesson
import app.databinding.HskReadingCardBinding4
import app.util.ThemeDrawables
import app.util2.getColorCompat
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources
import com.dorsara.cn.util.AuthManager

class ChapterAdapter(val context: Context) : RecyclerView.Adapter<ChapterAdapter.ChapterHolder>() {

    var data : List<Lesson> = listOf()
    var currentSelect = -1
    var code = 0
    /**
     * Read once when the adapter is built; each bind passes it on to the card's VIP visibility.
     */
    var hasAuth = AuthManager.isAlwaysEnabled()
    var selectCb : ((Lesson?) -> Unit)? = null
    override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
        val isSelected = position == currentSelect
        holder.binding.apply {
            // Numbers are one-based, so position 0 shows 1.
            indexText.text = "${position + 1}"
            normalIndex.setVisibleOrGone(!isSelected)
            selectIndex.setVisibleOrGone(isSelected)
            if (!isSelected){
                indexBackground.setGradient(ThemeDrawables.getHoloColorAlt(context,code),  ThemeDrawables.getHoloColor(context,code), 1f, 1f, 2)
            }
            indexText.setTextColor(if(isSelected){context.getColorCompat(AppResources.color.colorTextPrimary_white)}else{
                ThemeDrawables.getThemeColor(context,code)
            })
            storyCard.clickcb = {
                currentSelect = position
                selectCb?.invoke(it)
                notifyDataSetChanged()

            }
            storyCard.setLessonInfo(data[position])
            storyCard.rebindInfo()
            storyCard.updateVipVisibility(hasAuth)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder {
       return ChapterHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),AppResources.layout.layout_item_chapter_story,parent,false))
    }

    override fun getItemCount(): Int = data.size

   class ChapterHolder(val binding: HskReadingCardBinding4) : RecyclerView.ViewHolder(binding.root)
}
