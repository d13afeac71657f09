/*
 * Shows a list of CourseGroup entries by their motherLang. It keeps a copy of the given list in
 * which entries matching the current group's motherLang are moved to the front and tinted with the
 * theme text color. updateCurrentSpeak rebuilds that copy and redraws every row, and a click hands
 * the bound entry back through onItemClickCb.
 */
package app.speak

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.CourseGroup
import app.databinding.LayoutISpeakItemBinding
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import com.dorsara.cn.R

class SpeakAdapter constructor(val context: Context, currentSpeak: CourseGroup,
                               private val defaultSpeakData: List<CourseGroup>,
                               private val onItemClickCb: (CourseGroup) -> Unit
) : RecyclerView.Adapter<SpeakAdapter.SpeakViewHolder>() {


    var currentSpeak = currentSpeak

    var displaySpeakData = mutableListOf<CourseGroup>()

    init {
        updateCurrentSpeak(currentSpeak)
    }

    fun updateCurrentSpeak(info: CourseGroup) {
        this.currentSpeak = info
        // 当前语言置顶
        displaySpeakData.clear()
        defaultSpeakData.forEach { speak ->
            if (speak.motherLang == info.motherLang) {
                // Inserting at index 0 puts each match ahead of all earlier entries, so with two
                // matches A then B the order becomes B, A, then the rest.
                displaySpeakData.add(0, speak)
            } else {
                displaySpeakData.add(speak)
            }
        }
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: SpeakViewHolder, position: Int) {
        val speak = displaySpeakData[position]
        val curSpeakLang = currentSpeak.motherLang ?: ""
        // Only the row at position 0 gets the theme color, and only when it really matches; with
        // no match, every row uses the primary text color.
        val titleColor = if (position == 0 && speak.motherLang == curSpeakLang) {
            context.resolveColorAttr(R.attr.colorThemeText)

        } else {
            context.resolveColorAttr(R.attr.colorTextPrimary)

        }
        holder.binding.motherlang.text = speak.motherLang
        holder.binding.motherlang.setTextColor(titleColor)
        holder.binding.itemMain.setOnClickAction {
            onItemClickCb.invoke(speak)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakViewHolder {
        val binding: LayoutISpeakItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_i_speak_item, parent, false)
        return SpeakViewHolder(binding)
    }

    /**
     * Counts the source list, which has the same size as displaySpeakData after each rebuild.
     */
    override fun getItemCount(): Int = defaultSpeakData.size

    class SpeakViewHolder(val binding: LayoutISpeakItemBinding) : RecyclerView.ViewHolder(binding.root)

}
