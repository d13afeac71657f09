package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReadingListItemBinding
import app.model2.LessonItem
import app.ui.widget.PremiumPurchaseNavigator
import app.util2.setOnClickAction
import com.dorsara.cn.R

/**
 * Rows of the reading list (layout_reading_list_item, one ReadingCardView each). A tap on the
 * card reports through cb, a tap on its quiz badge through cb2, with the row position, the lesson
 * and whether the lesson may open (false leads the caller to purchase or sign-up).
 */
class LessonListAdapter(private val context: Context, var premiumLevel: Int) : RecyclerView.Adapter<LessonListAdapter.ItemViewHolder>() {
    class ItemViewHolder(val binding: ReadingListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var lessons: List<LessonItem> = ArrayList()
    private var cb: ((Int, LessonItem, Boolean) -> Unit)? = null
    private var cb2: ((Int, LessonItem, Boolean) -> Unit)? = null

    fun setCb(cb: (Int, LessonItem, Boolean) -> Unit) {
        this.cb = cb
    }

    fun setCb2(cb: (Int, LessonItem, Boolean) -> Unit) {
        this.cb2 = cb
    }

    fun setLessons(lessons: List<LessonItem>) {
        this.lessons = lessons
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ReadingListItemBinding>(LayoutInflater.from(parent.context), R.layout.layout_reading_list_item, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = lessons.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val lesson = lessons[position]
        // Same rule as the comic list: a lesson opens when its isPro level does not exceed
        // premiumLevel and no guest prompt applies.
        val levelAllows = lesson.isPro?.let { it <= premiumLevel } ?: true
        val guestPrompt = lesson.isPro?.let { it <= premiumLevel && PremiumPurchaseNavigator.shouldShowGuestPrompt() } ?: false
        val open = levelAllows && !guestPrompt
        holder.binding.cardView.bindLesson(lesson)
        holder.binding.cardView.binding.mainCard.setOnClickAction {
            cb?.invoke(position, lesson, open)
        }
        holder.binding.cardView.binding.testLayout.setOnClickAction {
            cb2?.invoke(position, lesson, open)
        }
    }
}
