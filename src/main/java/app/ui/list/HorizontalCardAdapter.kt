/*
 * Shows lessons as cards and reports a clicked card's lesson through clickCb. The list is replaced
 * only through setData, which swaps the reference and rebinds every row.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course2.Lesson
import app.databinding.ItemHorCardBinding
import com.dorsara.cn.AppResources

class HorizontalCardAdapter : RecyclerView.Adapter<HorizontalCardAdapter.CardHolder>(){
    private var data : List<Lesson> = listOf()

    var clickCb : ((Lesson?)->Unit)? = null
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val lesson = data[position]
        // clickCb is read when the click happens, so a callback assigned after binding still
        // receives it.
        holder.binding.card.clickcb = { clickCb?.invoke(it) }
        holder.binding.card.setLessonInfo(lesson)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val binding = DataBindingUtil.inflate<ItemHorCardBinding>(LayoutInflater.from(parent.context), AppResources.layout.iten_hor_card,parent,false)
        return CardHolder(binding)
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    fun setData(d : List<Lesson>){
        data = d
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    class CardHolder(val binding : ItemHorCardBinding) : RecyclerView.ViewHolder(binding.root)
}
