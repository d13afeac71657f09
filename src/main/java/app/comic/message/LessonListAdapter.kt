/*
 * Binds a replaceable list of lesson summaries into card rows and reports taps through the
 * optional cb callback. Each bind compares the lesson's isPro value with the adapter's
 * premiumLevel, adds the guest-prompt check, and passes the resulting flag to cb together with the
 * row position and the lesson.
 */
package app.comic.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutComicListItemBinding
import app.model2.LessonSummary
import app.ui.widget.PremiumPurchaseNavigator
import app.util2.setOnClickAction
import com.dorsara.cn.R

class LessonListAdapter(private val context: Context, var premiumLevel: Int) : RecyclerView.Adapter<LessonListAdapter.ItemViewHolder>() {
    class ItemViewHolder(val binding: LayoutComicListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaced as a whole by setLessons, and empty at first, so getItemCount is zero until the
     * first call.
     */
    private var lessons: List<LessonSummary> = ArrayList()

    var cb: ((Int, LessonSummary, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<LayoutComicListItemBinding>(LayoutInflater.from(parent.context), R.layout.layout_comic_list_item, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

    fun setLessons(lessons: List<LessonSummary>) {
        this.lessons = lessons
        // A full refresh is needed because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val lesson = lessons[position]
        // True when isPro is null or at most premiumLevel; for example, isPro 2 with premiumLevel
        // 1 gives false.
        val lockStateBasedLevel = lesson.isPro?.let { it <= premiumLevel } ?: true
        holder.binding.run {
            cardView.bindLesson(lesson)
            val lockStateBasedPrompt =
                lesson.isPro?.let { it <= premiumLevel && PremiumPurchaseNavigator.shouldShowGuestPrompt() }
                    ?: false
            // Example: isPro 1 with premiumLevel 1 and a guest prompt due gives true && !true,
            // which is false; a null isPro gives true && !false, which is true.
            val finalShowLock = lockStateBasedLevel && !lockStateBasedPrompt
            cardView.binding.mainCard.setOnClickAction {
                // The position is the one captured at bind time, while cb is read at tap time, so
                // a callback set after binding still receives the tap.
                cb?.invoke(position, lesson, finalShowLock)
            }
        }
    }
}
